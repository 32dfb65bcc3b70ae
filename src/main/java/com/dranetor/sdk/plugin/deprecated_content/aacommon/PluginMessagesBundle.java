package com.dranetor.sdk.plugin.deprecated_content.aacommon;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

public final class PluginMessagesBundle {

    //
    // Determines which set of messages we will be using by default.
    //
    public static final Locale DEFAULT_LOCALE = Locale.ENGLISH;

    //
    // Caches the currently used bundles so later accesses can be done
    // quickly.
    //
    private static Map<Locale, ResourceBundle> localeBundleMap = Collections.synchronizedMap(new HashMap<Locale, ResourceBundle>());

    //
    // Stores the locale currently being used.
    //
    private static ThreadLocal<Locale> currentLocale = new ThreadLocal<Locale>();

    private PluginMessagesBundle() {
    }

    /**
     * Loaded bundles stay cached for the life of the class and are shared by all threads.
     */
    public static ResourceBundle getResourceBundle(String messageResourceFile, Locale locale) {
        //
        // Check to see if this message bundle has already been loaded for this
        // locale.
        //
        ResourceBundle desiredBundle = localeBundleMap.get(locale);

        //
        // If the desired bundle was not loaded, load it and insert a reference
        // in the cache to store it.
        //
        if (desiredBundle == null) {
            // getBundle falls back through parent locales. It throws MissingResourceException if
            // even the base bundle is absent.
            desiredBundle = ResourceBundle.getBundle(messageResourceFile, locale);
            localeBundleMap.put(locale, desiredBundle);
        }

        return desiredBundle;
    }

    public static Locale getLocale() {
        Locale locale = PluginMessagesBundle.currentLocale.get();

        // The English default is stored for this thread, so later calls skip this branch. Setting
        // null brings English back on the next call.
        if (locale == null) {
            locale = DEFAULT_LOCALE;
            PluginMessagesBundle.currentLocale.set(locale);
        }

        return locale;
    }

    public static void setLocale(Locale locale) {
        // Affects only the calling thread.
        PluginMessagesBundle.currentLocale.set(locale);
    }

}
