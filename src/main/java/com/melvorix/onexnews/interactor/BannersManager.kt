/*
 * Supplies banners, banner types and rule or showcase translations as RxJava 1 Observables. Each
 * kind of data is read from BannerDataStore first, falls back to BannersRepository when the store
 * completes empty, and the loaded result is written back to the store. Rule loading runs each
 * translation through a currency-symbol lookup, a currency rate and the user's country (from the
 * profile, or from geo IP when unauthorized) before translating it. The resulting rules are then
 * paired with a domain taken from the per-refId config or from the partner's own domain.
 */
package com.melvorix.onexnews.interactor

import com.garretia.utilities.rx.toRxJava1Observable
import com.garretia.utilities.rx.toRxJava1Single
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.domain.AppSettingsManager
import app.content.Banner
import com.melvorix.onexnews.data.entity.BannerType
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.onexnews.data.entity.translation.Href
import com.melvorix.onexnews.data.entity.translation.Translation
import com.melvorix.onexnews.data.store.BannerDataStore
import com.melvorix.onexnews.mapper.BannerMapper
import com.melvorix.onexnews.repository.BannersRepository
import com.melvorix.onexnews.repository.CurrencyRepository
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.BackpressureStrategy
import rx.Observable
import rx.functions.Func2

/**
 * The BannerMapper is held as transformToRules and is used only to turn translations into Rule
 * objects in getRules.
 */
