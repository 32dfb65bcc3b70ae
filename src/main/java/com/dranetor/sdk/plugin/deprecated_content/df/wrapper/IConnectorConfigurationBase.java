package com.dranetor.sdk.plugin.deprecated_content.df.wrapper;

import com.dranetor.celib.properties.IDHelper;
import com.dranetor.sdk.exception.SDKException;

import java.sql.Timestamp;
import java.util.Properties;

/** Connector Configuration objects allow to access & modify Connector configurations
 */
public interface IConnectorConfigurationBase {

    /**
     * Kind string that the factory also returns as the localized name.
     */
    public static final String  KIND                                  = "DFS.ConnectorConfiguration";
    public static final String  PROGID                                = "CrystalEnterprise.DFS.ConnectorConfiguration";

    /**
     * The definition may be stored encrypted; read it only through getConnectorDefinition so that
     * it is unpacked.
     */
    public static final Integer SI_CONNECTOR_DEFINITION               = IDHelper.nameToID("SI_CONNECTOR_DEFINITION");     // connector config file
    /**
     * Nested property bag holding the connector properties as string name/value pairs.
     */
    public static final Integer SI_CONNECTOR_PROPERTIES               = IDHelper.nameToID("SI_CONNECTOR_PROPERTIES");
    /**
     * Reference time for the configuration; it is stored as a Date and returned as a Timestamp.
     */
    public static final Integer SI_REFERENCE_TIMESTAMP                = IDHelper.nameToID("SI_REFERENCE_TIMESTAMP");

    /**
     * The definition, properties and refresh versions are separate counters. Each setter rejects
     * values below zero, and each getter throws when its counter is unset.
     */
    public static final Integer SI_CONNECTOR_DEFINITION_VERSION       = IDHelper.nameToID("SI_CONNECTOR_DEFINITION_VERSION");
    public static final Integer SI_CONNECTOR_PROPERTIES_VERSION       = IDHelper.nameToID("SI_CONNECTOR_PROPERTIES_VERSION");
    public static final Integer SI_CONNECTOR_REFRESH_VERSION          = IDHelper.nameToID("SI_CONNECTOR_REFRESH_VERSION");

    /**
     * Unlike the other versions, the statistics version is nullable on read and unchecked on
     * write.
     */
    public static final Integer SI_STATISTICS_VERSION                 = IDHelper.nameToID("SI_STATISTICS_VERSION");

    /**
     * Auto-sync flag; the getter throws instead of defaulting when it is unset.
     */
    public static final Integer SI_CONNECTOR_AUTO_SYNC                 = IDHelper.nameToID("SI_CONNECTOR_AUTO_SYNC");


    /** Access to connector configuration, null if not set
     * If encryption is turned off, this method return the stored clear test.
     * @throws SDKException */
    public String getConnectorDefinition() throws SDKException;

    /**
     * Set the connector definition.
     * Be sur to also update connectorProperties: this is done in another setXXX to ensure content coherency
     * @param metadata - the definition attached to the infoObject
     * @throws SDKException 
     */
    public void setConnectorDefinition(String metadata) throws SDKException;

    /** Access to connector configuration reference time
     * @throws SDKException */
    public Timestamp getReferenceTimestamp() throws SDKException;

    /** Set the creation reference timestamp.
     * @param referenceTimestamp
     * @throws SDKException */
    public void setReferenceTimestamp(Timestamp referenceTimestamp) throws SDKException;

    /** Returns a flag indicating if connector properties are set
     * @throws SDKException */
    public boolean containsProperties() throws SDKException;

    /** Returns a list of connector properties
     * @throws SDKException */
    public Properties getConnectorProperties() throws SDKException;

    /** Set the list of connector properties
     * @param newProperties - the map of properties of the connector
     * @throws SDKException */
    public void setConnectorProperties(Properties newProperties) throws SDKException;

    /** get the value of the definition version property 
     * @throws SDKException */
    public long getDefinitionVersion() throws SDKException;

    /** get the value of the properties version property 
     * @throws SDKException */
    public long getPropertiesVersion() throws SDKException;

    /** get the value of the refresh version property 
     * @throws SDKException */
    public long getRefreshVersion() throws SDKException;
    
    /** get the value of the statistics version property
     * @return null if a result can't be found, the version otherwise */
    public Long getStatisticsVersion();
    
    /** Set the version for the connector definition 
     * @param version the new definition version
     * @throws SDKException -- if the version has not been set correctly */
    public void setDefinitionVersion(long version) throws SDKException;

    /** Set the version for the connector properties 
     * @param version the new properties version
     * @throws SDKException -- if the version has not been set correctly */
    public void setPropertiesVersion(long version) throws SDKException;

    /** Set the version for the connection refresh. 
     * @param version the new refresh version
     * @throws SDKException -- if the version has not been set correctly */
    public void setRefreshVersion(long version) throws SDKException;
    
    /** get the value of the auto sync property
     *  @return boolean true if auto sync, false otherwise
     * @throws SDKException if the property can't be found */
    public boolean getAutoSync() throws SDKException;

    /** set the value of the auto sync property */
    public void setAutoSync(boolean needAutoSync) throws SDKException;
    
    /** Set the version for the statistics data
     * @param version the new statistics version */
    public void setStatisticsVersion(long version);
}
