package org.melvorix.slots.account.gifts.models

/** The older gift screens' name for the bonus status (same states, same request value). */
typealias StatusBonus = app.bonus.BonusStatusType
