package app.cache

import app.account3.Bonus
import mu.o_2

class BonusCache {

    private val mutableBonusList = ArrayList<Bonus>()

    /**
     * Together with cachedId, -1 stands for nothing stored yet.
     */
    private var cachedType = -1

    private var cachedId: Long = -1

    val bonusList: List<Bonus>
        get() = mutableBonusList.toList()

    /**
     * This is a hit only for a non-empty list stored under the same type and id. An empty stored
     * list always misses.
     */
    fun fetchBonuses(type: Int, id: Long): o_2<List<Bonus>> {
        if (mutableBonusList.isNotEmpty() && id == cachedId && type == cachedType) {
            return o_2.o0(mutableBonusList)
        }
        return o_2.M()
    }

    fun storeBonuses(list: List<Bonus>, type: Int, id: Long) {
        cachedType = type
        cachedId = id
        mutableBonusList.clear()
        mutableBonusList.addAll(list)
    }
}
