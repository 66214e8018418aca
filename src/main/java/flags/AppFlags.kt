package flags

/**
 * Build-wide switches that the Application answers.
 */
interface AppFlags {
    fun isTestMode(): Boolean

    fun isDebugMode(): Boolean

    fun isDemoMode(): Boolean
}
