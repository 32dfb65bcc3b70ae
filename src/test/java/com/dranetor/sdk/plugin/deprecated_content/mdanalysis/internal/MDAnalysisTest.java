/*
 * Covers the analysis plug-in: connections are kept as given, and category relations are read as
 * sets. copy merges the source's connection relation into the copy's only when its last argument
 * is 1, and leaves it absent when it is 0.
 */
package com.dranetor.sdk.plugin.deprecated_content.mdanalysis.internal;

import static com.dranetor.sdk.plugin.deprecated_content.example.PlatformExample.relate;
import static com.dranetor.sdk.plugin.deprecated_content.example.PlatformExample.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dranetor.enterprise.ocaframework.idl.OCA.OCAi.ObjectID_Ex;
import com.dranetor.celib.properties.IDHelper;
import com.dranetor.sdk.plugin.deprecated_content.MDAClientPropertyIDs;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.internal.BaseInfoObject;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class MDAnalysisTest {

    @Test
    void keepsItsConnectionsAndCategories() throws Exception {
        MDAnalysis analysis = start(new MDAnalysisFactory());
        Set<String> connections = Set.of("sales");
        analysis.setConnections(connections);
        // The corporate categories relation is looked up by name through IDHelper and filled
        // through relate.
        relate(analysis.properties(), IDHelper.nameToID("SI_CORPORATE_CATEGORIES"), 21, 22);

        // assertSame: the getter returns the very set passed in, not a copy.
        assertSame(connections, analysis.getConnections());
        assertEquals(Set.of(21, 22), analysis.getCorporateCategories());
        // With no personal categories relation, an empty set comes back rather than null.
        assertEquals(Set.of(), analysis.getPersonalCategories());
    }

    @Test
    void copyCarriesTheConnectionRelativesOnlyWhenFlagsAreSet() throws Exception {
        MDAnalysis source = start(new MDAnalysisFactory());
        relate(source.properties(), MDAClientPropertyIDs.SI_COM_CONNECTION, 101, 102);

        MDAnalysis copy = start(new MDAnalysisFactory());
        // The copy already has 102 and 103 before copying, which shows how existing ids are
        // treated.
        relate(copy.properties(), MDAClientPropertyIDs.SI_COM_CONNECTION, 102, 103);
        // With 1, the copy keeps its existing ids first and appends the source ids it lacks: [102,
        // 103] plus [101, 102] gives [102, 103, 101].
        copy.copy(null, null, new ObjectID_Ex(), source, 1);
        assertEquals(List.of(102, 103, 101), BaseInfoObject.getRelationIds(
                copy.properties().getProperties(MDAClientPropertyIDs.SI_COM_CONNECTION)));

        MDAnalysis plainCopy = start(new MDAnalysisFactory());
        plainCopy.copy(null, null, new ObjectID_Ex(), source, 0);
        // With 0, no connection relation property is created at all, so it reads as null.
        assertNull(plainCopy.properties().getProperty(MDAClientPropertyIDs.SI_COM_CONNECTION));
    }
}
