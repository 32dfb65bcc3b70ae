/*
 * Plugin factory that creates empty TableStatistics objects for the desktop target, names itself
 * with the table statistics kind for any locale and gives an empty description.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.statistics.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.pluginmgr.IPluginFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.statistics.ITableStatisticsBase;

import java.util.Locale;

public class TableStatisticsFactory implements IPluginFactory {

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
        return ITableStatisticsBase.KIND;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dranetor.sdk.occa.pluginmgr.IPluginFactory#makePlugin(java.lang.String)
     */
    public Object makePlugin(String target) throws SDKException {
        // Only the exact string "desktop" yields a plugin; null or any other target, including a
        // different letter case, throws PluginNotFound carrying the table statistics PROGID.
        if ("desktop".equals(target)) {
            return new TableStatistics();
        } else {
            throw new SDKException.PluginNotFound(ITableStatisticsBase.PROGID);
        }
    }
}
