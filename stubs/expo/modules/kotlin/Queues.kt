// Stand-in for Expo modules' Queues: where a function's body runs.
package expo.modules.kotlin

enum class Queues {
  MAIN
}
