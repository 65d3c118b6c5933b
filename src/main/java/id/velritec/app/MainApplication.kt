/*
 * Builds the React Native host when the application is created, with the NFC manager package and
 * KiosLockModule, and hands that host out through getReactNativeHost.
 */
package id.velritec.app

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import community.revteltech.nfc.NfcManagerPackage
import id.velritec.kioslock.KiosLockModule

class MainApplication : Application(), ReactApplication {
  /**
   * lateinit, so reading it before onCreate has run throws UninitializedPropertyAccessException.
   */
  private lateinit var host: ReactNativeHost

  override fun onCreate() {
    super.onCreate()
    host = ReactNativeHost(this, listOf(NfcManagerPackage()), listOf(KiosLockModule()))
  }

  override fun getReactNativeHost() = host
}
