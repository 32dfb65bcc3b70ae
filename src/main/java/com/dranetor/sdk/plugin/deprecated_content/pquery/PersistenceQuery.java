package com.dranetor.sdk.plugin.deprecated_content.pquery;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.ICategoryContent;
import com.dranetor.sdk.occa.infostore.IInfoObject;

/**
 * Read-only view of a stored query; each getter throws SDKException when its backing property is
 * absent.
 */
public interface PersistenceQuery extends IInfoObject, ICategoryContent
{
	/** Get transitional query content (common or browser)
	 * @return Query content string in XML 
	 * @throws SDKException if corresponded property can not be found
	 */
	public abstract String getTransitionalQueryContent(QueryTypeEnum queryType) throws SDKException;

	
	/** Get common query content
	 * @return Query content string in XML 
	 * @throws SDKException if corresponded property can not be found
	 */
	public abstract String getCommonQueryContent() throws SDKException;

	
	/** Determine if owning query is based on a referenced connection
	 * @return true if referenced, false otherwise
	 * @throws SDKException if corresponded property can not be found
	 */
	public abstract boolean isReferencedConnection() throws SDKException;
	
	
	/** Get the connection content
	 * @return connection content
	 * @throws SDKException if corresponded property can not be found
	 */
	public abstract String getConnectionContent() throws SDKException;

	
	/** Get the creator of this query
	 * @return the creator name
	 * @throws SDKException if corresponded property can not be found
	 */
	public abstract String getCreator() throws SDKException;

	
	/**
	 * Get the connection type for owning query 
	 * @return the connection type for owning query 
	 * @throws SDKException if corresponded property can not be found
	 */
	public abstract ConnectionTypeEnum getConnectionType() throws SDKException;
	
	
	/**
	 * Get pQuery additional state
	 * @return XML string
	 * @throws SDKException if corresponded property can not be found
	 */
	public String getAdditionalState(String serializationType) throws SDKException;
	
}
