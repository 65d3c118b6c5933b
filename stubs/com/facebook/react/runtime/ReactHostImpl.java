// Stand-in for React Native's ReactHostImpl: its counter x, frame timings observer u and current activity b().
package com.facebook.react.runtime;

import android.app.Activity;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import java.util.concurrent.atomic.AtomicInteger;

public class ReactHostImpl {
    public static final AtomicInteger x = new AtomicInteger();
    public FrameTimingsObserver u;
    public Activity currentActivity;

    public Activity b() {
        return currentActivity;
    }
}
