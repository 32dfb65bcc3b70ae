/* Stand-in for the platform SDK (not to be had): a list kept in a property bag. */
package com.dranetor.sdk.properties;

public interface ISDKList {

    int size();

    Object get(int index);
}
