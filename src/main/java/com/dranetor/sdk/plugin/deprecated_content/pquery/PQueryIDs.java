/*
 * Inherits every MDAClientPropertyIDs constant and adds none.
 */
package com.dranetor.sdk.plugin.deprecated_content.pquery;

import com.dranetor.sdk.plugin.deprecated_content.MDAClientPropertyIDs;

public class PQueryIDs extends MDAClientPropertyIDs
{
}
