/*
 * For all eight factories in one loop, checks that a "web" build is refused with PluginNotFound
 * and that the message ends with the expected plug-in id. It also checks that each factory reports
 * its localized name and an empty description. The three arrays run parallel to factories. A
 * factory that is added or moved needs matching entries at the same index in names and missing.
 */
package com.dranetor.sdk.plugin.deprecated_content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.pluginmgr.IPluginFactory;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.internal.CommonConnectionFactory;
import com.dranetor.sdk.plugin.deprecated_content.customgroup.internal.CustomGroupFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.IDfNativeInfoObject;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.internal.DfNativeInfoObjectFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.params.IParametersBase;
import com.dranetor.sdk.plugin.deprecated_content.df.params.internal.ParametersFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.statistics.ITableStatisticsBase;
import com.dranetor.sdk.plugin.deprecated_content.df.statistics.internal.TableStatisticsFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.wrapper.IConnectorConfigurationBase;
import com.dranetor.sdk.plugin.deprecated_content.df.wrapper.internal.ConnectorConfigurationFactory;
import com.dranetor.sdk.plugin.deprecated_content.mdanalysis.internal.MDAnalysisFactory;
import com.dranetor.sdk.plugin.deprecated_content.pquery.internal.PersistenceQueryFactory;
import java.util.Locale;
import org.junit.jupiter.api.Test;

class PluginFactoriesTest {

    @Test
    void onlyTheDesktopBuildIsMadeAndEachFactoryGivesItsName() {
        IPluginFactory[] factories = { new CommonConnectionFactory(), new CustomGroupFactory(),
                new DfNativeInfoObjectFactory(), new ParametersFactory(), new TableStatisticsFactory(),
                new ConnectorConfigurationFactory(), new MDAnalysisFactory(), new PersistenceQueryFactory() };
        // Only the four df factories give a name, their KIND constant; the other four give an
        // empty string.
        String[] names = { "", "", IDfNativeInfoObject.KIND, IParametersBase.KIND, ITableStatisticsBase.KIND,
                IConnectorConfigurationBase.KIND, "", "" };
        // Expected message endings. Most are a fixed id ending in ".web". The native data source
        // uses its PROGID with "web" appended, and the three other df entries use their PROGID
        // alone.
        String[] missing = { "CommonConnectionFactory.web", "OLP.CustomGroup.web", IDfNativeInfoObject.PROGID + "web",
                IParametersBase.PROGID, ITableStatisticsBase.PROGID, IConnectorConfigurationBase.PROGID,
                "MDAnalysis.web", "pQuery.web" };
        for (int i = 0; i < factories.length; i++) {
            IPluginFactory factory = factories[i];
            // Every factory refuses "web"; "desktop" is the build PlatformExample.start asks for.
            SDKException error = assertThrows(SDKException.PluginNotFound.class, () -> factory.makePlugin("web"));
            // The message is also passed as the failure text, so a mismatch shows the whole
            // message.
            assertTrue(error.getMessage().endsWith(missing[i]), error.getMessage());
            // The names are asked for in French, yet the expected values are the same KIND
            // constants or "". The description is "" for every factory.
            assertEquals(names[i], factory.getLocalizedName(Locale.FRENCH));
            assertEquals("", factory.getLocalizedDescription(Locale.FRENCH));
        }
    }
}
