// Stand-in for React Native's FrameTimingsObserver: observes a window's frames while started (no frames on the host).
package com.facebook.react.devsupport.inspector;

import android.view.Window;

import java.util.function.Consumer;

public class FrameTimingsObserver {
    public final boolean screenshotsEnabled;
    public final Consumer<Object> onFrameTimings;
    public Window window;
    public boolean running;

    public FrameTimingsObserver(boolean screenshotsEnabled, Consumer<Object> onFrameTimings) {
        this.screenshotsEnabled = screenshotsEnabled;
        this.onFrameTimings = onFrameTimings;
    }

    public void setCurrentWindow(Window window) {
        this.window = window;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
