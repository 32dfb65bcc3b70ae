/*
 * Base for plugin factories: subclasses supply makePlugin for a requested build type, while the
 * localized name and description are empty strings unless overridden.
 */
package com.dranetor.sdk.plugin.deprecated_content.aacommon;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.pluginmgr.IPluginFactory;

import java.util.Locale;

public abstract class AAPluginFactoryBase implements IPluginFactory {
    public abstract Object makePlugin(String buildType) throws SDKException;

    public String getLocalizedName(Locale locale) {
        return "";
    }

    public String getLocalizedDescription(Locale locale) {
        return "";
    }
}
