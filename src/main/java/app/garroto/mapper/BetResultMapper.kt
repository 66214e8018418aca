/*
 * Converts a CrownAndAnchorResponse into ValdeRix. It maps the status and bonus type through the
 * injected mappers and rejects any response that has no status.
 */
package app.garroto.mapper

import com.melvorix.onexcore.BadDataResponseException
import app.luckywheel.model.BonusType
import app.crown.CrownAndAnchorResponse
import valderix.ValdeRix
import org.melvorix.core.data.BonusTypeMapper

internal class BetResultMapper(
    private val statusBetEnumMapper: BetStatusMapper,
    private val gameBonusTypeMapper: BonusTypeMapper,
) {

    fun map(response: CrownAndAnchorResponse): ValdeRix = with(response) {
        // Null lists become empty ones, so ValdeRix receives empty lists rather than null for
        // missing numbers.
        val betNumbers = wl.orEmpty()
        val resultNumbers = rs.orEmpty()
        val winSum = sw
        // A null sb throws BadDataResponseException and aborts the whole mapping.
        val status = sb?.let(statusBetEnumMapper::map) ?: throw BadDataResponseException()
        val accountId = accountId
        val balance = balanceNew
        val betId = cf
        // Any null along this chain, such as a missing bonusInfo or bonusType, yields
        // BonusType.NOTHING.
        val bonusType = bonusInfo
            ?.let { bonusInfo?.bonusType }
            ?.let(gameBonusTypeMapper::mapBonusType)
            ?: BonusType.NOTHING

        // The arguments are positional, so their order must match the ValdeRix constructor.
        return@with ValdeRix(
            betNumbers,
            resultNumbers,
            winSum,
            status,
            accountId,
            balance,
            betId,
            bonusType,
        )
    }

}
