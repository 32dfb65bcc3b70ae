/* Stand-in for the platform SDK (not to be had): a bag of properties keyed by ID, held in memory. */
package com.dranetor.celib.properties;

import com.dranetor.celib.stringhandler.StringHandler;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.IProperty;
import com.dranetor.sdk.properties.internal.PropertyIDs;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyBag extends LinkedHashMap<Integer, IProperty> implements IProperties {

    /** The flag that has a value stored packed by the bag's string handler. */
    private static final int PACKED = 0x800000;

    private static final StringHandler stringHandler = new StringHandler();

    /** A String ID is a property name. */
    private static Object key(Object id) {
        return id instanceof String ? IDHelper.nameToID((String) id) : id;
    }

    public IProperty getProperty(Object id) {
        return get(key(id));
    }

    public IProperties getProperties(Object id) {
        IProperty prop = getProperty(id);
        return prop != null && prop.getValue() instanceof IProperties ? (IProperties) prop.getValue() : null;
    }

    public Property setProperty(Object id, Object value) {
        Property prop = (Property) getProperty(id);
        if (prop == null) {
            prop = new Property(value);
            put((Integer) key(id), prop);
        } else {
            prop.setValue(value);
        }
        return prop;
    }

    public Property add(Object id, Object value, int flags) {
        return setProperty(id, (flags & PACKED) != 0 ? stringHandler.pack((String) value) : value);
    }

    public Property addItem(Object id, Object value, int flags) {
        return add(id, value, flags);
    }

    public IProperties addProperties(Object id) {
        return addPropertyBag(id, null).getPropertyBag();
    }

    /**
     * A new bag under id, holding a copy of content when it is given.
     */
    public Property addPropertyBag(Object id, IProperties content) {
        PropertyBag bag = new PropertyBag();
        if (content != null) {
            bag.putAll(content);
        }
        return setProperty(id, bag);
    }

    /**
     * A list bag: its elements are counted by SI_TOTAL.
     */
    public Property addArray(Integer id) {
        Property prop = addPropertyBag(id, null);
        prop.getPropertyBag().setProperty(PropertyIDs.SI_TOTAL, Integer.valueOf(0));
        return prop;
    }

    public StringHandler getStringHandler() {
        return stringHandler;
    }

    @Override
    public IProperty remove(Object id) {
        return super.remove(key(id));
    }

    /**
     * Copies the values, bags included, so that later edits on either side stay there.
     */
    @Override
    public void putAll(Map<? extends Integer, ? extends IProperty> source) {
        for (Map.Entry<? extends Integer, ? extends IProperty> entry : source.entrySet()) {
            Object value = entry.getValue().getValue();
            if (value instanceof IProperties) {
                addPropertyBag(entry.getKey(), (IProperties) value);
            } else {
                setProperty(entry.getKey(), value);
            }
        }
    }
}
