/*
 * Stand-in for the platform SDK (not to be had): the base of every info object. Its properties
 * and files are held in memory; the platform's repository and file servers are not rebuilt.
 */
package com.dranetor.sdk.occa.infostore.internal;

import com.dranetor.celib.properties.PropertyBag;
import com.dranetor.enterprise.ocaframework.idl.OCA.OCAi.ObjectID_Ex;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.IFiles;
import com.dranetor.sdk.occa.infostore.IInfoObject;
import com.dranetor.sdk.occa.infostore.IInfoObjects;
import com.dranetor.sdk.occa.infostore.IRemoteFile;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.IProperty;
import com.dranetor.sdk.properties.internal.PropertyIDs;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractInfoObject implements IInfoObject, Serializable {

    private final PropertyBag m_properties = new PropertyBag();

    private final List<byte[]> m_files = new ArrayList<byte[]>();

    public IProperties properties() {
        return m_properties;
    }

    public IProperty getProperty(Integer id) {
        return m_properties.getProperty(id);
    }

    public void setProperty(Integer id, Object value) {
        m_properties.setProperty(id, value);
    }

    /**
     * The stand-in keeps no repository, so there is nothing to load: the object starts empty.
     */
    public void initialize(ISecuritySession session, IInfoObjects parent, ObjectID_Ex objectID, short readViewStyle)
            throws SDKException {
    }

    /**
     * Takes the source's properties, but for its relation bags (those counted by SI_TOTAL).
     */
    public void copy(ISecuritySession session, IInfoObjects parent, ObjectID_Ex objectID, IInfoObject source, int flags)
            throws SDKException {
        Map<Integer, IProperty> taken = new LinkedHashMap<Integer, IProperty>(source.properties());
        taken.values().removeIf(prop -> prop.getValue() instanceof IProperties
                && ((IProperties) prop.getValue()).containsKey(PropertyIDs.SI_TOTAL));
        m_properties.putAll(taken);
    }

    /**
     * Nothing is committed to a repository here, so every object is new.
     */
    public boolean isNew() {
        return true;
    }

    public IFiles getFiles() throws SDKException {
        return new IFiles() {
            public int size() {
                return m_files.size();
            }

            public Object get(int index) {
                final byte[] content = m_files.get(index);
                return (IRemoteFile) () -> new ByteArrayInputStream(content);
            }

            public void addUniqueFile(byte[] content) {
                m_files.add(content);
            }

            public void replaceUnique(int index, byte[] content) {
                m_files.set(index, content);
            }
        };
    }

    public Set getCorporateCategories() throws SDKException {
        return relatives("SI_CORPORATE_CATEGORIES");
    }

    public Set getPersonalCategories() throws SDKException {
        return relatives("SI_PERSONAL_CATEGORIES");
    }

    private Set<Integer> relatives(String relationName) {
        ObjectRelatives relatives = new ObjectRelatives();
        relatives.initialize(m_properties, relationName, null, null, null, null, false, false, false, isNew());
        Set<Integer> ids = new LinkedHashSet<Integer>();
        for (Iterator<Integer> i = relatives.iterator(); i.hasNext();) {
            ids.add(i.next());
        }
        return ids;
    }
}
