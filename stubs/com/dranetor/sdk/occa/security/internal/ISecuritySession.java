/* Stand-in for the platform SDK (not to be had): the session the platform hands to an info object. */
package com.dranetor.sdk.occa.security.internal;

public interface ISecuritySession {
}
