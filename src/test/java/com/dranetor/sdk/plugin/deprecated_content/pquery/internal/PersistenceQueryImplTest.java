/*
 * Tests that a persisted query object reads the properties stored in its property bag back through
 * its getters. Each test builds a fresh object from a new PersistenceQueryFactory, writes
 * properties straight into that object's bag, and then calls the getters. The tests check stored
 * values, missing properties and copying. A missing property raises SDKException.PropertyNotFound.
 * One getter instead returns an empty string when its property is absent.
 */
package com.dranetor.sdk.plugin.deprecated_content.pquery.internal;

import static com.dranetor.sdk.plugin.deprecated_content.example.PlatformExample.relate;
import static com.dranetor.sdk.plugin.deprecated_content.example.PlatformExample.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranetor.enterprise.ocaframework.idl.OCA.OCAi.ObjectID_Ex;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.plugin.deprecated_content.MDAClientPropertyIDs;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.internal.BaseInfoObject;
import com.dranetor.sdk.plugin.deprecated_content.pquery.ConnectionTypeEnum;
import com.dranetor.sdk.plugin.deprecated_content.pquery.CreatorEnum;
import com.dranetor.sdk.plugin.deprecated_content.pquery.QueryTypeEnum;
import com.dranetor.sdk.plugin.deprecated_content.pquery.SerializationTypeEnum;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.internal.PropertyIDs;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Each test starts its own object, so the tests share no property bag and can run in any order.
 */
class PersistenceQueryImplTest {

    /**
     * Adds one child bag named name under queries, with SI_TYPE holding the query kind and
     * SI_VALUE holding its content; the getters look entries up by that type.
     */
    private static void query(IProperties queries, String name, String type, String value) {
        IProperties query = queries.addProperties(name);
        query.setProperty(MDAClientPropertyIDs.SI_TYPE, type);
        query.setProperty(MDAClientPropertyIDs.SI_VALUE, value);
    }

    @Test
    void readsWhatThePlatformStored() throws Exception {
        // The factory's object comes back through start, which may fill in properties; the test
        // never sets the application-object flag checked below.
        PersistenceQueryImpl query = start(new PersistenceQueryFactory());
        IProperties stored = query.properties();
        stored.setProperty(MDAClientPropertyIDs.SI_SHARE_SETTINGS, "<common/>");
        IProperties connection = stored.addProperties(MDAClientPropertyIDs.SI_CONNECTION);
        connection.setProperty(MDAClientPropertyIDs.SI_TYPE, "olap");
        connection.setProperty(MDAClientPropertyIDs.SI_VALUE, "<connection/>");
        connection.setProperty(MDAClientPropertyIDs.SI_IS_REFERENCE, Boolean.FALSE);
        stored.addProperties(MDAClientPropertyIDs.SI_METADATA).setProperty(MDAClientPropertyIDs.SI_CREATOR,
                CreatorEnum.PIONEER_WEB.getCreator());
        IProperties queries = stored.addProperties(MDAClientPropertyIDs.SI_QUERIES);
        // Entry 1 is stored as "browser" and entry 2 as "COMMON", so the two lookups below cannot
        // just rely on position or on a single spelling.
        query(queries, "1", "browser", "<browser/>");
        query(queries, "2", "COMMON", "<transitional/>");
        IProperties state = stored.addProperties(MDAClientPropertyIDs.SI_ADDITIONAL_STATE);
        state.setProperty(MDAClientPropertyIDs.SI_TYPE, "boquery");
        state.setProperty(MDAClientPropertyIDs.SI_VALUE, "<state/>");

        // The object sets this flag itself, because nothing earlier in this test stores it.
        assertEquals(Boolean.TRUE, stored.getProperty(PropertyIDs.SI_APPLICATION_OBJECT).getValue());
        assertEquals("<common/>", query.getCommonQueryContent());
        assertEquals(ConnectionTypeEnum.OLAP, query.getConnectionType());
        assertEquals("<connection/>", query.getConnectionContent());
        assertEquals(false, query.isReferencedConnection());
        // The creator is stored as the enum's string and read back as the display text "Pioneer
        // Web".
        assertEquals("Pioneer Web", query.getCreator());
        assertEquals("<transitional/>", query.getTransitionalQueryContent(QueryTypeEnum.COMMON));
        assertEquals("<browser/>", query.getTransitionalQueryContent(QueryTypeEnum.BROWSER));
        assertEquals("<state/>", query.getAdditionalState(SerializationTypeEnum.BOQUERY.getType()));
        // Only a boquery additional state is stored, so asking for the XML type finds nothing and
        // throws.
        assertThrows(SDKException.PropertyNotFound.class,
                () -> query.getAdditionalState(SerializationTypeEnum.XML.getType()));
        // Clearing the reference flag to null makes the connection count as referenced, so only an
        // explicit FALSE reads as not referenced.
        connection.setProperty(MDAClientPropertyIDs.SI_IS_REFERENCE, null);
        assertTrue(query.isReferencedConnection());
    }

    @Test
    void missingPropertiesThrowPropertyNotFound() throws Exception {
        PersistenceQueryImpl query = start(new PersistenceQueryFactory());
        query.properties().addProperties(MDAClientPropertyIDs.SI_QUERIES);

        // With no share settings stored, the common query content comes back as an empty string
        // rather than an exception, unlike every other getter checked here.
        assertEquals("", query.getCommonQueryContent());
        SDKException missing = assertThrows(SDKException.PropertyNotFound.class, query::getConnectionType);
        // The message names the missing property by name, so the ID must map back to
        // "SI_CONNECTION".
        assertTrue(missing.getMessage().contains("SI_CONNECTION"));
        assertThrows(SDKException.PropertyNotFound.class, query::getConnectionContent);
        assertThrows(SDKException.PropertyNotFound.class, query::isReferencedConnection);
        assertThrows(SDKException.PropertyNotFound.class, query::getCreator);
        // SI_QUERIES exists but is empty, so looking up a query of type COMMON throws instead of
        // returning null.
        assertThrows(SDKException.PropertyNotFound.class, () -> query.getTransitionalQueryContent(QueryTypeEnum.COMMON));
    }

    @Test
    void copyWithFlagsCarriesTheCommonConnectionRelatives() throws Exception {
        PersistenceQueryImpl source = start(new PersistenceQueryFactory());
        relate(source.properties(), MDAClientPropertyIDs.SI_COMMON_CONNECTION, 7, 8);

        PersistenceQueryImpl copy = start(new PersistenceQueryFactory());
        // Copies into an object that has no relations of its own, passing a null session and
        // parent, a fresh object ID and flag value 1.
        copy.copy(null, null, new ObjectID_Ex(), source, 1);
        // The copy must hold the source's common-connection relatives in their stored order, 7
        // then 8.
        assertEquals(List.of(7, 8), BaseInfoObject.getRelationIds(
                copy.properties().getProperties(MDAClientPropertyIDs.SI_COMMON_CONNECTION)));
    }
}
