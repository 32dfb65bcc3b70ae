/*
 * Plugin factory that hands out empty Parameters objects for the desktop target, reports the
 * parameters kind as its name for every locale and gives an empty description.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.params.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.pluginmgr.IPluginFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.params.IParametersBase;

import java.util.Locale;

public class ParametersFactory implements IPluginFactory {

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
        return IParametersBase.KIND;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dranetor.sdk.occa.pluginmgr.IPluginFactory#makePlugin(java.lang.String)
     */
    public Object makePlugin(String target) throws SDKException {
        // The constant comes first, so a null target falls through to the exception instead of
        // failing here; any target other than "desktop" is reported as PluginNotFound under the
        // parameters PROGID.
        if ("desktop".equals(target)) {
            return new Parameters();
        }

        throw new SDKException.PluginNotFound(IParametersBase.PROGID);
    }
}
