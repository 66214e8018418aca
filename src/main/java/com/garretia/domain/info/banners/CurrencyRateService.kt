/*
 * Fetches, as a Single, a rate between the two given currency ids.
 */
package com.garretia.domain.info.banners

import io.reactivex.Single

interface CurrencyRateService {
    fun getCurrencyRate(fst: Long, snd: Long): Single<Double>
}
