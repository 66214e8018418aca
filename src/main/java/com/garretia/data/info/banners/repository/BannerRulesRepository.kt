/*
 * Builds banner rules and rule links as Rx Singles. The translation chain reads a TranslationMain
 * from local storage and, if that read fails, loads it remotely, caching it only for banner
 * requests. It then settles a currency symbol, fetches a currency rate and turns the formatted
 * translation into a TranslationModel, which getBannersList further maps to RuleModel items. The
 * link chain loads the config keyed by refId and takes the domain from the common config, or else
 * from the first successful remote domain check, then attaches it to relative paths. Companion
 * helpers receive the repository explicitly to reach its private collaborators.
 */
package com.garretia.data.info.banners.repository

import app.config3.AppConfig
import app.content.RuleModel
import app.files.ValueFormatter
import app.mapper3.IdentificationFlowMapper
import app.network.model.DomainCheckResponse
import app.response.DataResponse
import banner.response.BannerTitleEntry
import banner.response.BannerTranslationEntry
import banners.BannerListMapper
import banners.TranslationMapper
import com.garretia.data.info.banners.entity.translation.BannerConfig
import com.garretia.data.info.banners.entity.translation.TranslationMain
import com.garretia.domain.info.banners.BannersApiService
import com.garretia.domain.info.banners.CurrencyRateService
import com.melvorix.onexcore.BadDataResponseException
import config.ConfigHolder
import translation.HrefModel
import translation.TranslationModel
import io.reactivex.Single
import java.util.Locale

/**
 * Holds no mutable state of its own: each public call assembles a fresh Single chain from the
 * injected sources, mappers and formatter.
 */
