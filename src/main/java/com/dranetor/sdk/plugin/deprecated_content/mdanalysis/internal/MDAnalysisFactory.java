/*
 * Builds an MDAnalysis only for the build type "desktop". Any other type raises PluginNotFound
 * naming that type, and a null type fails in equals.
 */
package com.dranetor.sdk.plugin.deprecated_content.mdanalysis.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.plugin.deprecated_content.aacommon.AAPluginFactoryBase;

public class MDAnalysisFactory extends AAPluginFactoryBase
{
    public MDAnalysisFactory()
    {
    }

	public Object makePlugin(String buildType) throws SDKException
    {
		if (buildType.equals("desktop"))
		{
			return new MDAnalysis();
		}
		else
		{
			throw new SDKException.PluginNotFound("CrystalEnterprise.MDAnalysis." + buildType);
		}
    }
 }
