/*
 * Keeps a data-source connection's type as a string property and its content as the file at index
 * 0 of the object's file list. Both initFrs and setFrsContent replace that file when exactly one
 * file exists, and otherwise add a new one.
 */
package com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.IFiles;
import com.dranetor.sdk.occa.infostore.IRemoteFile;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.DfNativeType;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.IDfNativeInfoObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class DfNativeInfoObject extends BaseInfoObject implements IDfNativeInfoObject
{

	private static final long serialVersionUID = 1802199483736051124L;

	private static final int FRS_CONTENT_FILE_INDEX = 0;

	@Override
	public DfNativeType getType()
	{

		String name = (String) getProperty(SI_CONNECTION_TYPE).getValue();
		// An absent or empty type string yields null rather than an exception.
		if (name == null || name.length()==0)
		{
			return null;
		}
		else
		{
			// A string that matches no DfNativeType id makes this throw IllegalArgumentException.
			return DfNativeType.getType(name);
		}

	}

	@Override
	public void setType(DfNativeType type)
	{
		properties().setProperty(SI_CONNECTION_TYPE, type.getId());

	}

	@Override
	public void initFrs() throws SDKException
	{
		IFiles files = getFiles();
		if (files != null)
		{
			byte[] content = new byte[0];

			// With exactly one file present it is overwritten with empty content; with zero or
			// several files, a new file is added.
			if (files.size() == 1)
			{
				files.replaceUnique(FRS_CONTENT_FILE_INDEX, content);
			}
			else
			{
				files.addUniqueFile(content);
			}
		}
	}

	@Override
	public InputStream getFrsContent() throws SDKException
	{
		IFiles files = getFiles();
		// Reads the file at index 0, however many files exist.
		IRemoteFile contentFile = (IRemoteFile) files.get(FRS_CONTENT_FILE_INDEX);
		return contentFile.getInputStream();
	}

	@Override
	public void setFrsContent(ByteArrayOutputStream outputStream) throws SDKException
	{
		if (outputStream != null)
		{

			IFiles files = getFiles();
			if (files != null)
			{
				if (files.size() == 1)
				{
					files.replaceUnique(FRS_CONTENT_FILE_INDEX, outputStream.toByteArray());
				}
				else
				{
					files.addUniqueFile(outputStream.toByteArray());
				}
			}
		}

	}

}
