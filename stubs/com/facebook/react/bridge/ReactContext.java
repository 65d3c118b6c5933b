// Stand-in for React Native's ReactContext: the app context with the current activity, its listeners and JavaScript's event sink.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import java.lang.reflect.Proxy;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
    private final CopyOnWriteArrayList<ActivityEventListener> activityListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<LifecycleEventListener> lifecycleListeners = new CopyOnWriteArrayList<>();
    private final Callback events;
    private Activity currentActivity;

    public ReactContext(Context base, Callback events) {
        super(base);
        this.events = events;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityListeners.add(listener);
    }

    public void removeActivityEventListener(ActivityEventListener listener) {
        activityListeners.remove(listener);
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        // Adding after resume calls nothing now; React Native calls onHostResume at once if
        // already resumed.
        lifecycleListeners.add(listener);
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleListeners.remove(listener);
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    // Only the arguments reach the sink, not the method; React Native calls that
                    // JavaScript module's method.
                    events.invoke(args);
                    return null;
                }));
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
        lifecycleListeners.forEach(LifecycleEventListener::onHostResume);
    }

    public void onHostPause() {
        lifecycleListeners.forEach(LifecycleEventListener::onHostPause);
    }

    public void onNewIntent(Intent intent) {
        activityListeners.forEach(listener -> listener.onNewIntent(intent));
    }

    public void onHostDestroy() {
        lifecycleListeners.forEach(LifecycleEventListener::onHostDestroy);
        currentActivity = null;
    }
}
