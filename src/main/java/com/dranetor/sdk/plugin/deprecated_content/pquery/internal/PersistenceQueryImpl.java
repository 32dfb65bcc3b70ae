/*
 * Reads query, connection, creator and extra-state values out of the object's nested property
 * bags, and carries common-connection relatives across copies. Each getter looks up a named
 * sub-bag in properties() and then a leaf such as SI_TYPE or SI_VALUE inside it. The connection
 * and creator getters raise PropertyNotFound when the bag or the leaf is absent, while
 * getCommonQueryContent falls back to an empty string. initialize marks each instance as an
 * application object. copy follows the base copy with the same relative-copy steps as MDAnalysis,
 * keyed on the common-connection property.
 */
package com.dranetor.sdk.plugin.deprecated_content.pquery.internal;

import com.dranetor.celib.properties.IDHelper;
import com.dranetor.enterprise.ocaframework.idl.OCA.OCAi.ObjectID_Ex;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.IInfoObject;
import com.dranetor.sdk.occa.infostore.IInfoObjects;
import com.dranetor.sdk.occa.infostore.internal.AbstractInfoObject;
import com.dranetor.sdk.occa.infostore.internal.ObjectRelatives;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.plugin.deprecated_content.MDAClientPropertyIDs;
import com.dranetor.sdk.plugin.deprecated_content.pquery.ConnectionTypeEnum;
import com.dranetor.sdk.plugin.deprecated_content.pquery.PersistenceQuery;
import com.dranetor.sdk.plugin.deprecated_content.pquery.QueryTypeEnum;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.IProperty;
import com.dranetor.sdk.properties.internal.PropertyIDs;

import java.util.Iterator;
import java.util.Set;

public class PersistenceQueryImpl extends AbstractInfoObject implements PersistenceQuery 
{
	/**
	 * construct a new PersistenceQueryImpl plugin instance
	 */
	public PersistenceQueryImpl()
	{
	}

	/**
	 * @see AbstractInfoObject
	 */
	public void initialize(ISecuritySession srcSession, IInfoObjects destAgg, ObjectID_Ex infoObjectID, short initializeAs)
	throws SDKException
	{
		// Runs on every initialization path, so each instance gets SI_APPLICATION_OBJECT set to
		// true whatever initializeAs is.
		super.initialize(srcSession, destAgg, infoObjectID, initializeAs);
		
		// signal that this is an application object
		setProperty(PropertyIDs.SI_APPLICATION_OBJECT, Boolean.TRUE);
	}
	
	public Set getCorporateCategories() throws SDKException
	{
		return super.getCorporateCategories();
	}

	public Set getPersonalCategories() throws SDKException
	{
		return super.getPersonalCategories();
	}
	
	public String getCommonQueryContent() throws SDKException
	{
		// Starting from the empty string means a missing SI_SHARE_SETTINGS yields "" instead of an
		// exception.
		String queryContent = "";
		IProperty queryProp = properties().getProperty(MDAClientPropertyIDs.SI_SHARE_SETTINGS);
		if(queryProp != null)
		{
			queryContent = (String)queryProp.getValue();
		}
		return queryContent;
	}

	
	public ConnectionTypeEnum getConnectionType() throws SDKException
	{
		IProperties connectionProps = properties().getProperties(MDAClientPropertyIDs.SI_CONNECTION);
		if(connectionProps != null)
		{
			IProperty type = connectionProps.getProperty(MDAClientPropertyIDs.SI_TYPE);
			if(type != null)
			{
				// Unlike the missing-property cases, an unrecognised type string comes back as
				// null rather than throwing, while "relational" maps to RELATIONAL.
				return ConnectionTypeEnum.getType((String)type.getValue());
			}
		}
		// Reached when either the SI_CONNECTION bag or its SI_TYPE leaf is absent, and both cases
		// report SI_CONNECTION.
		throw new SDKException.PropertyNotFound(MDAClientPropertyIDs.SI_CONNECTION);
	}
	
	public String getConnectionContent() throws SDKException
	{
		IProperties connectionProps = properties().getProperties(MDAClientPropertyIDs.SI_CONNECTION);
		if(connectionProps != null)
		{
			IProperty  prop =  connectionProps.getProperty(MDAClientPropertyIDs.SI_VALUE);
			if(prop != null)
			{
				return (String)prop.getValue();
			}
		}
		throw new SDKException.PropertyNotFound(MDAClientPropertyIDs.SI_CONNECTION);
	}
	
