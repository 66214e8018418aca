package games

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

/**
 * VU defaults to an empty list and is sent as []; a null list leaves VU out. BC follows
 * BonusTypeResponse's own Gson mapping.
 */
open class BonusBetRequest(
    @SerializedName("VU")
    private val additionalInfo: List<Int>? = emptyList(),
    @SerializedName("BN")
    private val bonus: Long,
    @SerializedName("BC")
    private val bonusType: BonusTypeResponse,
    bet: Float,
    walletId: Long,
    lng: String,
    whence: Int
) : BetRequest(bet, walletId, lng, whence) {

    /**
     * The player of a cases round (app.games.cases.CasesRepository.playGames); no file of the tree
     * gives its key, so Gson writes the property name. Null (every other request) is left out.
     */
    private var playerId: Long? = null

    /**
     * The cases play request as CasesRepository builds it: the chosen case numbers go in VU, the
     * account in BAC; the call carries no bonus id, so 0 is sent as with no bonus.
     */
    constructor(
        playerId: Long,
        numbersCase: List<Int>,
        accountId: Long,
        bonusType: BonusTypeResponse,
        bet: Float,
        lng: String,
        whence: Int
    ) : this(numbersCase, 0L, bonusType, bet, accountId, lng, whence) {
        this.playerId = playerId
    }
}
