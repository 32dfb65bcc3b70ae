/*
 * Creates common connection plugins by server type: only "desktop" yields a new CommonConnection,
 * and any other type throws PluginNotFound with a name that ends in the requested type.
 */
package com.dranetor.sdk.plugin.deprecated_content.commonconnection.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.plugin.deprecated_content.aacommon.AAPluginFactoryBase;

public class CommonConnectionFactory extends AAPluginFactoryBase {

    /**
     * {@inheritDoc}
     */
    @Override
    public Object makePlugin(String serverType) throws SDKException {
        // A null type throws NullPointerException here.
        if (serverType.equals("desktop")) {
            return new CommonConnection();
        }
        throw new SDKException.PluginNotFound("CrystalEnterprise.CommonConnectionFactory." + serverType);
    }

}
