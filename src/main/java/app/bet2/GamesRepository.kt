/*
 * Declares two asynchronous calls. Each returns an RxJava Single that emits one result or one
 * error.
 */
package app.bet2

import io.reactivex.Single
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.PayRotationResult

interface GamesRepository {

    fun payRotation(
        lang: String, id: Int, count: Int, gameplay: Boolean, accountId: Long
    ): Single<PayRotationResult>

    fun loadHistory(
        lang: String, id: Int, bonusId: Long
    ): Single<BalanceResult>
}
