/* Stand-in for the platform SDK (not to be had): an info object the platform can send. */
package com.dranetor.sdk.occa.infostore.internal;

public abstract class AbstractSendableObject extends AbstractInfoObject {
}
