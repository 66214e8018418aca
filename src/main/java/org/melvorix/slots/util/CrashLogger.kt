package org.melvorix.slots.util

/** Log lines of the older start screens: the app log (SysLog), as LogManager.log writes them. */
object CrashLogger {
    private val logManager by lazy { LogManager() }

    fun log(message: String) = logManager.log(message)

    fun logError(message: String) = logManager.log(message)
}
