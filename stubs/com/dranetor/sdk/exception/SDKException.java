/* Stand-in for the platform SDK (not to be had): the SDK's checked exceptions. */
package com.dranetor.sdk.exception;

import com.dranetor.celib.properties.IDHelper;

public class SDKException extends Exception {

    public SDKException(String message) {
        super(message);
    }

    public static class PluginNotFound extends SDKException {
        public PluginNotFound(String plugin) {
            super("Plugin not found: " + plugin);
        }
    }

    public static class InvalidArg extends SDKException {
        public InvalidArg(int argument) {
            super("Invalid argument: " + argument);
        }
    }

    public static class PropertyNotFound extends SDKException {
        public PropertyNotFound(Integer id) {
            super("Property not found: " + IDHelper.idToName(id));
        }
    }

    public static class UnexpectedValue extends SDKException {
        public UnexpectedValue(Integer id, Object value) {
            super("Unexpected value for " + IDHelper.idToName(id) + ": " + value);
        }
    }
}
