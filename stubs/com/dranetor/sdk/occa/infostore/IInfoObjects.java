/* Stand-in for the platform SDK (not to be had): the collection that holds an info object. */
package com.dranetor.sdk.occa.infostore;

public interface IInfoObjects {
}
