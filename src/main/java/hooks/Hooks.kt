package hooks

import appcore.AppHook
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the hooks installed at start-up, in the order they were installed; startup.StartupTasks
 * runs them.
 */
object Hooks {
    private val installed = CopyOnWriteArrayList<AppHook>()

    /**
     * Installing the same hook object twice keeps a single entry.
     */
    fun install(hook: AppHook) {
        installed.addIfAbsent(hook)
    }

    fun installed(): List<AppHook> = installed.toList()
}
