/*
 * Two serialization kinds, each carrying a fixed label string that getType returns.
 */
package com.dranetor.sdk.plugin.deprecated_content.pquery;

public enum SerializationTypeEnum
{
    XML("XML"),
    BOQUERY("BOQuery");
    
    private String type;
    private SerializationTypeEnum(String type) 
    {
        this.type = type;
    }
    public String getType()
    {
        return type;
    }
}
