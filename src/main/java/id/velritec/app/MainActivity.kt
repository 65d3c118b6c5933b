/*
 * Hosts the React Native screen, constructing a MultiTypeDelegate on this activity before the base
 * onCreate runs.
 */
package id.velritec.app

import android.os.Bundle
import com.facebook.react.ReactActivity
import unnamed.MultiTypeDelegate

class MainActivity : ReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    MultiTypeDelegate(this)
    super.onCreate(savedInstanceState)
  }
}
