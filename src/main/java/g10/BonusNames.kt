package g10

/** A bonus of the user's gifts list (the bonuses BonusesRepository loads). */
typealias Bonus = org.melvorix.slots.account.gifts.models.BonusResult

/** The status a bonus is set to (BonusesRepository.setStatusBonus). */
typealias BonusStatus = app.bonus.BonusStatusType
