// Stand-in for React Native's ReadableMap: a JavaScript object handed to native code.
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class ReadableMap {
    protected final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public ReadableType getType(String name) {
        return ReadableType.of(values.get(name));
    }

    public boolean getBoolean(String name) {
        return (Boolean) values.get(name);
    }

    public double getDouble(String name) {
        // A missing key throws NullPointerException here, and getString, getArray and getMap give
        // null; React Native throws NoSuchKeyException.
        return ((Number) values.get(name)).doubleValue();
    }

    public int getInt(String name) {
        return ((Number) values.get(name)).intValue();
    }

    public String getString(String name) {
        return (String) values.get(name);
    }

    public ReadableArray getArray(String name) {
        return (ReadableArray) values.get(name);
    }

    public ReadableMap getMap(String name) {
        return (ReadableMap) values.get(name);
    }

    public ReadableMapKeySetIterator keySetIterator() {
        Iterator<String> keys = values.keySet().iterator();
        return new ReadableMapKeySetIterator() {
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            public String nextKey() {
                return keys.next();
            }
        };
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
