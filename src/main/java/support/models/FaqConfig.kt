package support.models

/**
 * The FAQ limits of the support chat: feedback messages and files, and the query lengths (both
 * inclusive) that start a FAQ search. FaqConfig() is the empty value that stands for "not loaded
 * yet" (isCached false); a loaded or default config holds real limits.
 */
data class FaqConfig(
    val maxFeedbackMessages: Int = NOT_LOADED,
    val maxFiles: Int = NOT_LOADED,
    val minLength: Int = DEFAULT_MIN_LENGTH,
    val maxLength: Int = DEFAULT_MAX_LENGTH,
) {
    fun isCached(): Boolean = maxFeedbackMessages != NOT_LOADED && maxFiles != NOT_LOADED

    companion object {
        private const val NOT_LOADED = -1
        private const val DEFAULT_MAX_FEEDBACK_MESSAGES = 5
        private const val DEFAULT_MAX_FILES = 5
        private const val DEFAULT_MIN_LENGTH = 3
        private const val DEFAULT_MAX_LENGTH = 50

        /** The limits used when the server's cannot be read. */
        fun getDefaultConfig(): FaqConfig = FaqConfig(DEFAULT_MAX_FEEDBACK_MESSAGES, DEFAULT_MAX_FILES)
    }
}
