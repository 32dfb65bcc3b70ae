/* Stand-in for the platform SDK (not to be had): an object of the platform's repository. */
package com.dranetor.sdk.occa.infostore;

import com.dranetor.sdk.properties.IProperties;

public interface IInfoObject {

    IProperties properties();
}
