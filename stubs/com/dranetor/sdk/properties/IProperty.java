/* Stand-in for the platform SDK (not to be had): one property of an info object. */
package com.dranetor.sdk.properties;

public interface IProperty {

    Object getValue();

    void setValue(Object value);
}
