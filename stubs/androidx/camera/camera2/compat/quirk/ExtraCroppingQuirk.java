// Stand-in for AndroidX Camera2's ExtraCroppingQuirk: a device quirk, kept in the app's own quirk list.
package androidx.camera.camera2.compat.quirk;

public class ExtraCroppingQuirk {
}
