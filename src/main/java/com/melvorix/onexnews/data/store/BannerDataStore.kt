/*
 * Holds the last loaded banner lists, banner types, currency rates and translations in memory, and
 * hands them out as RxJava 1 Observables. Each observe call emits the stored value once, or
 * completes with no items when nothing usable is stored. A caller can therefore try the cache
 * first and store a network result back through the matching set or put call. The popular and
 * lottery lists share one public-version flag, while the all-banners list has its own.
 */
package com.melvorix.onexnews.data.store

import app.content.Banner
import com.melvorix.onexnews.data.entity.BannerType
import com.melvorix.onexnews.data.entity.translation.TranslationMain
import rx.Observable

class BannerDataStore {

    private val popularBanners: MutableList<Banner> = mutableListOf()
    private val lotteryBanners: MutableList<Banner> = mutableListOf()
    private val allBanners: MutableList<Banner> = mutableListOf()
    private val bannerTypes: MutableList<BannerType> = mutableListOf()
    private val currencyRates: MutableMap<String, Double> = mutableMapOf()
    private val translations: MutableMap<String, TranslationMain> = mutableMapOf()

    /**
     * Records the version the popular and lottery lists were stored for. Whichever of
     * setPopularBanners or setLotteryBanners ran last sets it for both lists. For example, storing
     * lottery banners with publicVersion=true makes a popular list stored with false read as
     * empty.
     */
    private var lotteryOrPopularFlag: Boolean = false
    private var allBannersFlag: Boolean = false

    /**
     * Emits nothing when the stored version differs from the requested one or the list is empty,
     * so an empty stored list reads the same as no cached data.
     */
    fun observePopularBanners(publicVersion: Boolean): Observable<List<Banner>> =
        if (lotteryOrPopularFlag != publicVersion || popularBanners.isEmpty())
            Observable.empty()
        else
            Observable.just(popularBanners)

    fun observeLotteryBanners(publicVersion: Boolean): Observable<List<Banner>> =
        if (lotteryOrPopularFlag != publicVersion || lotteryBanners.isEmpty())
            Observable.empty()
        else
            Observable.just(lotteryBanners)

    fun observeAllBanners(publicVersion: Boolean): Observable<List<Banner>> =
        if (allBannersFlag != publicVersion || allBanners.isEmpty())
            Observable.empty()
        else
            Observable.just(allBanners)

    fun observeBannerTypes(): Observable<List<BannerType>> =
        if (bannerTypes.isEmpty())
            Observable.empty()
        else
            Observable.just(bannerTypes)

    /**
     * Empties every collection but leaves both version flags unchanged; reads still emit nothing
     * afterwards because the lists are empty.
     */
    fun clear() {
        popularBanners.clear()
        lotteryBanners.clear()
        allBanners.clear()
        bannerTypes.clear()
        currencyRates.clear()
        translations.clear()
    }

    fun observeCurrencyRate(fromId: Long, toId: Long): Observable<Double> {
        // Rates are keyed by "from_to", so direction matters: 1→2 and 2→1 are separate entries.
        val value = currencyRates["${fromId}_$toId"]
        return if (value != null) Observable.just(value) else Observable.empty()
    }

    fun observeTranslation(lang: String, listIds: String): Observable<TranslationMain> {
        // The key joins language and list ids with an underscore; for example, lang "en" and
        // listIds "x" give "en_x".
        val value = translations["${lang}_$listIds"]
        return if (value != null) Observable.just(value) else Observable.empty()
    }

    /**
     * Replaces the whole list and records its version; an empty list is stored but still reads as
     * missing.
     */
    fun setPopularBanners(list: List<Banner>, publicVersion: Boolean) {
        this.lotteryOrPopularFlag = publicVersion
        this.popularBanners.clear()
        this.popularBanners.addAll(list)
    }

    fun setLotteryBanners(list: List<Banner>, publicVersion: Boolean) {
        this.lotteryOrPopularFlag = publicVersion
        this.lotteryBanners.clear()
        this.lotteryBanners.addAll(list)
    }

    fun setAllBanners(list: List<Banner>, publicVersion: Boolean) {
        this.allBannersFlag = publicVersion
        this.allBanners.clear()
        this.allBanners.addAll(list)
    }

    fun setBannerTypes(list: List<BannerType>) {
        this.bannerTypes.clear()
        this.bannerTypes.addAll(list)
    }

    /**
     * A later put for the same pair overwrites the earlier rate.
     */
    fun putCurrencyRate(fromId: Long, toId: Long, rate: Double) {
        this.currencyRates["${fromId}_$toId"] = rate
    }

    fun putTranslation(lang: String, listIds: String, translation: TranslationMain) {
        this.translations["${lang}_$listIds"] = translation
    }
}
