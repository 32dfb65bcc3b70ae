package com.dranetor.sdk.plugin.deprecated_content.df.wrapper;

import com.dranetor.sdk.occa.infostore.IInfoObject;

/** Connector Configuration objects allow to access & modify Connector configurations
 */
public interface IConnectorConfiguration extends IInfoObject, IConnectorConfigurationBase {

}
