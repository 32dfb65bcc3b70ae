package com.dranetor.sdk.plugin.deprecated_content.customgroup;

import com.dranetor.sdk.occa.infostore.IInfoObject;

/**
 * This interface provides methods to access the properties of custom groups
 */
public interface CustomGroup extends IInfoObject {

    /**
     * Implementations return an empty string from both string getters when the property is absent.
     */
    public String getDimension();

    public String getValue();

    public boolean getShared();

}
