/*
 * Stand-in for the platform SDK (not to be had): the IDs linked by one relation of an object, kept
 * in a bag of SI_TOTAL and numbered IDs.
 */
package com.dranetor.sdk.occa.infostore.internal;

import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.IProperty;
import com.dranetor.sdk.properties.internal.PropertyIDs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ObjectRelatives {

    private IProperties m_properties;
    private String m_relationName;

    /**
     * Binds to the relation named relationName in properties. The stand-in commits every change
     * to the relation itself, so the add and remove relations and the options are not used.
     */
    public void initialize(IProperties properties, String relationName, String addName, String removeName,
            Object option, Object option2, boolean option3, boolean option4, boolean option5, boolean isNew) {
        m_properties = properties;
        m_relationName = relationName;
    }

    public Iterator<Integer> iterator() {
        return ids().iterator();
    }

    /**
     * Links id unless it is linked already, creating the relation when it is missing.
     */
    public void add(Integer id) {
        IProperties relation = m_properties.getProperties(m_relationName);
        if (relation == null) {
            relation = m_properties.addProperties(m_relationName);
            relation.setProperty(PropertyIDs.SI_TOTAL, Integer.valueOf(0));
        }
        if (!ids().contains(id)) {
            int total = ((Integer) relation.getProperty(PropertyIDs.SI_TOTAL).getValue()).intValue() + 1;
            relation.add(Integer.toString(total), id, 0);
            relation.setProperty(PropertyIDs.SI_TOTAL, Integer.valueOf(total));
        }
    }

    private List<Integer> ids() {
        List<Integer> ids = new ArrayList<Integer>();
        IProperties relation = m_properties.getProperties(m_relationName);
        if (relation != null) {
            for (Map.Entry<Integer, IProperty> entry : relation.entrySet()) {
                if (!PropertyIDs.SI_TOTAL.equals(entry.getKey())) {
                    ids.add((Integer) entry.getValue().getValue());
                }
            }
        }
        return ids;
    }
}
