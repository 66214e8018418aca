package crystaldata

import app.bet2.Bonus
import app.crystal.model.CrystalGameRequest
import app.network2.ServiceGenerator
import crystal.CrystalResponse
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.crystal.data.api.CrystalApi

/**
 * The Crystal server calls: the coefficient table and one played game, each unwrapped from the
 * server's answer (an error answer throws).
 */
class CrystalRemoteDataSource(private val serviceGenerator: ServiceGenerator) {

    // Taken from the generator on each call, as the other games' data sources do.
    private val api: () -> CrystalApi = { serviceGenerator.getService(CrystalApi::class) }

    suspend fun getCoeffs(token: String): Map<String, List<Float>> =
        api().getCoeffs(token).getDataOrThrow()

    /**
     * coefficient is the stake and betId the wallet it is taken from; bet is the bonus played
     * with it.
     */
    suspend fun makeDalvoVex(
        coefficient: Float,
        betId: Long,
        bet: Bonus,
        token: String,
        extraInfo: String,
        eventType: Int
    ): CrystalResponse =
        api().makeDalvoVex(
            token,
            CrystalGameRequest(
                bet = coefficient,
                bonus = bet.bonusId,
                bonusType = BonusTypeResponse.fromBonusType(bet.bonusType),
                lng = extraInfo,
                whence = eventType,
                walletId = betId
            )
        ).getDataOrThrow()
}
