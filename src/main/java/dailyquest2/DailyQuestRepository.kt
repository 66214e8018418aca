package dailyquest2

import app.dailyquest.DailyQuest
import app.dailyquest.mapper.DailyQuestValueModelMapper
import app.network2.ServiceGenerator
import app.quests.model.BalanceQuestRequest
import common.model.GameInfo
import io.reactivex.Single
import org.melvorix.games_section.feature.daily_quest.data.service.DailyQuestService

/**
 * The daily quests of one balance, as dailyquest.DailyQuestsUseCase loads them: the request goes
 * through DailyQuestService (balance id, language and whence, as the other game repositories send
 * them) and the response value is mapped by DailyQuestValueModelMapper.
 */
class DailyQuestRepository(
    private val serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo,
    private val dailyQuestValueModelMapper: DailyQuestValueModelMapper
) {

    /** Asked of the generator on every call, as the other repositories do. */
    private val service: () -> DailyQuestService = { serviceGenerator.getService(DailyQuestService::class) }

    fun loadDailyQuest(token: String, balanceId: Long): Single<DailyQuest> =
        service().getDailyQuest(
            token,
            BalanceQuestRequest(balanceId, appSettingsManager.extraInfo, appSettingsManager.eventType)
        )
            .map { it.extractValue() }
            .map(dailyQuestValueModelMapper::map)
}
