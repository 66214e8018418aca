/*
 * Loads bet statistics in three variants from the same service. Each load method gets a token
 * through userManager.withTokenSingle and builds a BetCountRequest from the current balance's
 * currency id and app settings. It then flat-maps that request into the matching endpoint call. No
 * state is kept between calls.
 */
package com.melvorix.torsaria.features.branodex.repositories

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import gamemodel.BetCountRequest
import com.melvorix.torsaria.features.branodex.models.statistic.StatisticResponse
import com.melvorix.torsaria.features.branodex.services.BranoDexApiService
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import user.UserInfo
import com.melvorix.onexuser.domain.managers.UserManager

import io.reactivex.Single
import io.reactivex.functions.Function

class BranoDexStatisticRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val userManager: UserManager,
    private val appSettingsManager: AppSettingsManager
) {

    // The service is obtained from the generator on every call, not cached.
    private val service: () -> BranoDexApiService = {
        gamesServiceGenerator.getBranoDexApiService()
    }

    enum class TypeStatistic {
        MY, ALL, TOP
    }

    /**
     * Turns the user and balance pair into (userId, currencyId). buildRequest discards the user id
     * and keeps only the currency id.
     */
    private object UserAndBalanceIds : Function<Pair<UserInfo, BalanceInfo>, Pair<Long, Long>> {
        override fun apply(pair: Pair<UserInfo, BalanceInfo>): Pair<Long, Long> {
            return pair.first.userId to pair.second.currencyId
        }
    }

    /**
     * For example, currencyId 3 gives BetCountRequest(userAgent, countryCode, 10, 0, 3). The
     * literals 10 and 0 are the same on every call.
     */
    private fun buildRequest(): Single<BetCountRequest> {
        return userManager.getUserAndBalanceInfoPair()
            .map(UserAndBalanceIds)
            .map { (_, id) ->
                BetCountRequest(appSettingsManager.getUserAgent(), appSettingsManager.getCountryCode(), 10, 0, id)
            }
    }

    /**
     * The request is rebuilt inside the token block, so user and balance info are read again each
     * time. The three load methods differ only in the endpoint they call.
     */
    fun loadAllStatistic(): Single<StatisticResponse> {
        return userManager.withTokenSingle { token ->
            buildRequest().flatMap {
                service().getAllStatistic(token, it)
            }
        }
    }

    fun loadMyStatistic(): Single<StatisticResponse> {
        return userManager.withTokenSingle { token ->
            buildRequest().flatMap {
                service().getMyStatistic(token, it)
            }
        }
    }

    fun loadTopStatistic(): Single<StatisticResponse> {
        return userManager.withTokenSingle { token ->
            buildRequest().flatMap {
                service().getTopStatistic(token, it)
            }
        }
    }
}
