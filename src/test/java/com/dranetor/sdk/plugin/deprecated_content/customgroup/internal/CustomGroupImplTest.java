/*
 * Checks that the custom group reads dimension, value and sharing from its properties. Absent
 * values read as "" and false.
 */
package com.dranetor.sdk.plugin.deprecated_content.customgroup.internal;

import static com.dranetor.sdk.plugin.deprecated_content.example.PlatformExample.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranetor.sdk.plugin.deprecated_content.MDAClientPropertyIDs;
import com.dranetor.sdk.plugin.deprecated_content.customgroup.CustomGroup;
import org.junit.jupiter.api.Test;

class CustomGroupImplTest {

    @Test
    void readsTheStoredDimensionValueAndSharing() throws Exception {
        CustomGroup group = start(new CustomGroupFactory());
        // The values are written straight into properties, since the group is only read through
        // getters here.
        group.properties().setProperty(MDAClientPropertyIDs.SI_DIMENSION, "Region");
        group.properties().setProperty(MDAClientPropertyIDs.SI_VALUE, "Europe");
        group.properties().setProperty(MDAClientPropertyIDs.SI_SHARED, Boolean.TRUE);

        assertEquals("Region", group.getDimension());
        assertEquals("Europe", group.getValue());
        assertTrue(group.getShared());
    }

    @Test
    void absentPropertiesReadAsEmptyAndNotShared() throws Exception {
        CustomGroup group = start(new CustomGroupFactory());

        assertEquals("", group.getDimension());
        assertEquals("", group.getValue());
        assertFalse(group.getShared());
        // A shared property explicitly set to null still reads as not shared, the same as when it
        // is absent.
        group.properties().setProperty(MDAClientPropertyIDs.SI_SHARED, null);
        assertFalse(group.getShared());
    }
}
