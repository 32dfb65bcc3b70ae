package com.dranetor.sdk.plugin.deprecated_content.pquery;

/**
 * The kinds of transitional query content; each constant carries the name stored as SI_TYPE.
 */
public enum QueryTypeEnum
{
    /**
     * The stored SI_TYPE names are these capitalized strings, not the constant names.
     */
    COMMON("Common"),
    BROWSER("Browser");
    
    private String type;
    private QueryTypeEnum(String type) 
    {
        this.type = type;
    }
    public String getType()
    {
        return type;
    }
}
