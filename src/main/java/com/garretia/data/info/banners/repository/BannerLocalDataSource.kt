/*
 * Keeps banners, banner types, currency rates and translations in memory. Setters replace a list's
 * whole content. Getters return the stored list, or an empty result when the stored flag differs
 * from the caller's. Rates and translations are keyed by joining two parts with an underscore.
 * clear() drops test banners, types, rates and translations.
 */
package com.garretia.data.info.banners.repository

import app.content.Banner
import app.content.BannerTypeModel
import com.garretia.data.info.banners.entity.translation.TranslationMain
import java.util.NoSuchElementException
import java.util.concurrent.CopyOnWriteArrayList
import io.reactivex.Maybe
import io.reactivex.Single

class BannerLocalDataSource {

    private val testBannerList = CopyOnWriteArrayList<Banner>()
    private val banners = CopyOnWriteArrayList<Banner>()
    private val promoBanners = CopyOnWriteArrayList<Banner>()
    private val sliderBanners = CopyOnWriteArrayList<Banner>()
    private val popupBanners = CopyOnWriteArrayList<Banner>()
    private val headerBanners = CopyOnWriteArrayList<Banner>()
    private val footerBanners = CopyOnWriteArrayList<Banner>()
    private val allBannerList = CopyOnWriteArrayList<Banner>()
    private val typeList = CopyOnWriteArrayList<BannerTypeModel>()

    private var testBanners: Boolean = false
    private var allBannersFlag: Boolean = false

    private val currencyRates = mutableMapOf<String, Double>()
    private val translations = mutableMapOf<String, TranslationMain>()

    fun getAllBanners(forceUpdate: Boolean): Single<List<Banner>> {
        // The stored list is returned only if it is non-empty and was saved with the same flag the
        // caller passes; otherwise the caller gets an empty list.
        return if (allBannersFlag == forceUpdate && allBannerList.isNotEmpty()) Single.just(allBannerList) else Single.just(emptyList())
    }

    fun getTypes(): Single<List<BannerTypeModel>> {
        return if (typeList.isNotEmpty()) Single.just(typeList) else Single.just(emptyList())
    }

    fun clear() {
        testBannerList.clear()
        typeList.clear()
        currencyRates.clear()
        translations.clear()
    }

    fun getCurrencyRate(from: Long, to: Long): Single<Double> {
        // Rates are keyed by direction, so from 1 to 2 uses "1_2" and the reverse is a separate
        // entry. A miss errors with NoSuchElementException, which BannerCurrencyRepository uses to
        // go remote.
        return currencyRates["${from}_${to}"]?.let { Single.just(it) } ?: Single.error(NoSuchElementException())
    }

    fun setAllBanners(list: List<Banner>, param: Boolean) {
        allBannersFlag = param
        allBannerList.clear()
        allBannerList.addAll(list)
    }

    fun setTypes(list: List<BannerTypeModel>) {
        typeList.clear()
        typeList.addAll(list)
    }

    fun setTestBanners(list: List<Banner>, param: Boolean) {
        testBanners = param
        testBannerList.clear()
        testBannerList.addAll(list)
    }

    fun getTranslation(lang: String, listIds: String): Maybe<TranslationMain> {
        // The key joins language and ids: "en" and "3,5" give "en_3,5". A miss completes empty
        // instead of erroring.
        val translation = translations["${lang}_$listIds"]
        return if (translation != null) Maybe.just(translation) else Maybe.empty()
    }

    fun getTestBanners(forceUpdate: Boolean): Single<List<Banner>> {
        // Unlike getAllBanners, a matching flag returns the test list even when it is empty.
        return Single.just(if (testBanners == forceUpdate) testBannerList else emptyList())
    }

    fun putCurrencyRate(from: Long, to: Long, rate: Double) {
        currencyRates["${from}_${to}"] = rate
    }

    fun putTranslation(lang: String, listIds: String, translation: TranslationMain) {
        translations["${lang}_${listIds}"] = translation
    }
}
