/* Stand-in for the platform SDK (not to be had): the registry of property names and their IDs. */
package com.dranetor.celib.properties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDHelper {

    private static final Map<String, Integer> ids = new HashMap<String, Integer>();
    private static final List<String> names = new ArrayList<String>();

    protected static Integer define(String name) {
        return nameToID(name);
    }

    /**
     * The same name always gives the same ID; a name not seen before gets the next one.
     */
    public static synchronized Integer nameToID(String name) {
        Integer id = ids.get(name);
        if (id == null) {
            names.add(name);
            id = Integer.valueOf(names.size());
            ids.put(name, id);
        }
        return id;
    }

    public static synchronized String idToName(Integer id) {
        return names.get(id.intValue() - 1);
    }
}
