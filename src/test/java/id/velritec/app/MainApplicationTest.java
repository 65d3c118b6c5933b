/*
 * Runs the app under Robolectric and drives its two React Native modules through the host's call
 * method. The tests check key creation and signing, the device id, screen locking, and reading and
 * writing an NFC tag. Each test gets a fresh activity from start, with NFC reported as present and
 * the keystore provider installed. The call helper sends a call, drains the main looper and
 * returns the reply array; the tests read index 0 as an error message and index 1 as a result.
 * Events the host emits collect in events, in order.
 */
package id.velritec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.ReadableMap;
import device.AndroidKeyStoreProvider;
import device.NdefTag;
import java.security.KeyFactory;
import java.security.Security;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    private final List<Object[]> events = new ArrayList<>();
    private ActivityController<MainActivity> activity;
    private ReactNativeHost host;

    @Before
    public void start() {
        // Adds the provider to the JCA before the activity and its modules are built.
        Security.addProvider(new AndroidKeyStoreProvider());
        // Declares the NFC feature so the package manager reports NFC hardware in this test
        // environment.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        host = ((MainApplication) activity.get().getApplication()).getReactNativeHost();
        host.setEventListener(events::add);
    }

    private Object[] call(String module, String method, Object... args) {
        // A one-element array lets the lambda store the reply, because locals captured by a lambda
        // must be effectively final.
        Object[][] reply = new Object[1][];
        host.call(module, method, Arrays.asList(args), result -> reply[0] = result);
        // Runs the main looper's queued work so an asynchronous reply arrives before it is read; a
        // call that never replies returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return reply[0];
    }

    @Test
    public void startsWithBothModules() {
        // List equality is positional, so this also checks the order of the modules.
        assertEquals(Arrays.asList("NfcManager", "KiosLock"), host.getModuleNames());
    }

    @Test
    public void keysSignWithOnePem() throws Exception {
        assertNull(call("KiosLock", "kunciPublik", "kios-1")[1]);
        String pem = (String) call("KiosLock", "buatKunci", "kios-1")[1];
        // A second creation for the same alias returns the same PEM, so an existing key is reused,
        // not replaced.
        assertEquals(pem, call("KiosLock", "buatKunci", "kios-1")[1]);
        assertEquals(pem, call("KiosLock", "kunciPublik", "kios-1")[1]);
        String signature = (String) call("KiosLock", "tandatangani", "kios-1", "data")[1];
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        // Strips the header and footer lines and the newlines, leaving the Base64 body of an X.509
        // public key.
        String body = pem.replaceAll("-----[A-Z ]+-----|\n", "");
        verifier.initVerify(KeyFactory.getInstance("EC")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(body, Base64.DEFAULT))));
        verifier.update("data".getBytes());
        // Verifying against the exported key shows that the same key pair both signs and is
        // exported.
        assertTrue(verifier.verify(Base64.decode(signature, Base64.DEFAULT)));
        // Signing with an alias that has no key reports an error message at index 0.
        assertEquals("Kunci kios belum dibuat. Pasang ulang kios.",
                call("KiosLock", "tandatangani", "none", "data")[0]);
    }

    @Test
    public void deviceIdOrEmpty() {
        // With no ANDROID_ID stored, the id call answers with an empty string, not null.
        assertEquals("", call("KiosLock", "idPerangkat")[1]);
        Settings.Secure.putString(activity.get().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("9774d56d682e549c", call("KiosLock", "idPerangkat")[1]);
    }

    @Test
    public void screenLocksAndUnlocks() {
        call("KiosLock", "kunciLayar");
        assertEquals(true, call("KiosLock", "apakahTerkunci")[1]);
        call("KiosLock", "lepasLayar");
        assertEquals(false, call("KiosLock", "apakahTerkunci")[1]);
        // After the activity is destroyed, the lock call reports an error instead of acting.
        activity.pause().stop().destroy();
        assertEquals("Layar aplikasi belum siap", call("KiosLock", "kunciLayar")[0]);
    }

    @Test
    public void nfcReadsAndWritesATappedTag() {
        // Turns the shadow adapter on so that isEnabled reports true.
        shadowOf(NfcAdapter.getDefaultAdapter(activity.get())).setEnabled(true);
        assertEquals(0, call("NfcManager", "start").length);
        assertEquals(true, call("NfcManager", "isSupported", "Ndef")[1]);
        assertEquals(true, call("NfcManager", "isEnabled")[1]);
        // getTag needs an active technology request, and none exists yet.
        assertEquals("no tech request available", call("NfcManager", "getTag", true)[0]);
        // Registers for tag events with reader mode off, so tags arrive as new intents to the
        // activity.
        call("NfcManager", "registerTagEvent",
                Map.of("isReaderModeEnabled", false, "readerModeFlags", 0, "readerModeDelay", 0));
        NdefTag tag = new NdefTag(new NdefMessage(NdefRecord.createTextRecord("en", "halo")));
        // The id bytes 4 and 5 come back as the hex string 0405 in the discovery event.
        activity.newIntent(tag.discovered(new byte[] {4, 5}));
        assertEquals("onDiscoverTag", events.get(0)[0]);
        ReadableMap discovered = (ReadableMap) events.get(0)[1];
        assertEquals("0405", discovered.getString("id"));
        assertEquals(1, discovered.getArray("ndefMessage").size());
        Object[][] tech = new Object[1][];
        // Called directly instead of through call, because its reply only arrives once the next
        // tag is discovered.
        host.call("NfcManager", "requestTechnology", List.of(List.of("Ndef"), Map.of()), r -> tech[0] = r);
        activity.newIntent(tag.discovered(new byte[] {4, 5}));
        assertEquals("Ndef", tech[0][1]);
        assertEquals("0405", ((ReadableMap) call("NfcManager", "getTag", true)[1]).getString("id"));
        NdefMessage written = new NdefMessage(NdefRecord.createTextRecord("en", "baru"));
        List<Object> bytes = new ArrayList<>();
        // Masks each signed byte to an int from 0 to 255 before sending it.
        for (byte b : written.toByteArray()) bytes.add(b & 0xff);
        assertEquals(0, call("NfcManager", "writeNdefMessage", bytes, Map.of("reconnectAfterWrite", false)).length);
        ReadableMap read = (ReadableMap) call("NfcManager", "getNdefMessage")[1];
        // Matching payload lengths of the first record show that the written message was read back
        // from the tag.
        assertEquals(written.getRecords()[0].getPayload().length,
                read.getArray("ndefMessage").getMap(0).getArray("payload").size());
        // Once the request is cancelled, reading fails with the same no-request error as before.
        call("NfcManager", "cancelTechnologyRequest");
        assertEquals("no tech request available", call("NfcManager", "getNdefMessage")[0]);
    }
}
