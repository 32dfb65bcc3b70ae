package com.dranetor.sdk.plugin.deprecated_content.commonconnection;

import com.dranetor.sdk.exception.SDKException;

/**
 * Methods shared by common connection interfaces.
 * 
 */

public interface ICommonConnectionBase {
    /**
     * Retrieves connection parameters.
     *  
     */
    IConnectionParameters getParameters() throws SDKException;
}
