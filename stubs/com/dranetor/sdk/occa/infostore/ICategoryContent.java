/* Stand-in for the platform SDK (not to be had): an object filed in categories. */
package com.dranetor.sdk.occa.infostore;

import com.dranetor.sdk.exception.SDKException;

import java.util.Set;

public interface ICategoryContent {

    Set getCorporateCategories() throws SDKException;

    Set getPersonalCategories() throws SDKException;
}
