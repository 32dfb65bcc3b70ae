package com.dranetor.sdk.plugin.deprecated_content.df.statistics;

import com.dranetor.sdk.occa.infostore.IInfoObject;

/** Table statistics objects allow to access & modify Datafederator statistics
 */

public interface ITableStatistics extends IInfoObject, ITableStatisticsBase {

}
