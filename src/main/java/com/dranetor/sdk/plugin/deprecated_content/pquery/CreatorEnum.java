/*
 * Three creator kinds, each mapped to a fixed label that getCreator returns.
 */
package com.dranetor.sdk.plugin.deprecated_content.pquery;

public enum CreatorEnum
{
	WEBI("WebI"),
	PIONEER_WEB("Pioneer Web"),
	PIONEER_OFFICE("Pioneer Office");
	
	public String getCreator()
	{
		return m_creator;
	}
	
	private CreatorEnum(String creator)
	{
		m_creator = creator;
	}
	
	private String m_creator;
}
