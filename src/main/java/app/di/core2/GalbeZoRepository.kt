package app.di.core2

import appsettings.AppSettingsManager
import com.melvorix.torsaria.features.galbezo.data.api.GalbeZoApiService
import cybertzssmapping.GalbeZoMapper
import cybertzssmodel.CyberGameModel
import cybertzssrequest.ApplyGalbeZoRequest
import gamesservices.ServiceGenerator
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
                appSettingsManager.getLang(),
                appSettingsManager.getWhence()
            )
        )
            .map { it.extractValue() }
            .map { mapper.applyGameMap(it) }
    }
}