class BannerRulesRepository(
    private val bannerLocalDataSource: BannerLocalDataSource,
    private val bannersRemoteDataSource: BannerRemoteRepository,
    private val ruleModelMapper: BannerListMapper,
    private val currencyRepository: CurrencyRateService,
    private val translationModelMapper: TranslationMapper,
    private val rulesFormatter: ValueFormatter,
    private val configLocalDataSource: ConfigHolder,
    private val commonConfigMapper: IdentificationFlowMapper
) : BannersApiService {

    /**
     * Passes the token to the remote source and emits the unwrapped value of its response.
     */
    override fun getCountryIdByCode(token: String): Single<String> =
        bannersRemoteDataSource.loadBannerToken(token)
            .map { it.unwrap() }

    /**
     * Runs the full translation chain, maps the model to RuleModel items for countryId, then lets
     * a non-empty imageUrl replace the image of the first item only.
     */
    override fun getBannersList(
        id: String,
        items: Map<String, String>,
        lang: String,
        currencyId: Long,
        currencySymbol: String,
        countryId: String,
        refId: Int,
        testGroup: Int,
        imageUrl: String,
        getCurrencyFunc: (Long) -> Single<String>,
        isBanner: Boolean,
        countryCode: String,
        url: String
    ): Single<List<RuleModel>> =
        ruleById2(
            id,
            items,
            lang,
            currencyId,
            currencySymbol,
            getCurrencyFunc,
            isBanner,
            countryCode,
            refId,
            url
        )
            .map { mapRulesForCountry(this, countryId, it) }
            .map { applyImageUrl(imageUrl, it) }

    /**
     * Relies on ruleById2 defaults: no default currencies, a currency lookup that always yields an
     * empty string, and isBanner true, so a translation loaded remotely here is always cached
     * locally.
     */
    override fun loadBannerSettings(
        id: String,
        lang: String,
        currencyId: Long,
        currencySymbol: String,
        countryCode: String,
        refId: Int,
        url: String
    ): Single<TranslationModel> =
        ruleById2(
            tokenBanner = id,
            lang = lang,
            currencyId = currencyId,
            currencyName = currencySymbol,
            refId = refId,
            hrefName = url,
            countryCode = countryCode
        )

    /**
     * A halfLink starting with "/" or "\" is prefixed with the https domain from getBannerLink, so
     * "/rules" becomes the domain followed by "/rules". Any other halfLink, including a full
     * address, is returned unchanged.
     */
    override fun getRulesUrl(
        halfLink: String,
        refId: Int,
        testGroup: Int,
        lang: String
    ): Single<String> =
        getBannerLink(refId, testGroup, lang)
            .map { bannersUrl ->
                joinDomain(this, halfLink, bannersUrl)
            }

    /**
     * Maps the holder's bets config on every call; nothing is cached here, so each domain lookup
     * reads the current config.
     */
    fun getCommonConfig(): AppConfig {
        return commonConfigMapper.toIdentificationFlow(
            configLocalDataSource.getBetsConfig()
        )
    }

    /**
     * Only the domain half of the pair is used; the rule_info details are dropped.
     */
    override fun getBannerLink(refId: Int, testGroup: Int, lang: String): Single<String> {
        return loadDomainPair(refId, testGroup, lang)
            .map { toHttpsUrl(it) }
    }

    /** Собирает ссылку https://domain из пары (domain, path). */
    private fun toHttpsUrl(
        it: Pair<String, String>
    ): String = "https://${it.first}"

    /** Первый сингл в цепочке: название домена + путь с правилами. */
    private fun loadDomainPair(refId: Int, testGroup: Int, lang: String): Single<Pair<String, String>> {
        // The config key is built from refId, so refId 7 requests "android_config_refid_7".
        val type = "android_config_refid_$refId"

        // Only the first entry of the response is used, and its value may be null when the list is
        // empty or missing.
        return bannersRemoteDataSource.loadBannersByIds(lang, listOf(type))
            .map { extractConfig(it) }
            .flatMap { resolveDomain(this, testGroup, it) }
    }

    /** Достаёт конфиг из ответа сервера. */
    private fun extractConfig(
        config: DataResponse<List<BannerTranslationEntry>>
    ): BannerConfig? = config
        .value
        ?.firstOrNull()
        ?.value

    /** Достаёт применимое имя домена и URL-заготовку правил. */
    private fun resolveDomain(
        repository: BannerRulesRepository,
        testGroup: Int,
        config: BannerConfig?
    ): Single<Pair<String, String>> {
        // The domain lookup does not depend on config, which only supplies the second half of the
        // pair.
        val domainSinglish = resolveDomainName(repository, testGroup)
        return domainSinglish.map { name ->
            val details = config?.entries?.find { it.name == "rule_info" }?.value.orEmpty()
            // Details default to an empty string when config is null or has no entry named
            // "rule_info".
            name to details
        }
    }

    /** Берёт домен из общего конфига, иначе первый активный домен с сервера. */
    private fun resolveDomainName(
        repository: BannerRulesRepository,
        testGroup: Int
    ): Single<String> {
        // A non-empty domain from the common config takes priority and skips the network request
        // entirely.
        val fromGson = repository.getCommonConfig().siteDomain
        return if (fromGson.isNotEmpty()) {
            Single.just(repository.normalizeDomain(fromGson))
        } else {
            // Unsuccessful checks are filtered out and the first successful one is taken; if none
            // succeeds, firstOrError ends the Single with an error instead of emitting.
            repository.bannersRemoteDataSource.loadDomain(testGroup)
                .filter(::isActiveDomain)
                .firstOrError()
                .map(::getDomainName)
        }
    }

    /**
     * Uses only the success flag; a successful check with a null domain still passes and later
     * becomes an empty string.
     */
    private fun isActiveDomain(domain: DomainCheckResponse): Boolean = domain.isSuccess

    /** Значение домена или пустая строка как заглушка. */
    private fun getDomainName(actualDomain: DomainCheckResponse): String = actualDomain.domain.orEmpty()

    /**
     * Steps run in this order because both the symbol lookup and the rate request need the
     * currency id of the loaded translation.
     */
    private fun ruleById2(
        tokenBanner: String,
        defCurrencies: Map<String, String> = emptyMap(),
        lang: String,
        currencyId: Long,
        currencyName: String,
        getCurrencyById: (Long) -> Single<String> = emptyString,
        isBanner: Boolean = true,
        countryCode: String,
        refId: Int,
        hrefName: String
    ): Single<TranslationModel> =
        loadTranslation(tokenBanner, lang, isBanner)
            .flatMap { resolveCurrencySymbol(currencyName, getCurrencyById, it) }
            .flatMap {
                // The resolved symbol arrives in the pair together with the translation it was
                // derived from.
                withCurrencyRate(
                    this,
                    currencyId,
                    lang,
                    countryCode,
                    refId,
                    defCurrencies,
                    hrefName,
                    it
                )
            }

    private fun loadTranslation(
        tokenBanner: String,
        lang: String,
        isBanner: Boolean
    ): Single<TranslationMain> {
        // The remote fallback chain is assembled when loadTranslation is called but is subscribed
        // only if the local read emits an error.
        return bannerLocalDataSource
            .getTranslation(lang, tokenBanner)
            .onErrorResumeNext(
                bannersRemoteDataSource
                    .loadBannerItems(lang, listOf(tokenBanner))
                    .map { extractTranslation(it) }
                    .doOnSuccess { saveTranslation(isBanner, this, lang, tokenBanner, it) }
            )
    }

    /** Извлекает перевод из ответа сервера. */
    private fun extractTranslation(
        translationResponse: DataResponse<List<BannerTitleEntry>>
    ): TranslationMain = translationResponse
        .value
        ?.firstOrNull()
        ?.value ?: throw BadDataResponseException()

    /** Сохраняет перевод в локальное хранилище, при необходимости. */
    private fun saveTranslation(
        isBanner: Boolean,
        repository: BannerRulesRepository,
        lang: String,
        tokenBanner: String,
        translation: TranslationMain
    ) {
        // Only banner requests write to the local store, so other requests fetch remotely again
        // each time the local read fails.
        if (isBanner) {
            repository.bannerLocalDataSource.putTranslation(lang, tokenBanner, translation)
        }
    }

    private fun normalizeDomain(value: String): String {
        val domain = value.removePrefix("https://")
        return if (domain.last() == '/') domain.dropLast(1) else domain
    }

    private fun prependDomain(bannerUrl: String, domainName: String): String {
        // Both forward and backslash count as relative paths; the domain is concatenated without
        // adding a separator.
        return if (bannerUrl.startsWith("/") || bannerUrl.startsWith("\\")) {
            domainName + bannerUrl
        } else {
            bannerUrl
        }
    }

    /**
     * Helpers are private to the class and take the repository as a parameter rather than
     * capturing it.
     */
    private companion object {

        /** Склеивает сырой bannerUrl с доменом. */
        private fun joinDomain(
            repository: BannerRulesRepository,
            bannerUrl: String,
            domainName: String
        ) = repository.prependDomain(bannerUrl, domainName)

        /** Добавляет курс валюты к переводу правил и формирует итоговую модель. */
        private fun withCurrencyRate(
            repository: BannerRulesRepository,
            currencyId: Long,
            lang: String,
            countryCode: String,
            refId: Int,
            defCurrencies: Map<String, String>,
            hrefName: String,
            pair: Pair<TranslationMain, String>
        ): Single<TranslationModel> {
            val (translation, currencyName) = pair

            // A translation without a currency uses id 0 for the rate request.
            val translationCurrencyId: Long = translation.currency?.id ?: 0
            return repository.currencyRepository
                .getCurrencyRate(currencyId, translationCurrencyId)
                .map { rate ->
                    buildRuleModel(
                        repository,
                        translation,
                        lang,
                        countryCode,
                        refId,
                        currencyName,
                        defCurrencies,
                        hrefName,
                        rate
                    )
                }
        }

        /** Создаёт TranslationModel на основе полученного курса и параметров. */
        private fun buildRuleModel(
            repository: BannerRulesRepository,
            translation: TranslationMain,
            lang: String,
            countryCode: String,
            refId: Int,
            currencyName: String,
            defCurrencies: Map<String, String>,
            hrefName: String,
            rate: Double
        ): TranslationModel {
            // Lowercasing uses the default locale, so the country code passed to getTranslation
            // can vary with device settings.
            val normalizedCountry = countryCode.lowercase(Locale.getDefault())
            val preparedTranslation =
                translation.getTranslation(
                    lang = lang,
                    countryCode = normalizedCountry,
                    refId = refId,
                    rate = rate,
                    currencyName = currencyName,
                    defCurrencies = defCurrencies,
                    hrefName = hrefName,
                    formatter = repository.rulesFormatter
                )
            // The formatter and mapper are the repository's injected instances, so formatting and
            // mapping stay consistent across calls.
            return repository.translationModelMapper.map(preparedTranslation)
        }

        /** Получает символ валюты по id или отдаёт исходное имя. */
        private fun resolveCurrencySymbol(
            currencyName: String,
            getCurrencyById: (Long) -> Single<String>,
            translation: TranslationMain
        ): Single<Pair<TranslationMain, String>> {
            // The same fallback to id 0 is used here, and it is what decides whether a lookup is
            // needed.
            val translationCurrencyId: Long = translation.currency?.id ?: 0
            // A supplied name always wins. With an empty name and currency id 5,
            // getCurrencyById(5) is called, and under the default lookup that still yields "".
            // With id 0 the empty name is kept without a lookup.
            val currencySingle = if (currencyName.isNotEmpty() || translationCurrencyId == 0L) {
                Single.just(currencyName)
            } else {
                getCurrencyById(translationCurrencyId)
            }
            return currencySingle.map { name -> pairWithSymbol(translation, name) }
        }

        private fun pairWithSymbol(
            translation: TranslationMain,
            name: String
        ) = translation to name

        private fun mapRulesForCountry(
            repository: BannerRulesRepository,
            countryId: String,
            translation: TranslationModel
        ): List<RuleModel> {
            // countryId is handed to the list mapper, which turns the single model into the rule
            // items.
            return repository.ruleModelMapper.toBannerItems(translation, countryId)
        }

        private fun applyImageUrl(imageUrl: String, ruleItems: List<RuleModel>): List<RuleModel> {
            // With a non-empty imageUrl and three items, only item 0 takes imageUrl and items 1
            // and 2 keep their own; an empty list stays empty.
            return ruleItems.mapIndexed { index, item ->
                val hrefUrl: String = if (imageUrl.isNotEmpty() && index == 0) {
                    imageUrl
                } else {
                    item.href.imageUrl
                }
                // Only imageUrl changes; description, link and deeplink are copied over as they
                // were.
                item.copy(
                    href = item.href.copy(
                        description = item.href.description,
                        link = item.href.link,
                        deeplink = item.href.deeplink,
                        imageUrl = hrefUrl
                    )
                )
            }
        }

        /**
         * The getter builds a new lambda on each access; it serves as ruleById2's default currency
         * lookup and always emits an empty string.
         */
        private val emptyString: (Long) -> Single<String>
            get() = { Single.just("") }
    }
}
