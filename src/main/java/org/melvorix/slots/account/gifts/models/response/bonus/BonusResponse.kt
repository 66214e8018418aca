package org.melvorix.slots.account.gifts.models.response.bonus

/**
 * A bonus of the bonus history ("items" of the history answer), under the name the older account
 * screens use: the same wire model as the newer screens' one.
 */
typealias BonusResponse = org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse
