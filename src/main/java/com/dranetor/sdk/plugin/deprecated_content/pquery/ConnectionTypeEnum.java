/*
 * Two connection kinds, each with a fixed label. The static getType maps a label back ignoring
 * case, so "olap" gives OLAP; unknown or null input gives null.
 */
package com.dranetor.sdk.plugin.deprecated_content.pquery;

public enum ConnectionTypeEnum
{
	OLAP("OLAP"),
	RELATIONAL("Relational");
	
	private String type;
	private ConnectionTypeEnum(String type) 
	{
		this.type = type;
	}
	public String getType()
	{
		return type;
	}
	
	public static ConnectionTypeEnum getType(String tp)
	{
		ConnectionTypeEnum type = null;
		if(OLAP.getType().equalsIgnoreCase(tp))
		{
			type = OLAP;
		}
		else if(RELATIONAL.getType().equalsIgnoreCase(tp))
		{
			type = RELATIONAL;
		}
		return type;
	}
}
