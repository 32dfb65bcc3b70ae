/*
 * Stand-in for the platform SDK (not to be had): the properties of an info object, by ID. Where an
 * ID is given as an Object, a String is a property name.
 */
package com.dranetor.sdk.properties;

import java.util.Map;

public interface IProperties extends Map<Integer, IProperty> {

    IProperty getProperty(Object id);

    /**
     * The bag that the property holds, or null.
     */
    IProperties getProperties(Object id);

    IProperty setProperty(Object id, Object value);

    IProperty add(Object id, Object value, int flags);

    IProperties addProperties(Object id);
}
