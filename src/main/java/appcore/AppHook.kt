package appcore

/**
 * The application's hook, installed through hooks.Hooks when the Application starts; StartupTasks
 * calls onStartup once. The tree names no start-up work of its own for this hook, so it adds none.
 */
open class AppHook {
    open fun onStartup() = Unit
}
