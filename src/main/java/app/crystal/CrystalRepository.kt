/*
 * Fetches crystal game coefficients and plays crystal rounds through a remote service, returning
 * RxJava Singles. Both calls take the token plus GameInfo's extraInfo and eventType, and unwrap
 * the reply with extractValue. The coefficient list then goes through toCoeffMap, which turns it
 * into a map keyed by CrystalType and fails with BadDataResponseException on any missing or
 * unknown field.
 */
package app.crystal

import app.crystals.CrystalType
import app.bet2.Bonus
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.crystal.services.CrystalApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import crystal3.CrystalCoeffsResponse
import crystal3.CrystalResponse
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class CrystalRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {
    // The service is requested anew on every call
    private val service: () -> CrystalApiService = CrystalServiceHolder(gamesServiceGenerator)

    /**
     * Stored as the function in service, so each invoke asks the provider for the service again.
     */
    private class CrystalServiceHolder(
        private val gamesServiceGenerator: ApiServiceProvider
    ) : () -> CrystalApiService {
        override fun invoke() = gamesServiceGenerator.getCrystalApiService()
    }

    /**
     * Errors from extractValue or toCoeffMap reach the subscriber as the Single's error.
     */
    fun getCoeffs3(token: String): Single<Map<CrystalType, List<Float>>> {
        return service().getCoeffs(
            token,
            BaseLangRequest(
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map { toCoeffMap(it) }
    }

    fun playGame3(
        token: String,
        bet: Float,
        id: Long,
        bonus: Bonus?
    ): Single<CrystalResponse> {
        // With no bonus, bonusId is sent as 0 and bonusType is whatever fromBonusType returns for
        // null; the chosen id goes out as choice.
        return service().playGame(
            token,
            BonusBetRequest(
            bonusId = bonus?.bonusId ?: 0L,
            bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
            sum = bet,
            choice = id,
            lng = appSettingsManager.extraInfo,
            groupId = appSettingsManager.eventType,
        )
        )
            .map { it.extractValue() }
    }

    private fun toCoeffMap(coeffs: List<CrystalCoeffsResponse>): Map<CrystalType, List<Float>> {
        // associate keeps the last entry for a repeated key, so two entries resolving to the same
        // CrystalType leave only the later list.
        return coeffs.associate {
            val crystalType = CrystalType.findById(
                it.crystalType?.toInt() ?: throw BadDataResponseException()
            ) ?: throw BadDataResponseException()
            crystalType to (it.coeffs ?: throw BadDataResponseException())
        }
    }
}
