package com.dranetor.sdk.plugin.deprecated_content.commonconnection.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.exception.SDKRuntimeException;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameter;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.IProperty;
import com.dranetor.sdk.properties.internal.ISDKElement;
import com.dranetor.sdk.properties.internal.PropertyIDs;
import com.dranetor.sdk.properties.internal.SDKPropertyBag;

/**
 * <p>
 * Contains connection parameters that are used to connect to a data source.
 * </p>
 */

public class ConnectionParameter implements IConnectionParameter, ISDKElement {

	private IProperties m_bag;

	/**
	 * Leaves m_bag null. initialize must run before any getter or setter is used.
	 */
	public ConnectionParameter() {

	}

	public ConnectionParameter(IProperties bag) {
		m_bag = bag;
	}

	void initialize(String newName, int newType, String newValue) throws SDKException {
		// The type is checked before a bag is created or any property is written, so an invalid
		// type leaves the object unchanged.
		checkType(newType);
		if (null == m_bag) {
			m_bag = new SDKPropertyBag();
		}
		m_bag.setProperty(PropertyIDs.SI_NAME, newName);
		m_bag.setProperty(PropertyIDs.SI_TYPE, Integer.valueOf(newType));
		m_bag.setProperty(PropertyIDs.SI_VALUE, newValue);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() throws SDKException {
		return (String) m_bag.getProperty(PropertyIDs.SI_NAME).getValue();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setName(String newName) throws SDKException {
		m_bag.setProperty(PropertyIDs.SI_NAME, newName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getType() throws SDKException {
		return getPropInt(PropertyIDs.SI_TYPE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setType(int newType) throws SDKException {
		checkType(newType);
		m_bag.setProperty(PropertyIDs.SI_TYPE, Integer.valueOf(newType));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getValue() {
		return (String) m_bag.getProperty(PropertyIDs.SI_VALUE).getValue();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValue(String newValue) throws SDKException {
		m_bag.setProperty(PropertyIDs.SI_VALUE, newValue);
	}

	/**
	 * Copy properties from this object to 'bag', and assume the new property
	 * bag as the properties of this object
	 * 
	 * @param bag
	 *            the IProperties bag from which this object will assume its
	 *            properties
	 */
	public void assumeProperties(IProperties bag) {
		// Current values are copied in before the switch, so they carry over. From then on,
		// setters write into bag.
		bag.putAll(m_bag);
		m_bag = bag;
	}

	/**
	 * Copy properties from this object to 'bag'
	 * 
	 * @param bag
	 *            the IProperties bag to which to copy properties
	 */
	public void copy(IProperties bag) {
		// This object keeps its own bag afterwards, so later edits do not reach bag.
		bag.putAll(m_bag);
	}

	private void checkType(int typeToCheck) throws SDKException.InvalidArg {
		// Only BOOLEAN_TYPE to INTEGER_TYPE are accepted.
		if (typeToCheck < CeConnectionParameterType.BOOLEAN_TYPE || typeToCheck > CeConnectionParameterType.INTEGER_TYPE) {
			throw new SDKException.InvalidArg(typeToCheck);
		}
	}

	private int getPropInt(Integer propid) {
		IProperty prop = m_bag.getProperty(propid);
		if (prop == null) {
			// A missing property reads as 0. A non-Integer value throws Unexpected.
			return 0;
		}
		Object value = prop.getValue();
		if (value instanceof Integer) {
			return ((Integer) value).intValue();
		}
		throw new SDKRuntimeException.Unexpected();
	}

}
