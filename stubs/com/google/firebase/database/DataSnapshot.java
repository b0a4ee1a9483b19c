// Stand-in for firebase-database (not served by any registry here): only the members this app calls.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The value at one place of the database, read from its JSON: objects come back as Maps, arrays
 * as Lists, whole numbers as Long, other numbers as Double; a missing value is null.
 */
public class DataSnapshot {

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node == JSONObject.NULL ? null : node;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    /** The child at a path below this one; slashes separate the levels, e.g. "ottBenefits/data". */
    @NonNull
    public DataSnapshot child(@NonNull String path) {
        Object current = node;
        String name = key;
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            name = part;
            current = childOf(current, part);
        }
        return new DataSnapshot(name, current);
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JSONObject) {
            Iterator<String> keys = ((JSONObject) node).keys();
            while (keys.hasNext()) {
                String k = keys.next();
                children.add(new DataSnapshot(k, ((JSONObject) node).opt(k)));
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), ((JSONArray) node).opt(i)));
            }
        }
        return children;
    }

    @Nullable
    public Object getValue() {
        return toValue(node);
    }

    /** The value as the given type (String, Boolean, Integer, Long, Double, Float or their primitives). */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getValue(@NonNull Class<T> valueType) {
        Object value = toValue(node);
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (valueType == Integer.class || valueType == int.class) {
                return (T) Integer.valueOf(n.intValue());
            } else if (valueType == Long.class || valueType == long.class) {
                return (T) Long.valueOf(n.longValue());
            } else if (valueType == Double.class || valueType == double.class) {
                return (T) Double.valueOf(n.doubleValue());
            } else if (valueType == Float.class || valueType == float.class) {
                return (T) Float.valueOf(n.floatValue());
            }
        }
        if (valueType == boolean.class && value instanceof Boolean) {
            return (T) value;
        }
        if (valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName()
                + " to " + valueType.getName());
    }

    private static Object childOf(Object parent, String name) {
        if (parent instanceof JSONObject) {
            return ((JSONObject) parent).opt(name);
        }
        if (parent instanceof JSONArray) {
            try {
                return ((JSONArray) parent).opt(Integer.parseInt(name));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static Object toValue(Object node) {
        if (node == null || node == JSONObject.NULL) {
            return null;
        }
        if (node instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = ((JSONObject) node).keys();
            while (keys.hasNext()) {
                String k = keys.next();
                map.put(k, toValue(((JSONObject) node).opt(k)));
            }
            return map;
        }
        if (node instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                list.add(toValue(((JSONArray) node).opt(i)));
            }
            return list;
        }
        if (node instanceof Integer || node instanceof Long) {
            return ((Number) node).longValue();
        }
        if (node instanceof Number) {
            double d = ((Number) node).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        return node;
    }
}
