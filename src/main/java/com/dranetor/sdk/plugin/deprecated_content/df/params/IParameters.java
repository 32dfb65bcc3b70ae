package com.dranetor.sdk.plugin.deprecated_content.df.params;

import com.dranetor.sdk.occa.infostore.IInfoObject;

/** Parameter objects allow to access & modify Parameters. 
 * Version management is mandatory for parameters.
 */

public interface IParameters extends IInfoObject, IParametersBase {
}
