// Stand-in for React Native's ReactHostImpl: its instance counter, frame timings observer and current activity.
package com.facebook.react.runtime;

import android.app.Activity;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import java.util.concurrent.atomic.AtomicInteger;

public class ReactHostImpl {
    public static final AtomicInteger counter = new AtomicInteger();
    public FrameTimingsObserver frameTimingsObserver;
    public Activity currentActivity;

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
