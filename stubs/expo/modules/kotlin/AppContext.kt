// Stand-in for Expo modules' AppContext: what a module knows of the app it runs in.
package expo.modules.kotlin

import android.app.Activity
import com.facebook.react.bridge.ReactApplicationContext

class AppContext(reactContext: ReactApplicationContext) {
  class ReactContextHolder(val reactContext: ReactApplicationContext?)

  val reactContextHolder = ReactContextHolder(reactContext)

  val currentActivity: Activity?
    get() = reactContextHolder.reactContext?.currentActivity
}
