// Stand-in for Expo modules' function component: runs a function's body on its queue and answers JavaScript.
package expo.modules.kotlin.functions

import android.os.Handler
import android.os.Looper
import com.facebook.react.bridge.Callback
import expo.modules.kotlin.Queues

class FunctionComponent(private val body: (List<Any?>) -> Any?) {
  private var queue: Queues? = null

  fun runOnQueue(queue: Queues) = apply { this.queue = queue }

  fun call(args: List<Any?>, reply: Callback) {
    val run = Runnable {
      val result = try {
        body(args).let { if (it is Unit) null else it }
      } catch (error: Exception) {
        return@Runnable reply.invoke(error.message)
      }
      reply.invoke(null, result)
    }
    // Without a queue the body runs on the caller's thread, not on Expo's background queue.
    if (queue == Queues.MAIN) Handler(Looper.getMainLooper()).post(run) else run.run()
  }
}
