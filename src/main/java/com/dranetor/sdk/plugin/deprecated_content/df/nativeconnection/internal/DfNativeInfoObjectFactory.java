/*
 * Creates DfNativeInfoObject plugins for the plugin manager, accepting only the "desktop" variant,
 * and reports the kind string as the name for every locale, with an empty description.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.pluginmgr.IPluginFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.IDfNativeInfoObject;

import java.util.Locale;

public class DfNativeInfoObjectFactory implements IPluginFactory
{

	@Override
	public Object makePlugin(String infoObjectType) throws SDKException
	{
		if ("desktop".equals(infoObjectType))
		{
			return new DfNativeInfoObject();
		}
		// The prog ID and type are joined with no separator, so type "x" gives
		// CrystalEnterprise.DataFederator.DataSourcex.
		throw new SDKException.PluginNotFound(IDfNativeInfoObject.PROGID + infoObjectType);

	}

	@Override
	public String getLocalizedName(Locale locale)
	{
		return IDfNativeInfoObject.KIND;
	}

	@Override
	public String getLocalizedDescription(Locale locale)
	{
		return "";
	}

}
