/*
 * Holds a connector's definition text, a nested bag of string connector properties, a reference
 * timestamp, an auto-sync flag and several version numbers, all as properties of one info object.
 * The encryption choice is read from a system property once, in the constructor, and then decides
 * both how the definition is written and how it is read back. Connector properties go in and out
 * as java.util.Properties, converted to and from the nested bag by name. Missing versions and a
 * missing auto-sync flag throw, while a missing statistics version, definition or timestamp comes
 * back as null.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.wrapper.internal;

import com.dranetor.celib.properties.PropertyBag;
import com.dranetor.celib.stringhandler.StringHandler;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.internal.AbstractInfoObject;
import com.dranetor.sdk.plugin.deprecated_content.df.wrapper.IConnectorConfiguration;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.IProperty;
import com.dranetor.sdk.properties.internal.PropertyIDs;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/** Connector Configuration objects allow to access & modify Connector configurations
 */

public class ConnectorConfiguration extends AbstractInfoObject implements IConnectorConfiguration {

    /** convenience parameter to set encryption OFF **/
    private static final String ENCRYPTION_PARAM = "com.torvevia.datafederator.boe.providers.wrapper.ENCRYPTION";
    
	/**
	 * Set only by the constructor, so changing the system property after creation does not affect
	 * an existing instance.
	 */
	private boolean encrypt;

    /**
     * Creates a connector configuration.
     */
    public ConnectorConfiguration() {
		//forces encryption to ON to ensure configuration security by default.
		String encryptionProperty = System.getProperty(ENCRYPTION_PARAM);
		// Unset, TRUE or YES, in any letter case, turn encryption on; only FALSE or NO turn it
		// off, so a value such as "off" still leaves it on.
		if (null == encryptionProperty || "TRUE".equalsIgnoreCase(encryptionProperty) || "YES".equalsIgnoreCase(encryptionProperty)) {
			this.encrypt = true;
		} else if ("FALSE".equalsIgnoreCase(encryptionProperty) || "NO".equalsIgnoreCase(encryptionProperty)) {
			this.encrypt = false;
		} else {
			//in that case we will do encryption by default.
			this.encrypt = true;
		}
    }

    /**
     * Returns the connector configuration. Encryption is done if the system
     * property <tt>ENCRYPTION</tt> is not <tt>FALSE</tt> or <tt>NO</tt>.
     * 
     * @return connector configuration
     * @throws SDKException if an error occurs.
     */
    public String getConnectorDefinition() throws SDKException {
		IProperty prop = properties().getProperty(SI_CONNECTOR_DEFINITION);
		if (prop != null) {
			if (this.encrypt) {
				// The cast requires the property container to be a PropertyBag, whose string
				// handler unpacks the stored text; with encryption off the raw stored value is
				// returned instead.
				StringHandler encrypter = ((PropertyBag)properties()).getStringHandler();
	            return encrypter.unpack((String) prop.getValue());
			} else {
				return (String) prop.getValue();
			}
		}
		return null;
    }

	/**
	 * Sets the connector definition. Encryption is done if the system property
	 * <tt>ENCRYPTION</tt> is not <tt>FALSE</tt> or <tt>NO</tt>.
	 * 
	 * @param metadata The metadata
	 * @throws SDKException If an error occurs
	 */
    public void setConnectorDefinition(String metadata) throws SDKException {
        if (metadata != null) {
			if (this.encrypt) {
				properties().add(SI_CONNECTOR_DEFINITION, metadata, 0x800000); // encryption
																				// mandatory
			} else {
				properties().setProperty(SI_CONNECTOR_DEFINITION, metadata);
			}
        } else {
            // A null definition is rejected rather than clearing the property.
            throw new SDKException.UnexpectedValue(SI_CONNECTOR_DEFINITION, metadata);
        }
    }

    public Timestamp getReferenceTimestamp () throws SDKException {
        IProperty prop = properties().getProperty(SI_REFERENCE_TIMESTAMP);
        if (prop != null) {
            Date d = (Date)prop.getValue();
            // Rebuilding from milliseconds returns a Timestamp whatever Date subtype was stored;
            // precision below a millisecond is not kept.
            return (new Timestamp(d.getTime()));
        }
        return null;
    }

    /** Set the connector configuration reference timestamp. */
    public void setReferenceTimestamp (Timestamp referenceTimestamp) throws SDKException  {
        // A null timestamp is ignored, leaving any earlier value in place.
        if(referenceTimestamp != null) {
            properties().setProperty(SI_REFERENCE_TIMESTAMP, referenceTimestamp);
        }
    }

    public boolean containsProperties() throws SDKException {
        Properties prop = getProperties();
        // getProperties never returns null, so an absent or empty bag simply gives false.
        return !prop.isEmpty();
    }

    public Properties getConnectorProperties() throws SDKException {
        // A fresh Properties is built on each call, so changing it does not alter the stored
        // values until it is passed to setConnectorProperties.
        return getProperties();
    }

