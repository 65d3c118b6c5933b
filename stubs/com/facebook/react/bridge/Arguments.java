// Stand-in for React Native's Arguments: makes bridge maps and arrays, and turns JSON-like Java values into them.
package com.facebook.react.bridge;

import java.util.List;
import java.util.Map;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableMap();
    }

    public static WritableArray createArray() {
        return new WritableArray();
    }

    static Object toJava(Object value) {
        // Only nested arrays become lists; React Native also turns nested maps into HashMaps,
        // which stay ReadableMap here.
        return value instanceof ReadableArray ? ((ReadableArray) value).toArrayList() : value;
    }

    public static Object fromJava(Object value) {
        if (value instanceof Map) {
            WritableMap map = createMap();
            ((Map<?, ?>) value).forEach((key, item) -> map.values.put(String.valueOf(key), fromJava(item)));
            return map;
        }
        if (value instanceof List) {
            WritableArray array = createArray();
            ((List<?>) value).forEach(item -> array.values.add(fromJava(item)));
            return array;
        }
        return value instanceof Number ? (Object) ((Number) value).doubleValue() : value;
    }
}
