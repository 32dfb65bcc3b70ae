/*
 * Stand-in for the platform SDK (not to be had): a list whose elements are the numbered bags of a
 * list bag, counted by its total property.
 */
package com.dranetor.sdk.properties.internal;

import com.dranetor.celib.properties.PropertyBag;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.ISDKList;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSDKList implements ISDKList {

    /** The element bags, the first stored as "1". */
    protected final List<IProperties> m_bag;

    private final PropertyBag m_listBag;
    private final Integer m_totalID;

    /**
     * The last three arguments are the platform's list options; the stand-in does not use them.
     */
    protected AbstractSDKList(PropertyBag bag, Integer totalID, Object option, boolean option2, boolean option3) {
        m_listBag = bag;
        m_totalID = totalID;
        m_bag = new AbstractList<IProperties>() {
            public IProperties get(int index) {
                return m_listBag.getProperties(Integer.toString(index + 1));
            }

            public int size() {
                return ((Integer) m_listBag.getProperty(m_totalID).getValue()).intValue();
            }
        };
    }

    protected abstract Object createCollectionObject(int index);

    public int size() {
        return m_bag.size();
    }

    public Object get(int index) {
        return createCollectionObject(index);
    }

    /**
     * Appends a new element bag, counts it, and hands it to the element.
     */
    protected void addNewObjectToCollection(ISDKElement element) {
        int total = size() + 1;
        IProperties elementBag = m_listBag.addProperties(Integer.toString(total));
        m_listBag.setProperty(m_totalID, Integer.valueOf(total));
        element.assumeProperties(elementBag);
    }
}
