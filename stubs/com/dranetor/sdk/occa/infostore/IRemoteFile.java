/* Stand-in for the platform SDK (not to be had): one file of an info object. */
package com.dranetor.sdk.occa.infostore;

import java.io.InputStream;

public interface IRemoteFile {

    InputStream getInputStream();
}
