// Stand-in for Expo modules' module definition: the module's name and its functions by name.
package expo.modules.kotlin.modules

import expo.modules.kotlin.functions.FunctionComponent

@Suppress("FunctionName", "UNCHECKED_CAST")
class ModuleDefinitionData {
  var name = ""
  val functions = LinkedHashMap<String, FunctionComponent>()

  fun Name(name: String) {
    this.name = name
  }

  /**
   * Handled like AsyncFunction, answering through the callback, whereas Expo's Function returns
   * synchronously.
   */
  fun Function(name: String, body: () -> Any?) = add(name) { body() }

  fun AsyncFunction(name: String, body: () -> Any?) = add(name) { body() }

  fun <P0, R> AsyncFunction(name: String, body: (P0) -> R) = add(name) { body(it[0] as P0) }

  fun <P0, P1, R> AsyncFunction(name: String, body: (P0, P1) -> R) =
    add(name) { body(it[0] as P0, it[1] as P1) }

  private fun add(name: String, body: (List<Any?>) -> Any?) = FunctionComponent(body).also { functions[name] = it }
}
