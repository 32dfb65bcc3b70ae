/* Stand-in for the platform SDK (not to be had): one property's value, held in memory. */
package com.dranetor.celib.properties;

import com.dranetor.sdk.properties.IProperty;

import java.io.Serializable;

public class Property implements IProperty, Serializable {

    private Object m_value;

    public Property(Object value) {
        m_value = value;
    }

    public Object getValue() {
        return m_value;
    }

    public void setValue(Object value) {
        m_value = value;
    }

    /**
     * The bag this property holds as its value.
     */
    public PropertyBag getPropertyBag() {
        return (PropertyBag) m_value;
    }
}
