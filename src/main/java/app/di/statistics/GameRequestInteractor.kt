package app.di.statistics

import app.bet2.Bonus
import app.telvolor.TelvoLorPlayRepository
import telvolor.TelvoLorModel
import io.reactivex.Single
import javax.inject.Inject
import org.melvorix.core.data.BonusTypeResponse

class GameRequestInteractor @Inject constructor(private val repository: TelvoLorPlayRepository) {
    /**
     * Plays one round for the given account and stake.
     */
    fun request(
        token: String,
        accountId: Long,
        betSum: Float,
        bonus: Bonus?
    ): Single<TelvoLorModel> {
        // A null bonus is sent as id 0, with the type resolved from a null type.
        return repository.playGame(
            token, accountId, betSum,
            if (bonus != null) bonus.bonusId else 0L, BonusTypeResponse.fromBonusType(
                if (bonus != null) bonus.bonusType else null
            )
        )
    }
}
