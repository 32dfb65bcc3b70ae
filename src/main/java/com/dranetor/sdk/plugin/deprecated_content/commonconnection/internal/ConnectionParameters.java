/*
 * Presents a property bag as a list of connection parameters. It wraps each stored entry when it
 * is read, and appends new entries on add after their type has been validated.
 */
package com.dranetor.sdk.plugin.deprecated_content.commonconnection.internal;

import com.dranetor.celib.properties.PropertyBag;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameter;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameters;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.internal.AbstractSDKList;
import com.dranetor.sdk.properties.internal.PropertyIDs;

public class ConnectionParameters extends AbstractSDKList implements IConnectionParameters {

	public ConnectionParameters(PropertyBag bag) {
		super(bag, PropertyIDs.SI_TOTAL, null, false, false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IConnectionParameter add(String name, int type, String value) throws SDKException {
		ConnectionParameter param = new ConnectionParameter();
		// The type is checked first, so a type such as 3 throws InvalidArg before anything is
		// added to the list.
		param.initialize(name, type, value);// this will throw if "type" is
											// invalid
		addNewObjectToCollection(param);
		return param;
	}

	protected Object createCollectionObject(int index) {
		// Each read wraps the stored bag itself, so setters on the returned parameter change the
		// list's data.
		return new ConnectionParameter((IProperties) m_bag.get(index));
	}

}
