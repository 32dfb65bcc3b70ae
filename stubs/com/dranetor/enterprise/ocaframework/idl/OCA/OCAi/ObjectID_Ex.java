/* Stand-in for the platform SDK (not to be had): the ID the platform gives an info object. */
package com.dranetor.enterprise.ocaframework.idl.OCA.OCAi;

import java.io.Serializable;

public class ObjectID_Ex implements Serializable {
}
