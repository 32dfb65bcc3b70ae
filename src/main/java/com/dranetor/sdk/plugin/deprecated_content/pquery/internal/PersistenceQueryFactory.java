/*
 * Creates a PersistenceQueryImpl only when the build type is exactly "desktop". Any other value,
 * including null, raises PluginNotFound with the build type appended to a fixed prefix.
 */
package com.dranetor.sdk.plugin.deprecated_content.pquery.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.plugin.deprecated_content.aacommon.AAPluginFactoryBase;

public class PersistenceQueryFactory extends AAPluginFactoryBase
{
    public PersistenceQueryFactory()
    {
    }

	 public Object makePlugin(String buildType) throws SDKException
    {
        if ( "desktop".equals(buildType) ) 
        {
        	return new PersistenceQueryImpl();
        }
        else
        {
        	throw new SDKException.PluginNotFound("CrystalEnterprise.pQuery." + buildType);
        }
    }
}
