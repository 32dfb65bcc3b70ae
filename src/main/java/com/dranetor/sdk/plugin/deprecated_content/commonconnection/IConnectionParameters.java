package com.dranetor.sdk.plugin.deprecated_content.commonconnection;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.properties.ISDKList;

/**
 * List of connection parameters.
 *  
 */

public interface IConnectionParameters extends ISDKList {
 
   
    /**
     * Adds a new parameter to the list
     *  
     */
    public IConnectionParameter add(String name, int type, String value) throws SDKException;
}
