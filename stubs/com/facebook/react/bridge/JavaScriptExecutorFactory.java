// Stand-in for React Native's JavaScriptExecutorFactory: makes the JavaScript executor.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
}
