/*
 * Checks that catalog, schema and table names and the statistics text are stored and read back
 * unchanged.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.statistics.internal;

import static com.dranetor.sdk.plugin.deprecated_content.example.PlatformExample.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dranetor.sdk.plugin.deprecated_content.df.statistics.ITableStatistics;
import org.junit.jupiter.api.Test;

class TableStatisticsTest {

    @Test
    void locationAndStatisticsRoundTrip() throws Exception {
        ITableStatistics statistics = start(new TableStatisticsFactory());
        // Before any statistics are set, the getter returns null.
        assertNull(statistics.getTableStatistics());
        statistics.setCatalogName("sales");
        statistics.setSchemaName("public");
        statistics.setTableName("orders");
        statistics.setTableStatistics("rows=1200");

        assertEquals("sales", statistics.getCatalogName());
        assertEquals("public", statistics.getSchemaName());
        assertEquals("orders", statistics.getTableName());
        assertEquals("rows=1200", statistics.getTableStatistics());
    }
}
