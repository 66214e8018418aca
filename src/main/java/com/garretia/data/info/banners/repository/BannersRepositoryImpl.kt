/*
 * Loads banners and banner types from a local cache, going to the remote source only when the
 * cached list comes back empty. Type lists are cached under one key. Banner lists are read and
 * written under appSettingsManager.isFavorite(), and the same flag picks which remote endpoint a
 * fetch uses. Fetched banners pass through bannerModelMapper and then the authenticator filter
 * before they are cached or returned. loadBannersWithTypes needs the type list first, because its
 * ids form the comma-joined query for the banner fetch.
 */
package com.garretia.data.info.banners.repository

import authenticator.AuthenticatorConfigInteractorProvider
import authenticator.AuthenticatorType
import banners.BannerModelMapper
import banners.BannerTextMapper
import com.garretia.domain.info.banners.BannersRepository
import common.model.GameInfo
import config.ConfigMapper
import app.content.Banner
import app.content.BannerTypeModel
import io.reactivex.Single

class BannersRepositoryImpl(
    private val bannerTypeModelMapper: BannerTextMapper,
    private val bannerModelMapper: BannerModelMapper,
    private val bannersRemoteDataSource: BannerRemoteRepository,
    private val bannerLocalDataSource: BannerLocalDataSource,
    private val configRepository: ConfigMapper,
    private val authenticatorConfigInteractorProvider: AuthenticatorConfigInteractorProvider,
    private val appSettingsManager: GameInfo,
) : BannersRepository {

    /**
     * Emits the type list paired with the banners. On an empty cache it fetches every listed type
     * at once, so types 1 and 4 give typeIds "1,4".
     */
    override fun loadBannersWithTypes(countryId: String): Single<Pair<List<BannerTypeModel>, List<Banner>>> =
        getBannerTypeList().flatMap { typeList ->
        bannerLocalDataSource.getAllBanners(appSettingsManager.isFavorite()).flatMap { banners ->
            when {
                // Only an empty cached list triggers the remote call. A non-empty cached list is
                // returned as it is and is not sorted again.
                banners.isEmpty() -> {
                    // Fetched banners are sorted ascending by sortOrder before caching, so
                    // sortOrders 3, 1, 2 come out as 1, 2, 3. Because sortedWith is stable,
                    // banners with equal sortOrder keep their response order.
                    getBannerListForTypes(
                        isAuthenticatorEnabled = authenticatorConfigInteractorProvider.isAuthenticatorEnabled,
                        typeIds = typeList.joinToString(",") { it.typeId.toString() },
                        countryId = countryId
                    ).map { bannerList ->
                        bannerList.sortedWith { banner1, banner2 ->
                            compareValues(banner1.sortOrder, banner2.sortOrder)
                        }
                    }
                        .doOnSuccess {
                            // Caching happens in doOnSuccess, so a failed fetch stores nothing and
                            // the error reaches the caller.
                            bannerLocalDataSource.setAllBanners(it, appSettingsManager.isFavorite())
                        }
                }
                else -> Single.just(banners)
            }
        }.map { result ->
            typeList to result
        }
    }

    /**
     * Serves the test-banner cache. When that cache is empty, it fetches type 9 alone and stores
     * the result through onSuccess.
     */
    override fun loadBannersByCountry(countryId: String): Single<List<Banner>> =
        bannerLocalDataSource.getTestBanners(appSettingsManager.isFavorite()).fetchBanners(
            isAuthenticatorEnabled = authenticatorConfigInteractorProvider.isAuthenticatorEnabled,
            typeId = 9,
            countryId = countryId,
            onSuccess = {
                bannerLocalDataSource.setTestBanners(it, appSettingsManager.isFavorite())
            }
        )

    /**
     * Always calls the remote source, with no caching, and maps the unwrapped response to one
     * Banner.
     */
    override fun loadBanner(bannerId: Int, typeId: Int) =
        bannersRemoteDataSource.loadBanners(bannerId, appSettingsManager.getExtraInfo(), typeId)
            .map { it.unwrap() }
            .map { bannerValue ->
                // Falls back to type 9 when the response carries no type
                bannerModelMapper.toBannerModel(bannerValue, bannerValue.typeIds?.firstOrNull() ?: 9)
            }

    /**
     * isFavorite() true calls loadBannersByCountry, and false calls loadBannersByType, which also
     * passes getScoreTwo(). Both calls share the sport, type ids, event type, extra info and
     * country.
     */
    private fun getBannerListOrTest(typeIds: String, countryId: String) =
        when {
            appSettingsManager.isFavorite() -> {
                bannersRemoteDataSource.loadBannersByCountry(
                    appSettingsManager.getSportId(),
                    typeIds,
                    appSettingsManager.getEventType(),
                    appSettingsManager.getExtraInfo(),
                    countryId
                )
            }
            else -> {
                bannersRemoteDataSource.loadBannersByType(
                    appSettingsManager.getSportId(),
                    typeIds,
                    appSettingsManager.getEventType(),
                    appSettingsManager.getExtraInfo(),
                    countryId,
                    appSettingsManager.getScoreTwo()
                )
            }
        }

    private fun getBannerTypeList(): Single<List<BannerTypeModel>> {
        // Cached types are returned unchanged. Only a remote result is filtered and then cached,
        // so the cache holds the filtered list.
        return bannerLocalDataSource.getTypes().flatMap { types ->
            when {
                types.isEmpty() -> getRemoteBannerTypes()
                    .map { typesList ->
                        // These banner types are left out of the cached type list
                        typesList.filterNot {
                            it.typeId == 32 || it.typeId == 33 || it.typeId == 46 || it.typeId == 45
                        }
                    }
                    .doOnSuccess {
                        bannerLocalDataSource.setTypes(it)
                    }
                else -> Single.just(types)
            }
        }
    }

    /**
     * Unlike getBannerTypeList, this neither reads nor writes the cache and filters no type out.
     */
    fun getRemoteBannerTypes(): Single<List<BannerTypeModel>> {
        return bannersRemoteDataSource.loadBannerTypes(appSettingsManager.getExtraInfo())
            .map {
                it.unwrap()
            }
            .map { types ->
                types.map {
                    bannerTypeModelMapper.map(it)
                }
            }
    }

    /**
     * Extends the Single that emits the cached list. onSuccess runs only after a remote fetch and
     * never for cached banners.
     */
    private fun Single<List<Banner>>.fetchBanners(
        isAuthenticatorEnabled: Boolean,
        typeId: Int,
        countryId: String,
        onSuccess: (List<Banner>) -> Unit
    ) = flatMap { banners ->
        when {
            banners.isEmpty() -> getBannerListWithType(
                isAuthenticatorEnabled = isAuthenticatorEnabled,
                typeIds = typeId.toString(),
                typeId = typeId,
                countryId = countryId
            )
                .doOnSuccess { onSuccess(it) }
            else -> Single.just(banners)
        }
    }

    /**
     * Every banner in the response gets the given typeId, whatever typeIds the response lists, and
     * then goes through the authenticator filter.
     */
    private fun getBannerListWithType(
        isAuthenticatorEnabled: Boolean,
        typeIds: String,
        typeId: Int,
        countryId: String
    ) = getBannerListOrTest(typeIds, countryId).map {
        it.unwrap()
    }.map {
        it.map { bannerResponse ->
            bannerModelMapper.toBannerModel(bannerResponse, typeId)
        }
    }.map { banners ->
        banners.filterAuthenticatorBanners(isAuthenticatorEnabled)
    }

    private fun getBannerListForTypes(
        isAuthenticatorEnabled: Boolean,
        typeIds: String,
        countryId: String
    ) = getBannerListOrTest(typeIds, countryId).map { bannerResponse ->
        bannerResponse.value?.map {
            // Unlike getBannerListWithType, a null response value yields an empty list instead of
            // going through unwrap, and each banner takes the first of its own typeIds.
            bannerModelMapper.toBannerModel(it, it.typeIds?.firstOrNull() ?: 9)
        }.orEmpty()
    }.map { banners ->
        banners.filterAuthenticatorBanners(isAuthenticatorEnabled)
    }

    // Banners of type 1237 stay only when the authenticator is enabled and configured
    private fun List<Banner>.filterAuthenticatorBanners(isAuthenticatorEnabled: Boolean) = filter {
        // && binds tighter than ||, so banners of any other type pass at once and the config is
        // read only for type 1237.
        it.type != 1237 || isAuthenticatorEnabled && configRepository.getSettingsConfig()
            .getAuthenticatorTypes().contains(AuthenticatorType.AUTHENTICATOR)
    }

    /**
     * Reads the cache only, under the current isFavorite() flag, and never falls back to the
     * remote source.
     */
    override fun loadAllBanners() =
        bannerLocalDataSource.getAllBanners(appSettingsManager.isFavorite())

}
