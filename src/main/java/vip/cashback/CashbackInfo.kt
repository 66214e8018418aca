/*
 * Holds a cashback date and percent, read from summ; null response fields become an empty string
 * and 0.0.
 */
package vip.cashback

import cashback3.CashbackDefaultResponse

class CashbackInfo(private val dtCacheBack: String, val percent: Double) {
    constructor(it: CashbackDefaultResponse) : this(
        it.dtCacheBack ?: "",
        it.summ ?: 0.0
    )
}
