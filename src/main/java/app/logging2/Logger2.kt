/*
 * Logger contract with a lazy threshold; each level number falls as its ordinal rises.
 */
package app.logging2

interface Logger2 {
    val logLevel: Lazy<LogLevel>

    fun log(level: LogLevel, message: String? = null, throwable: Throwable? = null)


    enum class LogLevel(val level: Int) {
        VERBOSE(4), DEBUG(3), WARNING(2), ERROR(1), NONE(0)
    }
}
