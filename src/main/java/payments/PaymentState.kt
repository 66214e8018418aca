package payments

/**
 * The older name of a bonus's state, as the old transaction history screen filters the bonus
 * history by it (PAID: paid-out bonuses).
 */
typealias PaymentState = app.bonus.BonusStatusType
