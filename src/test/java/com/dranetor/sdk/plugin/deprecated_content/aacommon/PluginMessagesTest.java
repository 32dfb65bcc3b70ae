/*
 * Checks that messages are formatted with their arguments and that unknown keys throw. It also
 * checks that the bundle locale belongs to the calling thread and falls back to English.
 */
package com.dranetor.sdk.plugin.deprecated_content.aacommon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

class PluginMessagesTest {

    @Test
    void formatsTheMessageWithItsArguments() {
        assertEquals("Missing port", PluginMessages.getMessage("missing", "port"));
        // An unknown key is not replaced by some fallback text; it throws
        // MissingResourceException.
        assertThrows(MissingResourceException.class, () -> PluginMessages.getMessage("absent", "port"));
    }

    @Test
    void theLocaleIsTheCallingThreadsAndNullBringsEnglishBack() throws Exception {
        PluginMessagesBundle.setLocale(Locale.GERMAN);
        AtomicReference<Locale> other = new AtomicReference<Locale>();
        // A new thread sees English, not the German just set, so setLocale affects only the thread
        // that called it.
        Thread thread = new Thread(() -> other.set(PluginMessagesBundle.getLocale()));
        thread.start();
        thread.join();

        assertEquals(Locale.GERMAN, PluginMessagesBundle.getLocale());
        assertEquals(Locale.ENGLISH, other.get());
        // Passing null restores English, which also leaves this thread as it was for later tests.
        PluginMessagesBundle.setLocale(null);
        assertEquals(Locale.ENGLISH, PluginMessagesBundle.getLocale());
    }
}
