/*
 * Enumerates the native connection kinds, each paired with a lowercase string id; getType maps an
 * id back to its constant.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection;

public enum DfNativeType {

	CS("cs"), SAP_NW("sapnw"), SAS("sas"), XML("xml");
	
	private final String id ;
	
	public static DfNativeType getType(String id)
	{
		for (DfNativeType e:values())
		{
			if (e.getId().equals(id))
			{
				return e ;
			}
		}
		// Null or unmatched ids end here.
		throw new IllegalArgumentException(id) ;
		
	}
	
	
	private DfNativeType(String id)
	{
		this.id = id ;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
}
