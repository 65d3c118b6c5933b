// Stand-in for the BuildConfig that react-native-nfc-manager's Gradle build generates; this app uses the new architecture.
package community.revteltech.nfc;

public final class BuildConfig {
    public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
}
