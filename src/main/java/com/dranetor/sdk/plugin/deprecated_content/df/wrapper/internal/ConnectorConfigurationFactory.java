/*
 * Plugin factory that builds ConnectorConfiguration objects for the desktop target, reports the
 * connector configuration kind as its name for every locale and has an empty description.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.wrapper.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.pluginmgr.IPluginFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.wrapper.IConnectorConfigurationBase;

import java.util.Locale;

public class ConnectorConfigurationFactory implements IPluginFactory {

    /*
     * (non-Javadoc)
     *
     * @see com.dranetor.sdk.occa.pluginmgr.IPluginFactory#getLocalizedDescription (java.util.Locale)
     */
    public String getLocalizedDescription(Locale lc) {
        return "";
    }

    /*
     * (non-Javadoc)
     *
     * @see com.dranetor.sdk.occa.pluginmgr.IPluginFactory#getLocalizedName(java.util.Locale )
     */
    public String getLocalizedName(Locale lc) {
        return IConnectorConfigurationBase.KIND;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.dranetor.sdk.occa.pluginmgr.IPluginFactory#makePlugin(java.lang.String)
     */
    public Object makePlugin(String target) throws SDKException {
        // Each call creates a new instance, so each one reads the encryption system property
        // afresh; null or any target other than "desktop" throws PluginNotFound with the connector
        // configuration PROGID.
        if ("desktop".equals(target)) {
            return new ConnectorConfiguration();
        } else {
            throw new SDKException.PluginNotFound(IConnectorConfigurationBase.PROGID);
        }
    }
}
