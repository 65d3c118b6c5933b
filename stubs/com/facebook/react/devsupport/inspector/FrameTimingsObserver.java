// Stand-in for React Native's FrameTimingsObserver: while started, hands each frame that its window reports to its callback.
package com.facebook.react.devsupport.inspector;

import android.os.Handler;
import android.os.Looper;
import android.view.FrameMetrics;
import android.view.Window;

import java.util.function.Consumer;

public class FrameTimingsObserver implements Window.OnFrameMetricsAvailableListener {
    public final boolean screenshotsEnabled;
    public final Consumer<Object> onFrameTimings;
    public Window window;
    public boolean running;

    /**
     * The screenshotsEnabled flag is only stored; this stub reads it nowhere, so it takes no
     * screenshots and passes every reported frame to the callback.
     */
    public FrameTimingsObserver(boolean screenshotsEnabled, Consumer<Object> onFrameTimings) {
        this.screenshotsEnabled = screenshotsEnabled;
        this.onFrameTimings = onFrameTimings;
    }

    public void setCurrentWindow(Window window) {
        this.window = window;
    }

    public void start() {
        running = true;
        if (window != null) {
            window.addOnFrameMetricsAvailableListener(this, new Handler(Looper.getMainLooper()));
        }
    }

    public void stop() {
        running = false;
        if (window != null) {
            window.removeOnFrameMetricsAvailableListener(this);
        }
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        onFrameTimings.accept(new FrameMetrics(frameMetrics));
    }
}
