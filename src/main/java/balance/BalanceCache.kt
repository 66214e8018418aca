package balance

import io.reactivex.subjects.BehaviorSubject
import balance.Balance
import io.reactivex.Maybe

/**
 * Keyed by id: re-adding an id replaces the entry but keeps its first position.
 * Parallel balance loads add to it from several background threads at once, so each access holds its lock.
 */
class BalanceCache {

    private val balances = LinkedHashMap<Long, Balance>()

    private val balancesSubject = BehaviorSubject.createDefault<List<Balance>>(emptyList())

    private val loadingSubject = BehaviorSubject.createDefault(false)

    @Synchronized
    fun remove(balance: Balance) {
        balances.remove(balance.id)

        publish()
    }

    @Synchronized
    fun clear() {
        balances.clear()
        // Selection resets along with the data.
        selectedId = 0
        publish()
    }

    @Synchronized
    fun setBalances(data: List<Balance>) {
        balances.clear()

        // A repeated id keeps the later balance.
        data.forEach { balances[it.id] = it }

        publish()
    }

    @Synchronized
    fun addBalance(balance: Balance) {
        balances[balance.id] = balance

        publish()
    }

    // Emits the current cached balances to subscribers.
    private fun publish() {
        // Copied so emitted lists don't change when the map changes later.
        val data = snapshot()

        balancesSubject.onNext(data)
    }

    @Synchronized
    private fun snapshot() = balances.values.toList()
    @Synchronized
    fun getBalance(id: Long) = balances[id]
    var selectedId: Long = 0L

    @Synchronized
    fun getSortedBalances(): Maybe<List<Balance>> {
        return if (balances.isNotEmpty()) {
            val snapshot = snapshot()
            val sortedBalances = snapshot.sortedWith(BalanceIdComparator())
            Maybe.just(sortedBalances)
        } else {
            // With no balances this is an empty Maybe, not an empty list.
            Maybe.empty()
        }
    }

    private class BalanceIdComparator : Comparator<Balance> {
        override fun compare(o1: Balance, o2: Balance): Int {
            return compareValues(o1.id, o2.id)
        }
    }

    companion object
}
