package startup

import hooks.Hooks

/**
 * Runs the start-up step of every hook installed through hooks.Hooks, once per process: a second
 * run() does nothing.
 */
object StartupTasks {
    private var done = false

    @Synchronized
    fun run() {
        if (done) return
        done = true
        Hooks.installed().forEach { it.onStartup() }
    }
}
