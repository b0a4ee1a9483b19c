// Stand-in for the Qualtrics Digital SDK (not served by any registry here): only the members this app calls.
package com.qualtrics.digital;

import java.util.HashMap;
import java.util.Map;

/** Values that survey targeting can read. */
public class Properties {

    private final Map<String, String> strings = new HashMap<>();

    public void setString(String key, String value) {
        strings.put(key, value);
    }
}
