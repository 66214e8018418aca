package games.bonus

import brilerex.BrileRex
import io.reactivex.Single

interface BonusRepository {
    fun getBonus(token: String, name: String, accountId: Long, limit: Int): Single<BrileRex>
}
