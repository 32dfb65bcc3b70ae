/* Stand-in for the platform SDK (not to be had): the framework's property IDs, from the shared registry. */
package com.dranetor.enterprise.ocaframework;

import com.dranetor.celib.properties.IDHelper;

public class PropertyIDs extends IDHelper {
    public static final Integer SI_TOTAL = define("SI_TOTAL");
}
