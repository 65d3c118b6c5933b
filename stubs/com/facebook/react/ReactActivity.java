// Stand-in for React Native's ReactActivity: the activity that shows the JavaScript app and tells the host of its life.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;

public abstract class ReactActivity extends Activity {
    private ReactNativeHost host() {
        // Calls the host directly; React Native routes these through a ReactActivityDelegate.
        return ((ReactApplication) getApplication()).getReactNativeHost();
    }

    @Override
    protected void onResume() {
        super.onResume();
        host().onHostResume(this);
    }

    @Override
    protected void onPause() {
        host().onHostPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        host().onHostDestroy();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        host().onNewIntent(intent);
    }
}
