package com.dranetor.sdk.plugin.deprecated_content.commonconnection;

import com.dranetor.sdk.occa.infostore.IInfoObject;

/**
 * An interface for the common connection object.
 */

public interface ICommonConnection extends IInfoObject, ICommonConnectionBase {
}
