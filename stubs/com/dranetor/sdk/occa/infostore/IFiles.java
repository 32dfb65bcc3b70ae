/* Stand-in for the platform SDK (not to be had): the files of an info object. */
package com.dranetor.sdk.occa.infostore;

public interface IFiles {

    int size();

    /**
     * The file at index, an IRemoteFile.
     */
    Object get(int index);

    void addUniqueFile(byte[] content);

    void replaceUnique(int index, byte[] content);
}
