package app.bet2

import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository
import io.reactivex.Single
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.PayRotationResult
import org.melvorix.slots.toSingleSafe

/**
 * The promo rotations of a game over the promo games service: paying for rotations and the promo
 * balance of an account, as PromoTorsaRiaRepository requests them (id is the game type).
 */
class PromoGamesRepository(private val promoRepository: PromoTorsaRiaRepository) : GamesRepository {

    override fun payRotation(
        lang: String, id: Int, count: Int, gameplay: Boolean, accountId: Long
    ): Single<PayRotationResult> =
        promoRepository.payRotation(lang, id, count, gameplay, accountId)
            .toSingleSafe()
            .map { PayRotationResult(it.userId, it.accountId, it.accountBalance, it.bonusBalance, it.rotationCount) }

    override fun loadHistory(lang: String, id: Int, bonusId: Long): Single<BalanceResult> =
        promoRepository.getBalance(lang, id, bonusId)
            .toSingleSafe()
            .map {
                BalanceResult(
                    it.userId,
                    it.accountId,
                    it.accountBalance,
                    it.priceRotation,
                    it.bonusBalance,
                    it.rotationCount,
                    it.ban
                )
            }
}
