package bet.params

import games.BonusBetRequest

import org.melvorix.core.data.BonusTypeResponse

/**
 * Only renames arguments: selectedNumbers becomes numbers, accountId becomes selectedAccountId,
 * lng becomes language.
 */
class BonusBetParams(
        selectedNumbers: List<Int>,
        sum: Float,
        accountId: Long,
        bonusType: BonusTypeResponse,
        gameId: Long,
        lng: String,
        walletId: Int
) : BonusBetRequest(
        gameId = gameId,
        walletId = walletId,
        numbers = selectedNumbers,
        sum = sum,
        bonusType = bonusType,
        selectedAccountId = accountId,
        language = lng
)
