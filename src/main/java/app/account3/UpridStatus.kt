package app.account3

/**
 * The user's identification status as the profile response sends it.
 */
enum class UpridStatus {
    UNKNOWN,
    NO_RESULT,
    NEED_VERIFICATION,
    VERIFICATION_IN_PROGRESS,
    VERIFICATION_DONE,
    SENT_TO_CUPIS,
    VERIFICATION_DENIED,
    REDO_PHOTOS,
    VERIGRAM_VERIFICATION_DONE,
    REVERIFICATION
}
