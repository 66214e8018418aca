package org.melvorix.slots.profile.main.bonuses.model

import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse as BonusesAnswer

/**
 * The bonus of the shared bonuses interactor (app.bonuses.BonusesInteractor) as the older profile
 * screen shows it: the fields both hold under the same names.
 */
fun BonusesAnswer.Value.toProfileBonus() = BonusesResponse.Value(
    id = id,
    bonusName = bonusName,
    bonusStart = bonusStart,
    bonusFact = bonusFact,
    bonusFinish = bonusFinish,
    currencyCode = currencyCode,
    wager = wager
)
