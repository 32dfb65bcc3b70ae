/* Stand-in for the platform SDK (not to be had): what the platform calls to make a plug-in. */
package com.dranetor.sdk.occa.pluginmgr;

import com.dranetor.sdk.exception.SDKException;

import java.util.Locale;

public interface IPluginFactory {

    Object makePlugin(String buildType) throws SDKException;

    String getLocalizedName(Locale locale);

    String getLocalizedDescription(Locale locale);
}
