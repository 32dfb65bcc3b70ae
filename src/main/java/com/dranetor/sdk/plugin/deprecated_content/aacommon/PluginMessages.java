package com.dranetor.sdk.plugin.deprecated_content.aacommon;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public final class PluginMessages {

    //
    // Where the message configuration is located.
    //
    private static final String MESSAGE_RESOURCE_FILE = "com.dranetor.sdk.plugin.deprecated_content.languagepack.plugin-messages";

    /**
     * This class is not instantiable.
     */
    private PluginMessages() {
    }

    /**
     * Retrieve the locale-specific message represented by <code>messageKey</code>.
     * <p>
     * The order of the parameters within <code>arguments</code> ties directly
     * to the locale-specific String for <code>messageKey</code>.
     * </p>
     * 
     * @param messageKey
     *            the locale-specific message identifier
     * @param arguments
     *            the parameters required to respresent the message
     *            <code>messageKey</code>
     * 
     * @return the locale-specific message defined by <code>messageKey</code>
     *         with <code>arguments</code> fully realized into arguments.
     */
    public static String getMessage(String messageKey, Object... arguments) {
        // Uses the calling thread's locale from PluginMessagesBundle, which is English unless
        // setLocale was called on this thread.
        return getMessage(messageKey, PluginMessagesBundle.getLocale(), arguments);
    }

    /**
     * Retrieve the locale-specific message represented by <code>messageKey</code>.
     * <p>
     * The order of the parameters within <code>arguments</code> ties directly
     * to the locale-specific String for <code>messageKey</code>.
     * </p>
     * 
     * @param messageKey
     *            the locale-specific message identifier
     * @param arguments
     *            the parameters required to respresent the message
     *            <code>messageKey</code>
     * @param locale
     *            the locale to use when looking up the messageKey
     * 
     * @return the locale-specific message defined by <code>messageKey</code>
     *         with <code>arguments</code> fully realized into arguments.
     */
    public static String getMessage(String messageKey, Locale locale, Object... arguments) {
        String localizedMsg;

        ResourceBundle bundle = PluginMessagesBundle.getResourceBundle(MESSAGE_RESOURCE_FILE, locale);
        // A key that is not in the bundle makes getString throw MissingResourceException rather
        // than return null.
        localizedMsg = bundle.getString(messageKey);

        // Called with no varargs, arguments is an empty array, not null, so the text still goes
        // through MessageFormat and its single quotes are treated as quoting. Example: "Missing
        // {0}" with "port" gives "Missing port".
        if ((localizedMsg != null) && (arguments != null)) {
            localizedMsg = MessageFormat.format(localizedMsg, arguments);
        }

        return localizedMsg;
    }

}
