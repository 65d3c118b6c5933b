// Stand-in for Expo modules' CodedException: an error that rejects a JavaScript call with its message.
package expo.modules.kotlin.exception

open class CodedException(message: String?) : Exception(message)
