/*
 * Holds a cashback sum built from a response, with a null sum becoming 0.0.
 */
package org.melvorix.slots.account.cashback.slots.models

import org.melvorix.slots.account.cashback.slots.models.response.CashbackSum

class CashbackSumResult(dtCacheBack: String, val value: Double) {

    constructor(it: CashbackSum) : this(it.dtCacheBack ?: "", it.summ ?: 0.0)
}
