/* Stand-in for the platform SDK (not to be had): the platform's shared property IDs. */
package com.dranetor.sdk.properties.internal;

import com.dranetor.celib.properties.IDHelper;

public class PropertyIDs extends IDHelper {
    public static final Integer SI_NAME = define("SI_NAME");
    public static final Integer SI_TYPE = define("SI_TYPE");
    public static final Integer SI_VALUE = define("SI_VALUE");
    public static final Integer SI_TOTAL = define("SI_TOTAL");
    public static final Integer SI_CONNECTION = define("SI_CONNECTION");
    public static final Integer SI_CONNECTION_PARAMETERS = define("SI_CONNECTION_PARAMETERS");
    public static final Integer SI_APPLICATION_OBJECT = define("SI_APPLICATION_OBJECT");
    public static final Integer SI_PARENT_CUID = define("SI_PARENT_CUID");
    public static final Integer SI_NETWORK_LAYER = define("SI_NETWORK_LAYER");
    public static final Integer SI_DESCRIPTION = define("SI_DESCRIPTION");
    public static final Integer SI_SERVER = define("SI_SERVER");
    public static final Integer SI_SHARE_SETTINGS = define("SI_SHARE_SETTINGS");
    public static final Integer SI_VERSION = define("SI_VERSION");
    public static final Integer SI_TIMESTAMP = define("SI_TIMESTAMP");
    public static final Integer SI_CREATION_TIME = define("SI_CREATION_TIME");
    public static final Integer SI_UPDATE_TS = define("SI_UPDATE_TS");
}
