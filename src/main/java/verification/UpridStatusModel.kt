package verification

/**
 * The user's identification status as the screens use it (see UpridStatusMapper).
 */
enum class UpridStatusModel {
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
