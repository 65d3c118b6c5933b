// Stand-in for Expo modules' ModuleDefinition builder function.
package expo.modules.kotlin.modules

fun ModuleDefinition(block: ModuleDefinitionData.() -> Unit) = ModuleDefinitionData().apply(block)
