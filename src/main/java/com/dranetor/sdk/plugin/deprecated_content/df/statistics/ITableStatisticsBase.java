package com.dranetor.sdk.plugin.deprecated_content.df.statistics;

import com.dranetor.celib.properties.IDHelper;
import com.dranetor.sdk.exception.SDKException;

/** Table statistics objects allow to access & modify Datafederator statistics
 */

public interface ITableStatisticsBase {

    //Custom metadata
    public static final String                   KIND                 = "DFS.TableStatistics";
    /**
     * Program identifier used in the "plugin not found" error raised by the factory.
     */
    public static final String                   PROGID               = "CrystalEnterprise.DFS.TableStatistics";

    // identifier for data:
    public static final Integer SI_CATALOG_NAME = IDHelper.nameToID("SI_CATALOG_NAME");
    /**
     * Catalog, schema and table names together locate the table that the statistics describe.
     */
    public static final Integer SI_SCHEMA_NAME = IDHelper.nameToID("SI_SCHEMA_NAME");
    /**
     * Stored as plain string properties; the getters return null when the property is unset.
     */
    public static final Integer SI_TABLE_NAME = IDHelper.nameToID("SI_TABLE_NAME");
    // Name of the property where statistics data is saved.
    public static final Integer SI_STATISTICS_DATA = IDHelper.nameToID("SI_STATISTICS_DATA");

    /**
     * Access data catalog
     * @return catalog name
     */
    public String getCatalogName();
    
    /**
     * Access data schema
     * @return schema name
     */
    public String getSchemaName();
    
    /**
     * Access data table
     * @return table name
     */
    public String getTableName();

    /**
     * The statistics data is saved as a String.
     * @return the string containing the stored statistics, null if undefined
     */
    public String getTableStatistics();
    
    /**
     * Set the catalog name data.
     * @param catalogName
     * @throws SDKException
     */
    public void setCatalogName(String catalogName) throws SDKException;
    
    /**
     * Set the schema name data.
     * @param schemaName
     * @throws SDKException
     */
    public void setSchemaName(String schemaName) throws SDKException;
    
    /**
     * Set the table name data.
     * @param tableName
     * @throws SDKException
     */
    public void setTableName(String tableName) throws SDKException;

    /**
     * Sets the statistics data
     * @param metadata - the statistics attached to the infoObject
     * @throws SDKException
     */
    public void setTableStatistics(String metadata) throws SDKException;
}
