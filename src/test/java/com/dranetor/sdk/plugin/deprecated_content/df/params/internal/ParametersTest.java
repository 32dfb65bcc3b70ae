/*
 * Covers the parameters plug-in. The definition bag and the version both gate what can be set and
 * listed. Re-setting a name overwrites its value in place, and dropping reports whether a name was
 * there.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.params.internal;

import static com.dranetor.sdk.plugin.deprecated_content.example.PlatformExample.start;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranetor.sdk.plugin.deprecated_content.df.params.IParameters;
import java.util.List;
import org.junit.jupiter.api.Test;

class ParametersTest {

    @Test
    void parametersAreSetListedWithTheirVersionAndDropped() throws Exception {
        IParameters parameters = start(new ParametersFactory());
        // Without this bag setParameterValue returns false, as the second test shows.
        parameters.properties().addProperties(IParameters.SI_PARAMETERS_DEFINITION);
        assertTrue(parameters.setVersion(3));
        assertTrue(parameters.setParameterValue("timeout", "30"));
        assertTrue(parameters.setParameterValue("locale", "en"));
        // Re-setting "timeout" changes its value to 60 and keeps its place as the first row.
        assertTrue(parameters.setParameterValue("timeout", "60"));

        List<String[]> rows = parameters.getParameters();
        assertEquals(2, rows.size());
        // Each row is {name, value, version}; the version 3 is repeated on every row.
        assertArrayEquals(new String[] { "timeout", "60", "3" }, rows.get(0));
        assertArrayEquals(new String[] { "locale", "en", "3" }, rows.get(1));

        assertTrue(parameters.dropParameter("timeout"));
        // A name already dropped is no longer present, so the second drop returns false.
        assertFalse(parameters.dropParameter("timeout"));
        assertEquals(1, parameters.getParameters().size());
    }

    @Test
    void withoutAVersionOrADefinitionBagNothingIsListedOrSet() throws Exception {
        IParameters parameters = start(new ParametersFactory());
        // With no version set, getVersion returns -1.
        assertEquals(-1, parameters.getVersion());
        assertFalse(parameters.setParameterValue("timeout", "30"));
        assertFalse(parameters.dropParameter("timeout"));

        parameters.properties().addProperties(IParameters.SI_PARAMETERS_DEFINITION);
        parameters.setParameterValue("timeout", "30");
        // With the bag but no version, getParameters returns null rather than an empty list.
        assertNull(parameters.getParameters());
    }

    @Test
    void aNegativeVersionIsRefused() throws Exception {
        IParameters parameters = start(new ParametersFactory());
        parameters.setVersion(4);
        // A negative version is refused with false, and the earlier version 4 stays.
        assertFalse(parameters.setVersion(-1));
        assertEquals(4, parameters.getVersion());
    }
}