    public void setConnectorProperties(Properties newProperties) throws SDKException {
        IProperties currentProperties = properties().getProperties(SI_CONNECTOR_PROPERTIES);

        if (currentProperties == null) {
            // The bag is created on first use and then cleared, so the call replaces the whole
            // set: stored {a=1, b=2} with new {b=3} leaves only b=3, and a null or empty argument
            // leaves an empty bag.
            currentProperties = properties().addProperties(SI_CONNECTOR_PROPERTIES);
        }
        currentProperties.clear();

        if (newProperties == null || newProperties.isEmpty()) {
            return;
        }

        for (Map.Entry<Object, Object> entry : newProperties.entrySet()) {
            // Keys and values must be Strings; the casts fail on any other type.
            String propertyName = (String) entry.getKey();
            String propertyValue = (String) entry.getValue();
            currentProperties.setProperty(propertyName, propertyValue);
        }
    }
    
    public Long getStatisticsVersion() {
    	IProperty prop = properties().getProperty(SI_STATISTICS_VERSION);
    	if (prop == null) {
    		return null;
    	}
    	// Unlike the other version getters, a missing statistics version yields null instead of an
    	// exception.
    	return Long.valueOf(prop.getValue().toString());
    }
    
    public void setStatisticsVersion(long version) {
    	// There is no sign check here, unlike the other version setters.
    	properties().setProperty(SI_STATISTICS_VERSION, version);
    }

    private Properties getProperties() throws SDKException {
        Properties prop = new Properties();
        IProperties props = properties().getProperties(SI_CONNECTOR_PROPERTIES);
        if (props == null || props.isEmpty()) {
            return new Properties();
        }

        String propertyName;
        String propertyValue;
        IProperty p;

        Iterator<Map.Entry<Integer, IProperty>> it = props.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, IProperty> entry = it.next();
            propertyName = PropertyIDs.idToName(entry.getKey());
            p = entry.getValue();
            propertyValue = (String) p.getValue();
            // Null values are skipped because Properties, being a Hashtable, refuses null values.
            if (propertyValue != null) {
                prop.put(propertyName, propertyValue);
            }
        }
        return prop;
    }


    public long getDefinitionVersion() throws SDKException {
        IProperty prop = properties().getProperty(SI_CONNECTOR_DEFINITION_VERSION);
        if (prop != null) {
            return Long.valueOf(prop.getValue().toString());
        }
        throw new SDKException.UnexpectedValue(SI_CONNECTOR_DEFINITION_VERSION, null);
    }

    public long getPropertiesVersion() throws SDKException {
        IProperty prop = properties().getProperty(SI_CONNECTOR_PROPERTIES_VERSION);
        if (prop != null) {
            return Long.valueOf(prop.getValue().toString());
        }
        throw new SDKException.UnexpectedValue(SI_CONNECTOR_PROPERTIES_VERSION, null);
    }

    public long getRefreshVersion() throws SDKException {
        IProperty prop = properties().getProperty(SI_CONNECTOR_REFRESH_VERSION);
        if (prop != null) {
            return Long.valueOf(prop.getValue().toString());
        }
        throw new SDKException.UnexpectedValue(SI_CONNECTOR_REFRESH_VERSION, null);
    }

    public boolean getAutoSync() throws SDKException {
        IProperty prop = properties().getProperty(SI_CONNECTOR_AUTO_SYNC);
        if (prop != null) {
            // Boolean.valueOf on the text gives true only for "true" in any letter case; any other
            // stored text reads as false.
            return Boolean.valueOf(prop.getValue().toString());
        }
        throw new SDKException.UnexpectedValue(SI_CONNECTOR_AUTO_SYNC, null);
    }

    public void setDefinitionVersion(long version) throws SDKException {
        // Negative versions throw UnexpectedValue carrying the rejected number, so this setter
        // never stores a version below zero.
        if (version >= 0) {
            properties().setProperty(SI_CONNECTOR_DEFINITION_VERSION, version);
        } else {
            throw new SDKException.UnexpectedValue(SI_CONNECTOR_DEFINITION_VERSION, Long.valueOf(version));
        }
    }

    public void setPropertiesVersion(long version) throws SDKException {
        if (version >= 0) {
            properties().setProperty(SI_CONNECTOR_PROPERTIES_VERSION, version);
        } else {
            throw new SDKException.UnexpectedValue(SI_CONNECTOR_PROPERTIES_VERSION, Long.valueOf(version));
        }
    }

    public void setRefreshVersion(long version) throws SDKException {
        if (version >= 0) {
            properties().setProperty(SI_CONNECTOR_REFRESH_VERSION, version);
        } else {
            throw new SDKException.UnexpectedValue(SI_CONNECTOR_REFRESH_VERSION, Long.valueOf(version));
        }
    }

    public void setAutoSync(boolean needAutoSync) throws SDKException {
        properties().setProperty(SI_CONNECTOR_AUTO_SYNC, needAutoSync);
    }
}
