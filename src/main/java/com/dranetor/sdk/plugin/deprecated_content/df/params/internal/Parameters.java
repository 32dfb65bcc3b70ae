/*
 * Stores a versioned set of named string parameters on an info object, kept in a nested property
 * bag, with the version held in a separate property. Reads check the version first, so a missing
 * version makes the whole list unreadable even when the bag exists. Writes and drops of single
 * parameters need the bag to exist already, since nothing here creates it.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.params.internal;

import com.dranetor.sdk.occa.infostore.internal.AbstractInfoObject;
import com.dranetor.sdk.plugin.deprecated_content.df.params.IParameters;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.IProperty;
import com.dranetor.sdk.properties.internal.PropertyIDs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Parameter objects allow to access & modify Parameters. Version management is mandatory for parameters.
 */

public class Parameters extends AbstractInfoObject implements IParameters {

    // Property name
    public final static String                   SI_PARAMETERS_DEFINITION = "SI_PARAMETERS_DEFINITION";

    /**
     * Create a new empty parameter object
     */
    public Parameters() {
    }

    public List<String[]> getParameters() {
        long parametersVersion = getParametersVersion();
        if (parametersVersion == -1) return null;

        // Within this class the name resolves to the String field declared above, which hides the
        // Integer id inherited from the interface, so the bag is looked up by name.
        IProperties props = properties().getProperties(SI_PARAMETERS_DEFINITION);
        if (props == null) return null;

        int size = props.size();
        List<String[]> paramList = new ArrayList<String[]>(size);

        String key;
        String value;
        IProperty p;

        Iterator<Map.Entry<Integer, IProperty>> it = props.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, IProperty> entry = it.next();
            key = PropertyIDs.idToName(entry.getKey());
            p = entry.getValue();
            value = (String) p.getValue();
            // Each entry becomes {name, value, version}; with version 3 and a stored region=EU
            // this yields {"region", "EU", "3"}, with the version repeated on every row.
            String[] sParam = new String[3];
            sParam[0] = key;
            sParam[1] = value;
            sParam[2] = String.valueOf(parametersVersion);

            paramList.add(sParam);
        }
        return paramList;
    }

    public boolean setParameterValue(String paramName, String newValue) {
        IProperties props = properties().getProperties(SI_PARAMETERS_DEFINITION);
        if (props == null) {
            return false;
        }

        // Change or add parameter value
        props.setProperty(paramName, newValue);
        return true;
    }

    public boolean dropParameter(String paramName) {
        IProperties props = properties().getProperties(SI_PARAMETERS_DEFINITION);
        if (props == null) {
            return false;
        }

        IProperty p = props.getProperty(paramName);
        // Returns false when the name is absent, so the caller can tell a real removal from a
        // no-op.
        if (p == null) return false;
        props.remove(paramName);
        return true;
    }


    public long getVersion() {
        return getParametersVersion();
    }

    public boolean setVersion(long version) {
        // Negative versions are refused, which keeps -1 free to mean "no version" in
        // getParametersVersion.
        if (version >= 0) {
            properties().setProperty(SI_PARAMETERS_VERSION, version);
            return true;
        }
        return false;
    }

    /** get the value of the version property */
    private long getParametersVersion() {
        IProperty prop = properties().getProperty(SI_PARAMETERS_VERSION);
        if (prop != null) {
            // Going through toString accepts the version whether it is stored as a number or as
            // text.
            return Long.valueOf(prop.getValue().toString());
        }
        return -1;
    }
}
