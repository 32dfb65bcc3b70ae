package com.dranetor.sdk.plugin.deprecated_content.customgroup.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.plugin.deprecated_content.aacommon.AAPluginFactoryBase;

/**
 *
 * This factory is used by the Object Package Plugin Manager to create a
 * particular variation of a Info or Infostore Object
 */
public class CustomGroupFactory extends AAPluginFactoryBase {

    @Override
    public Object makePlugin(String infoObjectType) throws SDKException {
        // Only the "desktop" variation is supported; any other type throws PluginNotFound naming
        // the full program ID with that type appended.
        if ("desktop".equals(infoObjectType)) {
            return new CustomGroupImpl();
        }

        throw new SDKException.PluginNotFound("CrystalEnterprise.OLP.CustomGroup." + infoObjectType);
    }

}
