/*
 * Keeps the catalog, schema and table names and a statistics string as four separate properties of
 * an info object, using the ids from ITableStatisticsBase. Each getter returns null when its
 * property has never been set and casts the stored value to String. Each setter hands its argument
 * straight to the property bag.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.statistics.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.internal.AbstractInfoObject;
import com.dranetor.sdk.plugin.deprecated_content.df.statistics.ITableStatistics;
import com.dranetor.sdk.properties.IProperty;

public class TableStatistics extends AbstractInfoObject implements ITableStatistics {

    /**
     * Create a new empty table statistics object
     */
    public TableStatistics() {
    }

    public String getCatalogName() {
        IProperty prop = properties().getProperty(SI_CATALOG_NAME);
        if (prop == null) return null;
        return (String) prop.getValue();
    }

    public String getSchemaName() {
        IProperty prop = properties().getProperty(SI_SCHEMA_NAME);
        if (prop == null) return null;
        return (String) prop.getValue();
    }

    public String getTableName() {
        IProperty prop = properties().getProperty(SI_TABLE_NAME);
        if (prop == null) return null;
        return (String) prop.getValue();
    }

    /**
     * The statistics are an opaque string: nothing here parses or checks its content, so any
     * format rules belong to the code that writes it.
     */
    public String getTableStatistics() {
        IProperty prop = properties().getProperty(SI_STATISTICS_DATA);
        if (prop == null) return null;
        return (String) prop.getValue();
    }

    public void setCatalogName(String catalogName) throws SDKException {
        properties().setProperty(SI_CATALOG_NAME, catalogName);
    }

    public void setSchemaName(String schemaName) throws SDKException {
        properties().setProperty(SI_SCHEMA_NAME, schemaName);
    }

    public void setTableName(String tableName) throws SDKException {
        properties().setProperty(SI_TABLE_NAME, tableName);
    }

    public void setTableStatistics(String statistics) throws SDKException {
        properties().setProperty(SI_STATISTICS_DATA, statistics);
    }
}
