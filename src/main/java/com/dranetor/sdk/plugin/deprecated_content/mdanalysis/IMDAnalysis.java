/*
 * Info object and category content that also exposes an untyped connections Set through a paired
 * getter and setter.
 */
package com.dranetor.sdk.plugin.deprecated_content.mdanalysis;

import com.dranetor.sdk.occa.infostore.ICategoryContent;
import com.dranetor.sdk.occa.infostore.IInfoObject;

import java.util.Set;

/**
 * Deprecated. Do not use.
 */
public interface IMDAnalysis extends IInfoObject, ICategoryContent 
{
	public Set getConnections();

	public void setConnections(Set connections);
}
