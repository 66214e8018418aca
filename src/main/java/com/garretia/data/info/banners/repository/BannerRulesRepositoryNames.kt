package com.garretia.data.info.banners.repository

import app.files.ValueFormatter
import app.network.model.DomainCheckResponse
import banners.TranslationMapper
import com.garretia.data.info.banners.entity.translation.CurrencyInfo
import com.garretia.data.info.banners.entity.translation.HrefEntity
import com.garretia.data.info.banners.entity.translation.TranslationEntity
import com.garretia.data.info.banners.entity.translation.TranslationEntry
import com.garretia.data.info.banners.entity.translation.TranslationMain
import config.ConfigHolder
import io.reactivex.Maybe
import io.reactivex.Single
import remote.CommonConfig
import translation.TranslationModel

/*
 * The older names BannerRulesRepository's body reads, over the classes the tree holds now.
 */

/** The common section of the app config (what IdentificationFlowMapper reads). */
internal fun ConfigHolder.getBetsConfig(): CommonConfig = commonConfig

/** The id of a translation's currency. */
internal val CurrencyInfo.id: Long
    get() = currencyId

internal val DomainCheckResponse.isSuccess: Boolean
    get() = success

/** The checked domain, or an error (NoSuchElementException) when it did not pass. */
internal fun Maybe<DomainCheckResponse>.firstOrError(): Single<DomainCheckResponse> = toSingle()

/**
 * The cached translation, else [next]: a cache miss counts as an error, so the server is asked
 * only then.
 */
internal fun Maybe<TranslationMain>.onErrorResumeNext(next: Single<TranslationMain>): Single<TranslationMain> =
    toSingle().onErrorResumeNext(next)

/**
 * The translation filled in for the user: texts by language, country (geo) and ref id, amounts
 * converted by the currency rate and shown with the currency name, the caller's own values last;
 * images relative to hrefName get it as prefix.
 */
internal fun TranslationMain.getTranslation(
    lang: String,
    countryCode: String,
    refId: Int,
    rate: Double,
    currencyName: String,
    defCurrencies: Map<String, String>,
    hrefName: String,
    formatter: ValueFormatter
): TranslationEntry = getTranslation(lang, countryCode, refId, rate, currencyName, defCurrencies, hrefName, formatter)

/** Maps the filled-in translation tree (texts, localized texts, links, children). */
internal fun TranslationMapper.map(translation: TranslationEntry): TranslationModel = map(translation.toEntity())

/**
 * title, descr (text), descr_loc (localizedTexts), the link with its title, and the child nodes.
 * The node's id and key, the image and the deeplink have no field in TranslationEntity/HrefEntity.
 */
private fun TranslationEntry.toEntity(): TranslationEntity =
    TranslationEntity(
        title = title,
        localizedTexts = textDescriptionLocalized,
        text = textDescription,
        href = href?.let { HrefEntity(link = it.link, title = it.title) },
        children = info?.map { it.toEntity() }
    )
