/*
 * Covers the connector configuration plug-in. The definition is stored packed by default and plain
 * when the encryption system property is "false". Connector properties can be set, replaced and
 * cleared with null. Version getters throw until set, negative versions are refused, and a null
 * timestamp leaves the earlier one in place.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.wrapper.internal;

import static com.dranetor.sdk.plugin.deprecated_content.example.PlatformExample.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.plugin.deprecated_content.df.wrapper.IConnectorConfiguration;
import java.sql.Timestamp;
import java.util.Properties;
import org.junit.jupiter.api.Test;

class ConnectorConfigurationTest {

    private static final String DEFINITION = "<connector driver=\"jdbc\"/>";
    /**
     * The system property that switches packing of the stored definition.
     */
    private static final String ENCRYPTION = "com.torvevia.datafederator.boe.providers.wrapper.ENCRYPTION";

    /**
     * Reads the raw stored definition, bypassing getConnectorDefinition, so the tests can see the
     * packed form.
     */
    private static Object stored(IConnectorConfiguration configuration) {
        return configuration.properties().getProperty(IConnectorConfiguration.SI_CONNECTOR_DEFINITION).getValue();
    }

    @Test
    void theDefinitionIsStoredPackedAndReadBackPlain() throws Exception {
        IConnectorConfiguration configuration = start(new ConnectorConfigurationFactory());
        assertNull(configuration.getConnectorDefinition());
        configuration.setConnectorDefinition(DEFINITION);

        // The stored value differs from the text, yet the getter gives back the original, so the
        // packing is undone on read.
        assertNotEquals(DEFINITION, stored(configuration));
        assertEquals(DEFINITION, configuration.getConnectorDefinition());
        // A null definition is refused with SDKException.UnexpectedValue.
        assertThrows(SDKException.UnexpectedValue.class, () -> configuration.setConnectorDefinition(null));
    }

    @Test
    void withEncryptionOffTheDefinitionIsStoredPlain() throws Exception {
        // The property is set before the plug-in is made and used. It is cleared in finally so
        // that later tests see the default, packed behaviour.
        System.setProperty(ENCRYPTION, "false");
        try {
            IConnectorConfiguration configuration = start(new ConnectorConfigurationFactory());
            configuration.setConnectorDefinition(DEFINITION);
            assertEquals(DEFINITION, stored(configuration));
            assertEquals(DEFINITION, configuration.getConnectorDefinition());
        } finally {
            System.clearProperty(ENCRYPTION);
        }
    }

    @Test
    void connectorPropertiesAreSetCountedAndReplaced() throws Exception {
        IConnectorConfiguration configuration = start(new ConnectorConfigurationFactory());
        assertFalse(configuration.containsProperties());
        Properties properties = new Properties();
        properties.setProperty("user", "reporter");
        properties.setProperty("fetchSize", "100");
        configuration.setConnectorProperties(properties);

        assertTrue(configuration.containsProperties());
        // The properties read back are equal to the ones set (compared with equals).
        assertEquals(properties, configuration.getConnectorProperties());
        Properties replacement = new Properties();
        replacement.setProperty("user", "admin");
        configuration.setConnectorProperties(replacement);
        assertEquals(replacement, configuration.getConnectorProperties());
        // Setting null clears the properties, so containsProperties returns false again.
        configuration.setConnectorProperties(null);
        assertFalse(configuration.containsProperties());
    }

    @Test
    void versionsTimestampAndAutoSyncRoundTripAndUnsetOnesThrow() throws Exception {
        IConnectorConfiguration configuration = start(new ConnectorConfigurationFactory());
        assertThrows(SDKException.UnexpectedValue.class, configuration::getDefinitionVersion);
        assertThrows(SDKException.UnexpectedValue.class, configuration::getPropertiesVersion);
        assertThrows(SDKException.UnexpectedValue.class, configuration::getRefreshVersion);
        assertThrows(SDKException.UnexpectedValue.class, configuration::getAutoSync);
        // Unlike the other versions, an unset statistics version reads as null instead of
        // throwing.
        assertNull(configuration.getStatisticsVersion());

        configuration.setDefinitionVersion(1);
        configuration.setPropertiesVersion(2);
        configuration.setRefreshVersion(3);
        // The statistics version accepts a negative value; it reads back as the long -4.
        configuration.setStatisticsVersion(-4);
        configuration.setAutoSync(true);
        Timestamp reference = Timestamp.valueOf("2026-12-01 08:00:00");
        configuration.setReferenceTimestamp(reference);
        // Setting null after a value leaves the earlier reference timestamp in place, as the final
        // assertion shows.
        configuration.setReferenceTimestamp(null);

        // Each of these three setters refuses -1 with SDKException.UnexpectedValue and keeps the
        // value set before.
        assertThrows(SDKException.UnexpectedValue.class, () -> configuration.setDefinitionVersion(-1));
        assertThrows(SDKException.UnexpectedValue.class, () -> configuration.setPropertiesVersion(-1));
        assertThrows(SDKException.UnexpectedValue.class, () -> configuration.setRefreshVersion(-1));
        assertEquals(1, configuration.getDefinitionVersion());
        assertEquals(2, configuration.getPropertiesVersion());
        assertEquals(3, configuration.getRefreshVersion());
        assertEquals(-4L, configuration.getStatisticsVersion());
        assertTrue(configuration.getAutoSync());
        assertEquals(reference, configuration.getReferenceTimestamp());
    }
}
