package com.dranetor.sdk.plugin.deprecated_content.commonconnection;

import com.dranetor.sdk.exception.SDKException;

/**
 * A connection parameter used to connect to a data source.
 * <p>
 * For example, a Common Connection object used to connect to a universe can
 * have multiple parameters that are stored in an <code>IConnectionParameter</code>
 * object.
 * </p>
 *  
 */

public interface IConnectionParameter {
    /**
     * Gets the parameter name.
     * 
     * @return the parameter name.
     */
    String getName() throws SDKException;

    /**
     * Sets the <code>IConnectionParameter</code> object name.
     * 
     * @param newName
     *            the new parameter name.
     */
    void setName(String newName) throws SDKException;

    /**
     * Gets the <code>IConnectionParameter</code> object type.
     * 
     * @return the type of connection parameter represented by this object.
     * @see CeConnectionParameterType
     */
    int getType() throws SDKException;

    /**
     * Sets the parameter type.
     * 
     * @param newType
     *            the object type.
     * @see CeConnectionParameterType
     */
    void setType(int newType) throws SDKException;

    /**
     * Gets the <code>IConnectionParameter</code> object value.
     * 
     * @return the parameter value.
     */
    String getValue();

    /**
     * Sets the parameter value.
     * 
     * @param newValue
     *            the parameter value.
     */
    void setValue(String newValue) throws SDKException;

    /**
     * Valid connection parameter type values.
     *  
     */
    
    interface CeConnectionParameterType {
        /**
         * These values are the full range that ConnectionParameter accepts, 0 to 2. Any other int
         * is rejected with InvalidArg. A stored parameter with no type reads back as 0,
         * BOOLEAN_TYPE.
         */
        int BOOLEAN_TYPE = 0;

        int STRING_TYPE = 1;

        /**
         * A new type needs a matching change to the upper bound in ConnectionParameter.checkType.
         */
        int INTEGER_TYPE = 2;
    }
}
