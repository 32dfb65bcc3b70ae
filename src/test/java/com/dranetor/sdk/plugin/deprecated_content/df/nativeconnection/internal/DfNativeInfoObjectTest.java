/*
 * Covers the native data source plug-in. The type and content round-trip, and initFrs empties the
 * content. An empty stored type reads as null and an unknown one throws. Relations can be created,
 * merged, replaced and deleted.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.internal;

import static com.dranetor.sdk.plugin.deprecated_content.example.PlatformExample.start;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dranetor.sdk.plugin.deprecated_content.MDAClientPropertyIDs;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.DfNativeType;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.IDfNativeInfoObject;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.junit.jupiter.api.Test;

class DfNativeInfoObjectTest {

    /**
     * Uses the platform default charset. The assertions compare with getBytes() in the same
     * charset, so the two sides agree.
     */
    private static ByteArrayOutputStream stream(String content) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.writeBytes(content.getBytes());
        return stream;
    }

    @Test
    void typeAndContentRoundTripAndInitFrsEmptiesTheContent() throws Exception {
        IDfNativeInfoObject dataSource = start(new DfNativeInfoObjectFactory());
        dataSource.setType(DfNativeType.SAP_NW);
        dataSource.setFrsContent(stream("first"));
        // The second content replaces the first rather than being appended to it.
        dataSource.setFrsContent(stream("second"));

        assertEquals(DfNativeType.SAP_NW, dataSource.getType());
        assertArrayEquals("second".getBytes(), dataSource.getFrsContent().readAllBytes());
        dataSource.initFrs();
        assertEquals(0, dataSource.getFrsContent().readAllBytes().length);
    }

    @Test
    void anEmptyTypeReadsAsNullAndAnUnknownOneIsRefused() throws Exception {
        IDfNativeInfoObject dataSource = start(new DfNativeInfoObjectFactory());
        dataSource.properties().setProperty(IDfNativeInfoObject.SI_CONNECTION_TYPE, "");
        assertNull(dataSource.getType());
        // An unrecognized stored type name makes getType throw IllegalArgumentException instead of
        // returning null.
        dataSource.properties().setProperty(IDfNativeInfoObject.SI_CONNECTION_TYPE, "SAS");
        assertThrows(IllegalArgumentException.class, dataSource::getType);
    }

    @Test
    void relationsAreCreatedAddedReplacedAndDeleted() throws Exception {
        // The concrete class is assigned directly, which start's unchecked cast allows; the
        // relation methods are used through it.
        DfNativeInfoObject object = start(new DfNativeInfoObjectFactory());
        Integer relation = MDAClientPropertyIDs.SI_COM_CONNECTION;
        // setRelation before createRelationalBag throws IllegalStateException, because the
        // relation bag does not exist yet.
        assertThrows(IllegalStateException.class, () -> object.setRelation(relation, List.of(1), false));

        object.createRelationalBag(relation, List.of(7, 9));
        // With false the ids are merged: [7, 9] plus [9, 11] gives [7, 9, 11]. The repeated 9 is
        // kept once and the existing order is preserved.
        object.setRelation(relation, List.of(9, 11), false);
        assertEquals(List.of(7, 9, 11), object.getRelation(relation));

        object.deleteRelations(relation, List.of(7));
        assertEquals(List.of(9, 11), object.getRelation(relation));

        // With true the relation is replaced, so [9, 11] becomes [5].
        object.setRelation(relation, List.of(5), true);
        assertEquals(List.of(5), object.getRelation(relation));

        // Deleting all ids leaves an empty relation whose bag still exists, so the later
        // setRelation works without IllegalStateException.
        object.deleteAllRelations(relation);
        assertEquals(List.of(), object.getRelation(relation));
        object.setRelation(relation, List.of(3), false);
        assertEquals(List.of(3), object.getRelation(relation));
    }
}
