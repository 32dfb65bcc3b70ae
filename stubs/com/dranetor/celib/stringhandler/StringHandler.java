/*
 * Stand-in for the platform SDK (not to be had): packs stored strings with a plain reversible
 * encoding (Base64), not a real cipher.
 */
package com.dranetor.celib.stringhandler;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class StringHandler implements Serializable {

    public String pack(String value) {
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    public String unpack(String packed) {
        return new String(Base64.getDecoder().decode(packed), StandardCharsets.UTF_8);
    }
}
