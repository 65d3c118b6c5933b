// Stand-in for React Native's ViewManager: the native side of a JavaScript view.
package com.facebook.react.uimanager;

/**
 * Unlike React Native's ViewManager, this is not generic and has no abstract methods to implement.
 */
public abstract class ViewManager {
}
