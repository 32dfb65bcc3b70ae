/* Stand-in for the platform SDK (not to be had): the SDK's unchecked exceptions. */
package com.dranetor.sdk.exception;

public class SDKRuntimeException extends RuntimeException {

    public SDKRuntimeException(String message) {
        super(message);
    }

    public static class Unexpected extends SDKRuntimeException {
        public Unexpected() {
            super("Unexpected error");
        }
    }
}
