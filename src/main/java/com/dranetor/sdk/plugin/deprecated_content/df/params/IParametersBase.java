package com.dranetor.sdk.plugin.deprecated_content.df.params;

import com.dranetor.celib.properties.IDHelper;

import java.util.List;

/** Parameter objects allow to access & modify Parameters. 
 * Version management is mandatory for parameters.
 */

public interface IParametersBase {

    /**
     * Kind string under which this plugin is registered; the factory also reports it as the
     * localized name.
     */
    public static final String             KIND                       = "DFS.Parameters";
    public static final String             PROGID                            = "CrystalEnterprise.DFS.Parameters";
    /**
     * Property IDs are resolved once from their names at class load, so the name strings must
     * match the stored property names exactly.
     */
    public static final Integer            SI_PARAMETERS_DEFINITION   = IDHelper.nameToID("SI_PARAMETERS_DEFINITION");
    /**
     * Holds the version stamp; a missing value is read as -1 by the implementation, and
     * getParameters then returns null.
     */
    public static final Integer            SI_PARAMETERS_VERSION      = IDHelper.nameToID("SI_PARAMETERS_VERSION");

    /**
     * Get the saved parameter list.
     * @return the parameter list.
     */
    public List<String[]>                  getParameters();

    /**
     * Set a given parameter value.
     * @param paramName parameter key
     * @param paramValue parameter value
     * @return true if the parameter has been set, false otherwise.
     */
    public boolean setParameterValue(String paramName, String paramValue);
    
    /**
     * Drop a parameter; parameters cannot be dropped by setting a null value, so specific drop method is provided.
     * @param paramName parameter key
     * @return true if the parameter has been dropped, false otherwise.
     */
    public boolean dropParameter(String paramName);

    /**
     * Get the current version.
     * @return the version for this parameter object
     */
    public long getVersion();

    /** Set the version for this parameter object 
     * @param version the new version
     * @return true if version has been set, false otherwise
     */
    public boolean setVersion(long version);

}
