/*
 * Declares the integer property IDs used for MDA InfoObjects, each a public static constant set
 * once when the class loads. Some are created here by passing a name to the inherited define
 * helper, while the rest reuse the matching PropertyIDs constant, so for those shared IDs code can
 * refer to either class and get the same Integer object.
 */
package com.dranetor.sdk.plugin.deprecated_content;

import com.dranetor.celib.properties.IDHelper;
import com.dranetor.sdk.properties.internal.PropertyIDs;

/**
 * IDs for MDA InfoObject properties.
 */
public class MDAClientPropertyIDs extends IDHelper {
    /**
     * Every define call in this class passes a string identical to the field name, and new entries
     * should keep that match.
     */
    public static final Integer SI_COMMON = define("SI_COMMON");
    public static final Integer SI_METADATA = define("SI_METADATA");
    /**
     * The CUID of the application which created the object.
     * 
     */
    public static final Integer SI_CREATOR = define("SI_CREATOR");
    /**
     * Aliased rather than defined, so this field and PropertyIDs.SI_CONNECTION hold the very same
     * Integer and an == comparison against either one succeeds.
     */
    public static final Integer SI_CONNECTION = PropertyIDs.SI_CONNECTION;
    public static final Integer SI_SHARE_SETTINGS = PropertyIDs.SI_SHARE_SETTINGS;
    public static final Integer SI_TYPE = PropertyIDs.SI_TYPE;
    /**
     * These three are defined locally through define instead of being taken from PropertyIDs.
     */
    public static final Integer SI_TRANSITIONAL = define("SI_TRANSITIONAL");
    public static final Integer SI_QUERIES = define("SI_QUERIES");
    public static final Integer SI_SERIALIZATION = define("SI_SERIALIZATION");
    /**
     * The InfoObject's version.
     * 
     */
    public static final Integer SI_VERSION = PropertyIDs.SI_VERSION;
    /**
     * The InfoObject's Timestamp.
     * 
     */
    public static final Integer SI_TIMESTAMP = PropertyIDs.SI_TIMESTAMP;
    public static final Integer SI_ADDITIONAL_STATE = define("SI_ADDITIONAL_STATE");
    public static final Integer SI_IS_REFERENCE = define("SI_IS_REFERENCE");
    /**
     * The data object value.
     * 
     */
    public static final Integer SI_VALUE = PropertyIDs.SI_VALUE;
    /**
     * Server name and other server info.
     * 
     */
    public static final Integer SI_SERVER = PropertyIDs.SI_SERVER;
    /**
     * The InfoObject's time and date of creation.
     * 
     */
    public static final Integer SI_CREATION_TIME = PropertyIDs.SI_CREATION_TIME;
    /**
     * The InfoObject's time and date of update.
     * 
     */
    public static final Integer SI_UPDATE_TS = PropertyIDs.SI_UPDATE_TS;
    /**
     * Every entry from here to the end of the class is created through define, and none is aliased
     * from PropertyIDs.
     */
    public static final Integer SI_COMMON_CONNECTION = define("SI_COMMON_CONNECTION");
    public static final Integer SI_ADM_ADD_SI_COMMON_CONNECTION = define("SI_ADM_ADD_SI_COMMON_CONNECTION");
    public static final Integer SI_ADM_DEL_SI_COMMON_CONNECTION = define("SI_ADM_DEL_SI_COMMON_CONNECTION");
    public static final Integer SI_ADM_ADD_SI_WS_PQUERY = define("SI_ADM_ADD_SI_WS_PQUERY");
    public static final Integer SI_COM_CONNECTION = define("SI_COM_CONNECTION");
    public static final Integer SI_ADM_ADD_SI_COM_CONNECTION = define("SI_ADM_ADD_SI_COM_CONNECTION");
    public static final Integer SI_ADM_DEL_SI_COM_CONNECTION = define("SI_ADM_DEL_SI_COM_CONNECTION");
    public static final Integer SI_ADM_SET_SI_COM_CONNECTION = define("SI_ADM_SET_SI_COM_CONNECTION");
    public static final Integer SI_DIMENSION = define("SI_DIMENSION");
    public static final Integer SI_SHARED = define("SI_SHARED");
    public static final Integer SI_SOURCE_HIERARCHIES = define("SI_SOURCE_HIERARCHIES");
    public static final Integer SI_DATASOURCES_URIS = define("SI_DATASOURCES_URIS");
}
