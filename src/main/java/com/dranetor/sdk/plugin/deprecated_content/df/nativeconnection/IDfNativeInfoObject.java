/*
 * Declares the data-source info object contract: a connection type kept under SI_CONNECTION_TYPE,
 * plus one FRS content file that can be initialised, read as a stream or replaced.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection;

import com.dranetor.celib.properties.IDHelper;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.IInfoObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public interface IDfNativeInfoObject extends IInfoObject
{

	final String KIND = "DataFederator.DataSource";

	/**
	 * Resolves to CrystalEnterprise.DataFederator.DataSource.
	 */
	final String PROGID = "CrystalEnterprise." + KIND;

	final String ROOT_FOLDER_CUID = "AZVXOgKIBEdOkiXzUuybja4";

	final static Integer SI_CONNECTION_TYPE = IDHelper.nameToID("SI_CONNECTION_TYPE");

	DfNativeType getType();

	void setType(DfNativeType type);

	void initFrs() throws SDKException;

	InputStream getFrsContent() throws SDKException;

	void setFrsContent(ByteArrayOutputStream result) throws SDKException;

}
