/*
 * Keeps the latest balance for each balance type in a holder that is created on first read or
 * write. setBalance stores and emits through that holder, observeBalance reads it only when
 * subscribed, and clear completes and drops every holder.
 */
package balance

import io.reactivex.subjects.PublishSubject
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import io.reactivex.Maybe

class BalanceRegistry {

    private val cachesByType = LinkedHashMap<BalanceType, TypeBalanceHolder>()

    private fun cacheFor(type: BalanceType): TypeBalanceHolder {
        return cachesByType.getOrPut(type, { TypeBalanceHolder() })
    }

    fun clear() {
        cachesByType.values.forEach { it.clear() }
        // Dropping the completed holders lets the next setBalance build a new one instead of
        // failing its check.
        cachesByType.clear()
    }

    fun observeBalance(type: BalanceType): Maybe<Balance?> {
        // When nothing is stored the callable returns null, which RxJava turns into an empty
        // Maybe.
        return Maybe.fromCallable { fetchBalance(type) }
    }

    private fun fetchBalance(type: BalanceType): Balance? = cacheFor(type).getBalance()

    fun setBalance(type: BalanceType, balance: Balance) {
        cacheFor(type).publish(balance)
    }

    // Keeps the last balance of one type; once cleared, the holder can no longer publish.
    private class TypeBalanceHolder {

        private val subject: PublishSubject<Balance> = PublishSubject.create()

        private var balance: Balance? = null

        fun clear() {
            balance = null
            subject.onComplete()
        }

        fun publish(balance: Balance) {
            check(!subject.hasComplete()) { "Screen balance has been completed. Please use new instance!" }

            this.balance = balance
            subject.onNext(balance)
        }

        fun getBalance() = balance
    }
}
