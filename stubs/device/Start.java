// Stand-in for the Android device: starts MainActivity under Robolectric and takes JavaScript-side calls, one a line.
package device;

import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.provider.Settings;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Callback;
import id.velritec.app.MainActivity;
import id.velritec.app.MainApplication;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Reads the file named by $CALLS, or standard input. Lines: {@code Module.method(json, ...)} calls the module; {@code tap <hex id> <text>} taps an NDEF tag. */
public final class Start {
    private static final Pattern CALL = Pattern.compile("(\\w+)\\.(\\w+)\\((.*)\\)");
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static Object java(Object json) throws Exception {
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(java(((JSONArray) json).get(i)));
            return list;
        }
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (String key : (Iterable<String>) ((JSONObject) json)::keys) map.put(key, java(((JSONObject) json).get(key)));
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Device {
        @Test
        public void run() throws Exception {
            Security.addProvider(new AndroidKeyStoreProvider());
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setSystemFeature(PackageManager.FEATURE_NFC, true);
            shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
            // A fresh ANDROID_ID is made each run from the last 16 of the random UUID's 32 hex
            // digits, whereas a real device keeps one value for the app across launches.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().replace("-", "").substring(16));
            ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
            ReactNativeHost host = ((MainApplication) activity.get().getApplication()).getReactNativeHost();
            host.setEventListener(event -> System.out.println("event " + Arrays.toString(event)));
            System.out.println("started " + host.getModuleNames());
            String input = System.getenv("CALLS");
            BufferedReader reader = new BufferedReader(input == null || input.isEmpty()
                    ? new InputStreamReader(System.in) : new FileReader(input));
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                Matcher call = CALL.matcher(line);
                if (line.startsWith("tap ")) {
                    String[] parts = line.split(" ", 3);
                    NdefTag tag = new NdefTag(new NdefMessage(NdefRecord.createTextRecord("en",
                            parts.length > 2 ? parts[2] : "")));
                    activity.newIntent(tag.discovered(java.util.HexFormat.of().parseHex(parts[1])));
                } else if (call.matches()) {
                    String label = line;
                    Callback reply = result -> System.out.println(label + " -> " + Arrays.toString(result));
                    host.call(call.group(1), call.group(2),
                            (List<Object>) java(new JSONArray("[" + call.group(3) + "]")), reply);
                } else if (!line.isEmpty()) {
                    System.out.println("? " + line);
                }
                // Runs everything posted to the main thread, such as MAIN-queue function bodies
                // and tap handling, before the next line is read. A device's main thread would run
                // this work by itself, not in step with the input.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
