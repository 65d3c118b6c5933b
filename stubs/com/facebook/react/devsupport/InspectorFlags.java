// Stand-in for React Native's InspectorFlags: the frame recording flag (native in React Native, a field here).
package com.facebook.react.devsupport;

public final class InspectorFlags {
    public static boolean frameRecordingEnabled;

    public static boolean getFrameRecordingEnabled() {
        return frameRecordingEnabled;
    }
}
