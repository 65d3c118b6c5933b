// Stand-in for React Native's ReadableType: the JavaScript kind of a bridged value.
package com.facebook.react.bridge;

public enum ReadableType {
    Null, Boolean, Number, String, Map, Array;

    static ReadableType of(Object value) {
        if (value == null) return Null;
        if (value instanceof Boolean) return Boolean;
        if (value instanceof Number) return Number;
        if (value instanceof CharSequence) return String;
        return value instanceof ReadableMap ? Map : Array;
    }
}
