// Stand-in for React Native's ReactApplicationContext: the context handed to native modules.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context base, Callback events) {
        super(base, events);
    }
}