class BannersManager(private val repository: BannersRepository,
                     private val dataStore: BannerDataStore,
                     private val transformToRules: BannerMapper,
                     private val userManager: UserManager,
                     private val currencyRepository: CurrencyRepository,
                     private val settingsManager: AppSettingsManager) {

    /**
     * Only the domain half of the pair is used, so the "rule_info" endpoint is dropped here.
     */
    fun getDomainUrl(refId: Int, partnerId: Int, lang: String): Observable<String> {
        return getActualDomainUrl(refId, partnerId, lang)
                .map { "https://${it.first}" }
    }

    // Emits the domain paired with the "rule_info" endpoint of the config.
    private fun getActualDomainUrl(refId: Int, partnerId: Int, lang: String): Observable<Pair<String, String>> {
        // The config key is built from refId, so refId 5 requests "android_config_refid_5". With
        // partnerId 0 the config's whiteUrl (or "") is the domain. Otherwise the partner domain is
        // loaded, and responses without success are filtered out, so nothing is emitted for them.
        // The second element is the endpointUrl of the first config item typed "rule_info", or "".
        return repository.loadConfig(lang, listOf("android_config_refid_$refId"))
                .map { it.value?.firstOrNull()?.value }
                .flatMap { config ->
                    (if (partnerId == 0)
                        Observable.just(config?.whiteUrl ?: "")
                    else
                        repository.loadDomain(partnerId)
                                .filter { it.success }
                                .map { it.domain ?: "" }
                            ).map { domain ->
                        domain to (config?.items?.firstOrNull { it.type == "rule_info" }?.endpointUrl ?: "")
                    }
                }
    }

    /**
     * zipWith pairs the single list emitted by ruleById with the first domain. If the domain
     * observable emits nothing, no rules are emitted either.
     */
    fun getRules(id: String, items: Map<String, String>,
                 lang: String, userCurrencyId: Long, currencySymbol: String, countryId: String,
                 rgRefId: Int, partnerId: Int, imageUrl: String,
                 getCurrencyFunc: (Long) -> Observable<String>): Observable<List<Rule>> {
        return ruleById(id, items, lang, userCurrencyId, currencySymbol, getCurrencyFunc)
                .map { transformToRules.mapRules(it, countryId) }
                .zipWith(getDomainUrl(rgRefId, partnerId, lang), {
                    rules, domain ->

                    rules.mapIndexed { index, rule ->
                        val link = prependBaseUrl(rule.href.link, domain)
                        // The caller's image replaces only the first rule's image, and only when
                        // it is non-empty.
                        val img = if (imageUrl.isNotEmpty() && index == 0) imageUrl else rule.href.img
                        // The header, rule point, deeplink and title are copied through unchanged;
                        // only the link and the image can differ.
                        Rule(rule.header, rule.rulePoint, Href(link, rule.href.deeplink,rule.href.title, img))
                    }
                })
    }

    private fun prependBaseUrl(path: String, baseUrl: String): String {
        return if (path.contains("/") || path.contains("\\")) "$baseUrl$path" else path
    }

    private fun ruleById(id: String, items: Map<String, String> = emptyMap(), lang: String,
                         userCurrencyId: Long, currencySymbol: String,
                         currencyGetter: (Long) -> Observable<String> = { Observable.just("") }): Observable<List<Translation>> {
        // A cached translation is used when present; otherwise the rules are loaded and each value
        // is cached. toList collects every translated entry into one list once the upstream
        // completes. Because flatMap can interleave, the list order is not guaranteed to match the
        // load order.
        return dataStore.observeTranslation(lang, id)
                .switchIfEmpty(
                        repository.loadRules(lang, listOf(id))
                                .flatMapIterable { it.value }
                                .map { it.value }
                                .doOnNext {
                                    // A null value fails the whole stream with
                                    // BadDataResponseException before anything is cached, so a
                                    // null is never stored.
                                    if (null == it) throw BadDataResponseException()
                                    dataStore.putTranslation(lang, id, it)
                                }
                )
                .concatMap { main ->
                    val currencyId = main?.getCurrency()?.currencyId ?: 0L

                    (if (currencySymbol.isEmpty() && currencyId != 0L) currencyGetter.invoke(currencyId) else Observable.just(currencySymbol))
                            .map { main to it }
                }
                .flatMap {
                    // The symbol is the caller's currencySymbol. When that is empty and the
                    // translation names a non-zero currency, the symbol comes from the getter
                    // instead; the default getter yields "".
                    val (main, symbol) = it
                    // This is 0 when the translation has no currency, and the rate is then looked
                    // up for the pair (userCurrencyId, 0).
                    val currencyId = main?.getCurrency()?.currencyId ?: 0L

                    // Combines one currency rate with one country code; the rate comes from the
                    // store or is loaded and cached for this currency pair.
                    Observable.zip(
                            dataStore.observeCurrencyRate(userCurrencyId, currencyId)
                                    .switchIfEmpty(currencyRepository.getCurrencyRate2(userCurrencyId, currencyId)
                                            .doOnNext {
                                                dataStore.putCurrencyRate(userCurrencyId, currencyId, it)
                                            }
                                    ),
                            userManager.userProfile()
                                    .toRxJava1Single()
                                    .toObservable()
                                    .map { it?.codeCountry.orEmpty() }
                                    .onErrorResumeNext {
                                        // Without authorization the country is taken from geo ip.
                                        if (it is UnauthorizedException)
                                            // Geo IP is used only for UnauthorizedException; any
                                            // other profile error is passed on. The Flowable is
                                            // converted with DROP backpressure.
                                            repository.loadGeoIp
                                                    .toRxJava1Observable(BackpressureStrategy.DROP)
                                                    .map { it?.countryCode.orEmpty() }
                                        else
                                            Observable.error(it)
                                    },
                            Func2 { rate: Double, geo: String -> rate to geo }
                    ).map {
                        val (rate, geo) = it
                        // The country code is lowercased before translating. A null translation
                        // yields an empty Translation().
                        main?.translate(lang, geo.toLowerCase(), settingsManager.getPartnerId(), rate, symbol, items, settingsManager.getApiToken())
                                ?: Translation()
                    }
                }
                .toList()
    }

    /**
     * Uses no extra items and the default empty-string currency getter. first() fails the stream
     * with NoSuchElementException if no translation is produced.
     */
    fun getShowcaseItem(id: String, lang: String, userCurrencyId: Long, currencySymbol: String): Observable<Translation> {
        return ruleById(id, lang = lang, userCurrencyId = userCurrencyId, currencySymbol = currencySymbol)
                .map { it.first() }
    }

    /**
     * Types 32 and 33 are removed before caching, so the cached list excludes them as well.
     */
    private fun getBannerTypeList(lang: String): Observable<List<BannerType>> {
        return dataStore.observeBannerTypes()
                .switchIfEmpty(repository.loadBannerTypes(lang)
                        .map { it.extractValue() }
                        .map { it.map { BannerType(it) } }
                        // Types 32 and 33 are left out.
                        .map { bannerType -> bannerType.filter { it.id != 32 && it.id != 33 } }
                        .doOnNext { dataStore.setBannerTypes(it) }

                )
    }

    /**
     * All type ids are sent joined by commas; ids 1, 9 and 12 give "1,9,12". Each banner takes its
     * first type, or 9 when it has none. A null response becomes an empty list, which is cached
     * per test flag.
     */
    fun getAllBannerList(partnerId: Int, test: Boolean, refid: Int, lang: String): Observable<Pair<List<BannerType>, List<Banner>>> {
        return getBannerTypeList(lang)
                .flatMap { typeList ->
                    dataStore.observeAllBanners(test)
                            .switchIfEmpty(
                                    repository.loadBanners(partnerId, test, typeList.joinToString(",") { it.id.toString() }, refid, lang)
                                            .map { it?.value?.map { Banner(it, it.types?.firstOrNull()
                                                    ?: 9)} ?: emptyList() }
                                            .doOnNext {
                                                dataStore.setAllBanners(it, test)
                                            }

                            ).map { typeList to it }
                }
    }

    /**
     * Always requests and tags type 9 only, and caches the result separately per test flag.
     */
    fun getPopularBannerList(partnerId: Int, test: Boolean, refid: Int, lang: String): Observable<List<Banner>> {
        return dataStore.observePopularBanners(test)
                .switchIfEmpty(repository.loadBanners(partnerId, test, 9.toString(), refid, lang)
                        .map { it.extractValue() }
                        .map { it.map { Banner(it, 9) } }
                        .doOnNext {
                            dataStore.setPopularBanners(it, test)
                        })

    }

    /**
     * The store is looked up by the test flag alone. typeId is used only for the request and to
     * tag each loaded Banner.
     */
    fun getLotteryBannerList(partnerId: Int, test: Boolean, refid: Int, lang: String, typeId: Int): Observable<List<Banner>> {
        return dataStore.observeLotteryBanners(test)
                .switchIfEmpty(repository.loadBanners(partnerId, test, typeId.toString(), refid, lang)
                        .map { it.extractValue() }
                        .map { listBannersResponse -> listBannersResponse.map { Banner(it, typeId) } }
                        .doOnNext { listBanners ->
                            dataStore.setLotteryBanners(listBanners, test)
                        })
    }

}
