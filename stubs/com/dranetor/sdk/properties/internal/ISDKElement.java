/* Stand-in for the platform SDK (not to be had): an element of an ISDKList. */
package com.dranetor.sdk.properties.internal;

import com.dranetor.sdk.properties.IProperties;

public interface ISDKElement {

    /**
     * Takes bag, the element's place in its list, as its own properties.
     */
    void assumeProperties(IProperties bag);
}
