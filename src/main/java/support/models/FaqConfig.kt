package support.models

/**
 * The FAQ search limits of the support chat. FaqConfig() is the empty value that stands for
 * "not loaded yet" (isCached false); a loaded or default config holds real limits.
 */
data class FaqConfig(
    val maxFeedbackMessages: Int = NOT_LOADED,
    val maxFiles: Int = NOT_LOADED,
) {
    fun isCached(): Boolean = maxFeedbackMessages != NOT_LOADED && maxFiles != NOT_LOADED

    companion object {
        private const val NOT_LOADED = -1
        private const val DEFAULT_MAX_FEEDBACK_MESSAGES = 5
        private const val DEFAULT_MAX_FILES = 5

        /** The limits used when the server's cannot be read. */
        fun getDefaultConfig(): FaqConfig = FaqConfig(DEFAULT_MAX_FEEDBACK_MESSAGES, DEFAULT_MAX_FILES)
    }
}
