/*
 * Gson request body listing bets with a bonus value and bonus type; it extends WalletRequest,
 * which receives the wallet id, language and type.
 */
package zenlarel

import com.google.gson.annotations.SerializedName
import games.WalletRequest
import org.melvorix.core.data.BonusTypeResponse

class ZenlarelBetRequest(

    @SerializedName("BETS")
    private val bets: List<ZenlarelBet>?,

    @SerializedName("BN")
    private val bonus: Long,

    @SerializedName("BC")
    private val bonusType: BonusTypeResponse,
    walletId: Long,
    lng: String,
    type: Int
) : WalletRequest(walletId, lng, type)
