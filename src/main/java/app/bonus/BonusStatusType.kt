package app.bonus

/**
 * The state of a bonus: ready to start, being wagered, paused, or waiting for an operator.
 */
enum class BonusStatusType {
    UNKNOWN,
    READY,
    ACTIVE,
    INTERRUPT,
    AWAITING_BY_OPERATOR
}
