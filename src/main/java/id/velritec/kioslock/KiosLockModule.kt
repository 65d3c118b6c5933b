/*
 * Builds an Expo module named KiosLock that pins the app's screen and keeps an ECDSA P-256 key
 * pair in the Android Keystore. buatKunci creates a key under an alias once and returns its public
 * key as PEM, kunciPublik only reads it, and tandatangani signs with the private key, so buatKunci
 * must run first. The screen calls need a current activity.
 */
package id.velritec.kioslock

import android.app.ActivityManager
import android.content.Context
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import expo.modules.kotlin.Queues
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec

private const val PENYEDIA = "AndroidKeyStore"

/**
 * Jembatan ke peran kios di mesin Android:
 * - Kunci Layar (lock task mode)
 * - Pasangan kunci ECDSA di Android Keystore untuk tanda tangan
 */
class KiosLockModule : Module() {
  private val konteks: Context
    get() = appContext.reactContextHolder.reactContext
      ?: throw CodedException("Konteks aplikasi tidak tersedia")

  /**
   * A fresh, loaded handle is made on every call, and load(null) must run before any entry can be
   * read.
   */
  private fun keyStore(): KeyStore = KeyStore.getInstance(PENYEDIA).apply { load(null) }

  /**
   * Returns null when no certificate exists for the alias, which is how callers detect a missing
   * key.
   */
  private fun pem(alias: String): String? {
    val publik = keyStore().getCertificate(alias)?.publicKey ?: return null
    val b64 = Base64.encodeToString(publik.encoded, Base64.NO_WRAP)
    // PEM wraps Base64 at 64 characters, so a 91-byte P-256 public key (124 characters) becomes
    // lines of 64 and 60.
    val baris = b64.chunked(64).joinToString("\n")
    return "-----BEGIN PUBLIC KEY-----\n$baris\n-----END PUBLIC KEY-----"
  }

  override fun definition() = ModuleDefinition {
    Name("KiosLock")

    // Buat kunci bila belum ada, lalu kembalikan kunci publiknya
    AsyncFunction("buatKunci") { alias: String ->
      pem(alias) ?: run {
        // The key may only sign, with SHA-256 as its one digest, matching the SHA256withECDSA used
        // in tandatangani.
        val spesifikasi = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
          .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
          .setDigests(KeyProperties.DIGEST_SHA256)
          .build()
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, PENYEDIA).run {
          initialize(spesifikasi)
          generateKeyPair()
        }
        // Reads the key back through pem so the result has the same format as the existing-key
        // path.
        pem(alias) ?: throw CodedException("Kunci gagal dibuat")
      }
    }

    AsyncFunction("kunciPublik") { alias: String -> pem(alias) }

    // Tanda tangani data dengan kunci privat di Android Keystore
    AsyncFunction("tandatangani") { alias: String, data: String ->
      val privat = (keyStore().getKey(alias, null) as? PrivateKey)
        ?: throw CodedException("Kunci kios belum dibuat. Pasang ulang kios.")
      val tanda = Signature.getInstance("SHA256withECDSA")
      tanda.initSign(privat)
      tanda.update(data.toByteArray(Charsets.UTF_8))
      // The signature bytes are DER-encoded and Base64 without line breaks.
      Base64.encodeToString(tanda.sign(), Base64.NO_WRAP)
    }

    // ANDROID_ID perangkat, string kosong bila tidak tersedia
    Function("idPerangkat") {
      Settings.Secure.getString(konteks.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    // Lock task is started on the main queue because it calls the activity directly.
    AsyncFunction("kunciLayar") {
      val aktivitas = appContext.currentActivity
        ?: throw CodedException("Layar aplikasi belum siap")
      aktivitas.startLockTask()
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("lepasLayar") {
      val aktivitas = appContext.currentActivity
        ?: throw CodedException("Layar aplikasi belum siap")
      aktivitas.stopLockTask()
    }.runOnQueue(Queues.MAIN)

    // Terkunci bila mode lock task apa pun sedang aktif
    Function("apakahTerkunci") {
      val manajerAktivitas = konteks.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      // Counts both pinned and locked states as locked.
      manajerAktivitas.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
    }
  }
}
