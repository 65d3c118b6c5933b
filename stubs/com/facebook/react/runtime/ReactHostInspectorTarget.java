// Stand-in for React Native's ReactHostInspectorTarget: keeps the frame timings recorded for the inspector.
package com.facebook.react.runtime;

import java.util.ArrayList;
import java.util.List;

public class ReactHostInspectorTarget {
    public final List<Object> frameTimings = new ArrayList<>();

    public void recordFrameTimings(Object frameTimings) {
        this.frameTimings.add(frameTimings);
    }
}
