// Stand-in for React Native's ReactHostImpl: its frame timings observer and current activity.
package com.facebook.react.runtime;

import android.app.Activity;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

public class ReactHostImpl {
    public FrameTimingsObserver frameTimingsObserver;
    public Activity currentActivity;

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
