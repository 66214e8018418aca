package app.bonus

/**
 * The state of a bonus: ready to start, being wagered, paused, or waiting for an operator;
 * DELETE is the state a bonus is set to when the user drops it (such bonuses are filtered out);
 * PAID is a bonus that has been paid out (the bonus history lists only those).
 * value is the number a status change request sends (the constant's position).
 */
enum class BonusStatusType {
    UNKNOWN,
    READY,
    ACTIVE,
    INTERRUPT,
    AWAITING_BY_OPERATOR,
    DELETE,
    PAID;

    val value: Int
        get() = ordinal
}

/** The name the gift screens use for the same status. */
typealias BonusStatus2 = BonusStatusType
