package bet.params

import games.BonusBetRequest

import org.melvorix.core.data.BonusTypeResponse

/**
 * Only renames arguments. As KenoRepository passes them, the third argument is the bonus id (BN),
 * the fifth the account (wallet) and the last the whence; the selected numbers go out as VU.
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
        additionalInfo = selectedNumbers,
        bonus = accountId,
        bonusType = bonusType,
        bet = sum,
        walletId = gameId,
        lng = lng,
        whence = walletId
)
