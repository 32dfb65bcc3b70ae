/*
 * Implements the common connection InfoObject on top of the generic InfoObject base.
 * Initialization writes fixed default properties after the base setup. getParameters exposes the
 * SI_CONNECTION_PARAMETERS array as an editable parameter list, and creates that array the first
 * time it is missing.
 */
package com.dranetor.sdk.plugin.deprecated_content.commonconnection.internal;

import com.dranetor.celib.properties.Property;
import com.dranetor.celib.properties.PropertyBag;
import com.dranetor.enterprise.ocaframework.idl.OCA.OCAi.ObjectID_Ex;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.IInfoObjects;
import com.dranetor.sdk.occa.infostore.internal.AbstractInfoObject;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.ICommonConnection;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameters;
import com.dranetor.sdk.properties.internal.PropertyIDs;

/**
 * InfoObject implementation of a common connection.
 */

public class CommonConnection extends AbstractInfoObject implements ICommonConnection {

	static final Integer SEC_ID_CONNECTIONS_FOLDER = Integer.valueOf(41);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(ISecuritySession session, IInfoObjects parent, ObjectID_Ex objectID, short objReadViewStyle)
			throws SDKException {
		// Runs before the defaults below, so the values written next replace any that the base set
		// for the same IDs.
		super.initialize(session, parent, objectID, objReadViewStyle);

		setProperty(PropertyIDs.SI_APPLICATION_OBJECT, Boolean.TRUE);
		setProperty(PropertyIDs.SI_PARENT_CUID, "AZVXOgKIBEdOkiXzUuybja4");
		setProperty(PropertyIDs.SI_NETWORK_LAYER, "");
		setProperty(PropertyIDs.SI_DESCRIPTION, "");
		setProperty(PropertyIDs.SI_SERVER, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IConnectionParameters getParameters() throws SDKException {
		Property prop = (Property) getProperty(PropertyIDs.SI_CONNECTION_PARAMETERS);

		// A missing array is created empty, so callers always get a list they can add to, even on
		// a new object.
		if (null == prop)
			prop = ((PropertyBag) properties()).addArray(PropertyIDs.SI_CONNECTION_PARAMETERS);

		return new ConnectionParameters(prop.getPropertyBag());
	}
}
