// Stand-in for React Native's JSBundleLoader: loads the JavaScript bundle.
package com.facebook.react.bridge;

/**
 * Has no loadScript or factory methods, unlike React Native's.
 */
public abstract class JSBundleLoader {
}
