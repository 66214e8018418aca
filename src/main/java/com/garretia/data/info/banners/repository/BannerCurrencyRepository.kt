/*
 * Gives a currency rate by reading the local cache first. It goes to the remote source only when
 * that lookup fails, then stores the fetched rate in the cache.
 */
package com.garretia.data.info.banners.repository

import com.garretia.domain.info.banners.CurrencyRateService
import io.reactivex.Single

class BannerCurrencyRepository(
    private val bannerLocalDataSource: BannerLocalDataSource,
    private val currencyRateRemoteDataSource: CurrencyRepositoryImpl
) : CurrencyRateService {

    override fun getCurrencyRate(from: Long, to: Long): Single<Double> {
        // A zero id or equal ids give 1.0 directly, so no lookup or remote call happens. A missing
        // cache key errors and takes the remote path.
        return if (to != 0L && from != 0L && to != from) {
            bannerLocalDataSource.getCurrencyRate(from, to)
        } else {
            Single.just(1.0)
        }.onErrorResumeNext { error: Throwable -> fetchRateFromRemote(from, to, error) }
    }

    private fun fetchRateFromRemote(from: Long, to: Long, error: Throwable): Single<Double> {
        return currencyRateRemoteDataSource.getCurrencyRate(from, to)
            .doOnSuccess { cacheRate(from, to, it) }
    }

    private fun cacheRate(from: Long, to: Long, rate: Double) {
        bannerLocalDataSource.putCurrencyRate(from, to, rate)
    }
}