	public String getCreator() throws SDKException
	{
		IProperties metaDataProps = properties().getProperties(MDAClientPropertyIDs.SI_METADATA);
		if(metaDataProps != null)
		{
			IProperty  prop =  metaDataProps.getProperty(MDAClientPropertyIDs.SI_CREATOR);
			if(prop != null)
			{
				return (String)prop.getValue();
			}
		}
		// Reports SI_CREATOR even when the missing piece is the enclosing SI_METADATA bag.
		throw new SDKException.PropertyNotFound(MDAClientPropertyIDs.SI_CREATOR);		
	}

	
	public String getTransitionalQueryContent(QueryTypeEnum type) throws SDKException
	{
		/*
		 * get "SI_QUERIES" property bag
		 * loop through the sub bag , for each sub bag 
		 * get  "SI_TYPE" property, see if it matches type.getType
		 */
		IProperties queries = properties().getProperties(MDAClientPropertyIDs.SI_QUERIES);			
		Set keys = queries.keySet();
		for (Iterator iter = keys.iterator(); iter.hasNext();) 
		{
			IProperty query = queries.get(iter.next());
			IProperties queryProps = (IProperties)query.getValue();
			String storedType = (String)queryProps.getProperty(MDAClientPropertyIDs.SI_TYPE).getValue();
			
			// The first matching sub-bag in key-set iteration order wins, so duplicate types
			// resolve to whichever key the iterator yields first.
			if(storedType.equalsIgnoreCase(type.getType()))
			{
				Object value = queryProps.getProperty(MDAClientPropertyIDs.SI_VALUE).getValue();
				// toString is used instead of a cast, so a non-string SI_VALUE still comes back as
				// text.
				return value.toString();
			}
		}
		// Reached only after every sub-bag was checked without a type match.
		throw new SDKException.PropertyNotFound(MDAClientPropertyIDs.SI_QUERIES);
	}
	
	public boolean isReferencedConnection() throws SDKException
	{
		IProperties connectionProps = properties().getProperties(MDAClientPropertyIDs.SI_CONNECTION);
		if(connectionProps != null)
		{
			IProperty prop = connectionProps.getProperty(MDAClientPropertyIDs.SI_IS_REFERENCE);
			if(prop != null)
			{
				Boolean referenced = (Boolean)prop.getValue();
				// A present SI_IS_REFERENCE whose value is null counts as referenced, so the
				// result is true; only an explicit FALSE gives false.
				return referenced == null ? true : referenced.booleanValue();
			}
		}
		throw new SDKException.PropertyNotFound(MDAClientPropertyIDs.SI_IS_REFERENCE);
	}

	
	/**
	 * Returns SI_VALUE only when SI_TYPE matches serializationType case-insensitively; a missing
	 * SI_ADDITIONAL_STATE bag causes NullPointerException.
	 */
	public String getAdditionalState(String serializationType) throws SDKException
	{
		/* 
		 * get "SI_ADDITIONAL_STATE" property bag
		 * get  "SI_TYPE" property, see if it matches serializationType
		 * get  "SI_VALUE" property
		 */
		IProperties additionalState = properties().getProperties(MDAClientPropertyIDs.SI_ADDITIONAL_STATE);
		IProperty  prop = additionalState.getProperty(MDAClientPropertyIDs.SI_TYPE);
		if(prop != null)
		{
			String storedType = (String)prop.getValue();
			// The stored type must be non-null and must match ignoring case, so a stored "xml"
			// satisfies a request for "XML".
			if(storedType != null && storedType.equalsIgnoreCase(serializationType))
			{
				prop = additionalState.getProperty(MDAClientPropertyIDs.SI_VALUE);
				if(prop != null)
				{
					return (String)prop.getValue();
				}
			}
		}
		// One exception covers a missing type, a type mismatch and a missing SI_VALUE, and all of
		// them are reported as SI_TYPE.
		throw new SDKException.PropertyNotFound(MDAClientPropertyIDs.SI_TYPE);
	}
	
	/**
	 * Copies the object and, when copy flags are set, also copies the
	 * source's common connection relatives onto this object.
	 */ 
	public void	copy(ISecuritySession sourceSession, IInfoObjects destAgg, ObjectID_Ex infoObjectID, IInfoObject sourceObject, int nCopyFlags) throws SDKException
	{
		super.copy(sourceSession, destAgg, infoObjectID, sourceObject, nCopyFlags);
		// The relative copy is also skipped when the source lacks SI_COMMON_CONNECTION, even if
		// flags are set.
		if( nCopyFlags == 0 ||
    		sourceObject.properties().getProperty(MDAClientPropertyIDs.SI_COMMON_CONNECTION) == null )
    		return;
		
    	ObjectRelatives sourceOR = new ObjectRelatives();
    	String qObjectName = IDHelper.idToName(MDAClientPropertyIDs.SI_COMMON_CONNECTION);
    	String qAddObjectName = IDHelper.idToName(MDAClientPropertyIDs.SI_ADM_ADD_SI_COMMON_CONNECTION);
    	String qRemoveObjectName = IDHelper.idToName(MDAClientPropertyIDs.SI_ADM_DEL_SI_COMMON_CONNECTION);

    	// Source and target views share the three property names, and both pass this object's
    	// isNew().
    	sourceOR.initialize(sourceObject.properties(), qObjectName, qAddObjectName, qRemoveObjectName, null, null, false, true, false, isNew());

    	ObjectRelatives targetOR = new ObjectRelatives();
    	targetOR.initialize(properties(), qObjectName, qAddObjectName, qRemoveObjectName, null, null, false, true, false, isNew());

    	// This loop only adds IDs and never removes any, so relatives already on the target stay
    	// alongside those taken from the source.
    	for(Iterator rids = sourceOR.iterator();rids.hasNext();)
    	{
    		Integer id = (Integer)rids.next();
    		targetOR.add(id);
    	}
	}
}
