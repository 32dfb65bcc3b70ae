/*
 * Covers the common connection plug-in: the defaults set by initialize, parameters added and read
 * through separate getParameters results, and the refusal of parameter types outside 0 to 2. Each
 * test builds its own connection through PlatformExample.start.
 */
package com.dranetor.sdk.plugin.deprecated_content.commonconnection.internal;

import static com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameter.CeConnectionParameterType.BOOLEAN_TYPE;
import static com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameter.CeConnectionParameterType.INTEGER_TYPE;
import static com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameter.CeConnectionParameterType.STRING_TYPE;
import static com.dranetor.sdk.plugin.deprecated_content.example.PlatformExample.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.ICommonConnection;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameter;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameters;
import com.dranetor.sdk.properties.internal.PropertyIDs;
import org.junit.jupiter.api.Test;

class CommonConnectionTest {

    @Test
    void initializeSetsTheDefaults() throws Exception {
        ICommonConnection connection = start(new CommonConnectionFactory());

        assertEquals(Boolean.TRUE, connection.properties().getProperty(PropertyIDs.SI_APPLICATION_OBJECT).getValue());
        // The expected parent CUID is compared as a fixed string.
        assertEquals("AZVXOgKIBEdOkiXzUuybja4", connection.properties().getProperty(PropertyIDs.SI_PARENT_CUID).getValue());
        assertEquals("", connection.properties().getProperty(PropertyIDs.SI_SERVER).getValue());
    }

    @Test
    void parametersAddedThroughOneListReadBackThroughTheNext() throws Exception {
        ICommonConnection connection = start(new CommonConnectionFactory());
        // Each add uses a new getParameters result, so the parameters persist beyond any one list
        // object.
        connection.getParameters().add("ssl", BOOLEAN_TYPE, "true");
        connection.getParameters().add("server", STRING_TYPE, "localhost");
        connection.getParameters().add("port", INTEGER_TYPE, "6400");

        IConnectionParameters parameters = connection.getParameters();
        assertEquals(3, parameters.size());
        String[] names = { "ssl", "server", "port" };
        String[] values = { "true", "localhost", "6400" };
        for (int i = 0; i < 3; i++) {
            IConnectionParameter parameter = (IConnectionParameter) parameters.get(i);
            assertEquals(names[i], parameter.getName());
            // The types were added as BOOLEAN_TYPE, STRING_TYPE, INTEGER_TYPE, so this assertion
            // ties them to 0, 1 and 2.
            assertEquals(i, parameter.getType());
            assertEquals(values[i], parameter.getValue());
        }

        ((IConnectionParameter) parameters.get(2)).setValue("6401");
        // A value changed through an element of an earlier list is seen through a new list, so
        // setValue writes through to the stored parameter.
        assertEquals("6401", ((IConnectionParameter) connection.getParameters().get(2)).getValue());
    }

    @Test
    void aTypeOutsideZeroToTwoIsRefusedAndLeavesTheListUnchanged() throws Exception {
        ICommonConnection connection = start(new CommonConnectionFactory());
        IConnectionParameter parameter = connection.getParameters().add("server", STRING_TYPE, "localhost");

        // Both 3 and -1 fall outside the accepted range and throw SDKException.InvalidArg.
        assertThrows(SDKException.InvalidArg.class, () -> connection.getParameters().add("port", 3, "6400"));
        assertThrows(SDKException.InvalidArg.class, () -> connection.getParameters().add("port", -1, "6400"));
        assertThrows(SDKException.InvalidArg.class, () -> parameter.setType(3));
        // The refused adds left the list at its single parameter, and the refused setType kept
        // STRING_TYPE.
        assertEquals(1, connection.getParameters().size());
        assertEquals(STRING_TYPE, ((IConnectionParameter) connection.getParameters().get(0)).getType());
    }
}
