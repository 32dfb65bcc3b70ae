/* Stand-in for the platform SDK (not to be had): a property bag that belongs to no object. */
package com.dranetor.sdk.properties.internal;

import com.dranetor.celib.properties.PropertyBag;

public class SDKPropertyBag extends PropertyBag {
}
