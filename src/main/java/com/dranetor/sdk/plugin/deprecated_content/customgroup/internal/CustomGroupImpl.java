package com.dranetor.sdk.plugin.deprecated_content.customgroup.internal;

import com.dranetor.sdk.occa.infostore.internal.AbstractInfoObject;
import com.dranetor.sdk.plugin.deprecated_content.MDAClientPropertyIDs;
import com.dranetor.sdk.plugin.deprecated_content.customgroup.CustomGroup;
import com.dranetor.sdk.properties.IProperty;

/**
 * This class provides access to the properties of custom groups
 */
public class CustomGroupImpl extends AbstractInfoObject implements CustomGroup {

    /**
     * Get the dimension property
     * @return the dimension property
     */
    @Override
    public String getDimension() {
        IProperty prop = properties().getProperty(MDAClientPropertyIDs.SI_DIMENSION);

        // An absent property yields an empty string, but a present property holding null is
        // returned as null.
        if (prop != null) {
            return (String) prop.getValue();
        } else
            return ("");
    }

    /**
     * Get the value property
     * @return the value property
     */
    @Override
    public String getValue() {
        IProperty prop = properties().getProperty(MDAClientPropertyIDs.SI_VALUE);

        if (prop != null) {
            return (String) prop.getValue();
        } else
            return ("");
    }

    /**
     * Get the shared property
     * @return the shared property
     */
    @Override
    public boolean getShared() {
        IProperty p = properties().getProperty(MDAClientPropertyIDs.SI_SHARED);
        // Defaults to false when the property is absent; a present property holding null also
        // yields false, so the return never unboxes null.
        Boolean value = false;
        if (p != null) {
            value = (Boolean)p.getValue();
            if (value == null)
                return false;
        }
        return value;
    }


}
