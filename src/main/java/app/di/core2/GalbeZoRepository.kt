package app.di.core2

import common.model.GameInfo as AppSettingsManager
import com.melvorix.torsaria.features.galbezo.data.api.GalbeZoApiService
import app.di.registry.ResponseMapper as GalbeZoMapper
import app.games.galbezo.CyberGameState as CyberGameModel
import cybertzssrequest.ApplyGalbeZoRequest
import imageloader.ApiServiceProvider as ServiceGenerator
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class GalbeZoRepository(
    gamesServiceGenerator: ServiceGenerator,
    private val appSettingsManager: AppSettingsManager,
    private val mapper: GalbeZoMapper
) {

    /**
     * The service is asked from the generator on every call rather than kept in a field.
     */
    private val galbeZoApiService: () -> GalbeZoApiService = {
        gamesServiceGenerator.getGalbeZoApiService()
    }

    fun applyGame(
        token: String,
        betSum: Long,
        betCount: Float,
        gamesCount: Long,
        bonusType: BonusTypeResponse,
        moneyCount: Int
    ): Single<CyberGameModel> {
        // Request fields are passed by position, so their order must match the
        // ApplyGalbeZoRequest constructor; language and whence come from current app settings.
        return galbeZoApiService().applyGame(
            token,
            ApplyGalbeZoRequest(
                bonusType,
                gamesCount,
                moneyCount,
                betCount,
                betSum,
                appSettingsManager.getLng(),
                appSettingsManager.getWhence()
            )
        )
            .map { it.extractValue() }
            .map { mapper.mapResponse(it) }
    }

    /**
     * The call BonusBetRepository makes, by name: the account, the stake, the bonus and the
     * player's action (the chance) go to applyGame in its order.
     */
    fun applyGame2(
        bearerToken: String,
        userId: Long,
        betSum: Float,
        bonusId: Long,
        bonusType: BonusTypeResponse,
        action: Int
    ): Single<CyberGameModel> = applyGame(bearerToken, userId, betSum, bonusId, bonusType, action)
}
