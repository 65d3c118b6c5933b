/*
 * Declares the JavaScript-facing contract of the NFC module as an abstract React Native native
 * module: a fixed module name, a long list of abstract bridge methods, and four final helpers that
 * push events back to JavaScript. A concrete subclass supplies every method body, and React Native
 * resolves the module through getName and dispatches JavaScript calls to the @ReactMethod methods.
 * All of them except addListener and removeListeners take a Callback, which the implementation
 * uses to report its result asynchronously. Events flow the other way through the emit helpers,
 * which all share the inherited event-emitter callback.
 */
package community.revteltech.nfc;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeNfcManagerSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript looks the module up under this exact string, so changing it breaks that lookup.
   */
  public static final String NAME = "NfcManager";

  /**
   * The context is passed straight to the base class, which keeps it for use by subclasses.
   */
  public NativeNfcManagerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Returns the shared constant rather than a literal, so the registered name and NAME cannot
   * drift apart.
   */
  @Override
  public String getName() {
    return NAME;
  }

  /**
   * React Native's NativeEventEmitter calls this when a JavaScript listener subscribes, so it must
   * exist even if it only does bookkeeping.
   */
  @ReactMethod
  public abstract void addListener(String eventType);

  @ReactMethod
  public abstract void cancelTechnologyRequest(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void clearBackgroundTag(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void close(com.facebook.react.bridge.Callback cb);

  /**
   * The techs array lists technology names from JavaScript, and the outcome is delivered through
   * cb rather than a return value, as with every void bridge method here.
   */
  @ReactMethod
  public abstract void connect(com.facebook.react.bridge.ReadableArray techs, com.facebook.react.bridge.Callback cb);

  /**
   * The key and options arrive as untyped bridge containers, so the implementation must read and
   * validate their entries itself.
   */
  @ReactMethod
  public abstract void formatNdef(com.facebook.react.bridge.ReadableArray key, com.facebook.react.bridge.ReadableMap options, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void getBackgroundTag(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void getCachedNdefMessage(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void getLaunchTagEvent(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void getMaxTransceiveLength(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void getNdefMessage(com.facebook.react.bridge.Callback cb);

  /**
   * The boolean is passed through unchanged from JavaScript and selects a variant of the tag
   * lookup in the implementation.
   */
  @ReactMethod
  public abstract void getTag(boolean readNdef, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void getTimeout(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void goToNfcSetting(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void hasTagEventRegistration(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void invalidateSession(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void invalidateSessionWithError(String errorMsg, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void isEnabled(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void isSessionAvailable(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void isSupported(String tech, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void isTagSessionAvailable(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_customCommand(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_extendedLockBlock(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_extendedReadMultipleBlocks(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_extendedReadSingleBlock(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_extendedWriteSingleBlock(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  /**
   * JavaScript numbers always reach Java as double, so bufferSize and every other numeric
   * parameter in this class must be cast to an integer by the implementation, for example 256.0
   * becomes 256.
   */
  @ReactMethod
  public abstract void iso15693_getSystemInfo(double bufferSize, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_lockAFI(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_lockBlock(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_lockDSFID(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_readMultipleBlocks(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_readSingleBlock(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_resetToReady(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_select(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_sendRequest(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_stayQuiet(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_writeAFI(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_writeDSFID(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void iso15693_writeSingleBlock(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void makeReadOnly(com.facebook.react.bridge.Callback cb);

  /**
   * The sector index arrives as a double (3.0 for sector 3), and the key arrives as a
   * ReadableArray of numbers that must be turned into bytes before use. The B variant below has
   * the same shape.
   */
  @ReactMethod
  public abstract void mifareClassicAuthenticateA(double sectorIndex, com.facebook.react.bridge.ReadableArray key, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void mifareClassicAuthenticateB(double sectorIndex, com.facebook.react.bridge.ReadableArray key, com.facebook.react.bridge.Callback cb);

  /**
   * Both the block index and the value arrive as doubles, so a value that does not fit in an int
   * is truncated or clamped when cast.
   */
  @ReactMethod
  public abstract void mifareClassicDecrementBlock(double blockIndex, double value, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void mifareClassicGetBlockCountInSector(double sectorIndex, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void mifareClassicGetSectorCount(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void mifareClassicIncrementBlock(double blockIndex, double value, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void mifareClassicReadBlock(double blockIndex, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void mifareClassicReadSector(double sectorIndex, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void mifareClassicSectorToBlock(double sectorIndex, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void mifareClassicTransferBlock(double blockIndex, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void mifareClassicWriteBlock(double blockIndex, com.facebook.react.bridge.ReadableArray data, com.facebook.react.bridge.Callback cb);

  /**
   * The page offset is a double from JavaScript, for example 4.0 for page 4.
   */
  @ReactMethod
  public abstract void mifareUltralightReadPages(double pageOffset, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void mifareUltralightWritePage(double pageOffset, com.facebook.react.bridge.ReadableArray data, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void queryNdefStatus(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void registerTagEvent(com.facebook.react.bridge.ReadableMap options, com.facebook.react.bridge.Callback cb);

  /**
   * NativeEventEmitter calls this with how many JavaScript listeners were removed, so it pairs
   * with addListener.
   */
  @ReactMethod
  public abstract void removeListeners(double count);

  /**
   * The techs list and the option map both come from JavaScript unparsed, and the single cb
   * reports either the matched technology or a failure.
   */
  @ReactMethod
  public abstract void requestTechnology(com.facebook.react.bridge.ReadableArray techs, com.facebook.react.bridge.ReadableMap option, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void restartTechnologyRequest(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void sendCommandAPDU(com.facebook.react.bridge.ReadableMap command, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void sendCommandAPDUBytes(com.facebook.react.bridge.ReadableArray bytes, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void sendFelicaCommand(com.facebook.react.bridge.ReadableArray bytes, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void sendMifareCommand(com.facebook.react.bridge.ReadableArray bytes, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void setAlertMessage(String alertMessage, com.facebook.react.bridge.Callback cb);

  /**
   * The millis value arrives as a double, so 1500.0 from JavaScript must be cast to 1500 before it
   * is applied.
   */
  @ReactMethod
  public abstract void setTimeout(double millis, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void start(com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void transceive(com.facebook.react.bridge.ReadableArray data, com.facebook.react.bridge.Callback cb);

  @ReactMethod
  public abstract void unregisterTagEvent(com.facebook.react.bridge.Callback cb);

  /**
   * The NDEF message arrives as a ReadableArray of numeric bytes, while option carries write
   * settings, both read by the implementation.
   */
  @ReactMethod
  public abstract void writeNdefMessage(com.facebook.react.bridge.ReadableArray bytes, com.facebook.react.bridge.ReadableMap option, com.facebook.react.bridge.Callback cb);

  /**
   * Sends the event named onDiscoverBackgroundTag to JavaScript. When the inherited emitter
   * callback is null, the event is dropped with no error or queueing, and the same holds for the
   * other emit helpers.
   */
  public final void emitOnDiscoverBackgroundTag(com.facebook.react.bridge.ReadableMap data) {
    if (mEventEmitterCallback != null) {
      mEventEmitterCallback.invoke("onDiscoverBackgroundTag", data);
    }
  }

  /**
   * The event name string must match the name the JavaScript side subscribes to, or listeners
   * never fire.
   */
  public final void emitOnDiscoverTag(com.facebook.react.bridge.ReadableMap data) {
    if (mEventEmitterCallback != null) {
      mEventEmitterCallback.invoke("onDiscoverTag", data);
    }
  }

  /**
   * Being final, this and the other emit helpers cannot be overridden, so subclasses always emit
   * through the shared callback.
   */
  public final void emitOnSessionClosed(com.facebook.react.bridge.ReadableMap data) {
    if (mEventEmitterCallback != null) {
      mEventEmitterCallback.invoke("onSessionClosed", data);
    }
  }

  /**
   * The data map is handed to the callback as-is, so a subclass must fully build it before calling
   * this.
   */
  public final void emitOnStateChanged(com.facebook.react.bridge.ReadableMap data) {
    if (mEventEmitterCallback != null) {
      mEventEmitterCallback.invoke("onStateChanged", data);
    }
  }
}
