package com.garretia.data.info.banners.repository

import auth.AuthenticatorConfigInteractorProvider
import authenticator.AuthenticatorType
import banners.BannerModelMapper
import banners.BannerTextMapper
import com.garretia.domain.info.banners.BannersRepository
import common.model.GameInfo
import config.ConfigMapper
import app.content.Banner
import app.content.BannerTypeModel
import mu.v_2

/**
 * Banner types and banners are read from the local store first and fetched remotely only when the
 * stored list is empty; banner lists are stored separately per isFavorite value.
 */
class BannersRepositoryImpl(
    private val bannerTypeModelMapper: BannerTextMapper,
    private val bannerModelMapper: BannerModelMapper,
    private val bannersRemoteDataSource: BannerRemoteRepository,
    private val bannerLocalDataSource: BannerLocalDataSource,
    private val configRepository: ConfigMapper,
    private val authenticatorConfigInteractorProvider: AuthenticatorConfigInteractorProvider,
    private val appSettingsManager: GameInfo,
) : BannersRepository {

    override fun loadBannersWithTypes(countryId: String): v_2<Pair<List<BannerTypeModel>, List<Banner>>> =
        getBannerTypeList().u { typeList ->
        bannerLocalDataSource.getAllBanners(appSettingsManager.isFavorite()).u { banners ->
            when {
                // An empty remote result is stored as empty, so the next call fetches again.
                banners.isEmpty() -> {
                    getBannerListForTypes(
                        isAuthenticatorEnabled = authenticatorConfigInteractorProvider.isAuthenticatorEnabled(),
                        typeIds = typeList.joinToString(",") { it.typeId.toString() },
                        countryId = countryId
                    ).C { bannerList ->
                        bannerList.sortedWith { banner1, banner2 ->
                            compareValues(banner1.sortOrder, banner2.sortOrder)
                        }
                    }
                        .p {
                            // Stores the list after sorting by sortOrder and authenticator
                            // filtering, under the same isFavorite value used for the read.
                            bannerLocalDataSource.setAllBanners(it, appSettingsManager.isFavorite())
                        }
                }
                else -> v_2.B(banners)
            }
        }.C { result ->
            typeList to result
        }
    }

    /**
     * Uses the separate test-banner store and always requests type 9.
     */
    override fun loadBannersByCountry(countryId: String): v_2<List<Banner>> =
        bannerLocalDataSource.getTestBanners(appSettingsManager.isFavorite()).fetchBanners(
            isAuthenticatorEnabled = authenticatorConfigInteractorProvider.isAuthenticatorEnabled(),
            typeId = 9,
            countryId = countryId,
            onSuccess = {
                bannerLocalDataSource.setTestBanners(it, appSettingsManager.isFavorite())
            }
        )

    override fun loadBanner(bannerId: Int, typeId: Int) =
        bannersRemoteDataSource.loadBanners(bannerId, appSettingsManager.getExtraInfo(), typeId)
            .C { it.unwrap() }
            .C { bannerValue ->
                // Falls back to type 9 when the response carries no type
                bannerModelMapper.toBannerModel(bannerValue, bannerValue.typeIds?.firstOrNull() ?: 9)
            }

    /**
     * isFavorite picks the remote call; only the by-type call also sends getScoreTwo.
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

    private fun getBannerTypeList(): v_2<List<BannerTypeModel>> {
        return bannerLocalDataSource.getTypes().u { types ->
            when {
                // If every fetched type is filtered out, the stored list stays empty and the next
                // call fetches again.
                types.isEmpty() -> getRemoteBannerTypes()
                    .C { typesList ->
                        // These banner types are left out of the cached type list
                        typesList.filterNot {
                            it.typeId == 32 || it.typeId == 33 || it.typeId == 46 || it.typeId == 45
                        }
                    }
                    .p {
                        bannerLocalDataSource.setTypes(it)
                    }
                else -> v_2.B(types)
            }
        }
    }

    fun getRemoteBannerTypes(): v_2<List<BannerTypeModel>> {
        return bannersRemoteDataSource.loadBannerTypes(appSettingsManager.getExtraInfo())
            .C {
                it.unwrap()
            }
            .C { types ->
                types.map {
                    bannerTypeModelMapper.map(it)
                }
            }
    }

    private fun v_2<List<Banner>>.fetchBanners(
        isAuthenticatorEnabled: Boolean,
        typeId: Int,
        countryId: String,
        onSuccess: (List<Banner>) -> Unit
    ) = u { banners ->
        when {
            // Every banner is mapped with the requested typeId, ignoring the typeIds in the
            // response.
            banners.isEmpty() -> getBannerListWithType(
                isAuthenticatorEnabled = isAuthenticatorEnabled,
                typeIds = typeId.toString(),
                typeId = typeId,
                countryId = countryId
            )
                .p { onSuccess(it) }
            else -> v_2.B(banners)
        }
    }

    private fun getBannerListWithType(
        isAuthenticatorEnabled: Boolean,
        typeIds: String,
        typeId: Int,
        countryId: String
    ) = getBannerListOrTest(typeIds, countryId).C {
        it.unwrap()
    }.C {
        it.map { bannerResponse ->
            bannerModelMapper.toBannerModel(bannerResponse, typeId)
        }
    }.C { banners ->
        banners.filterAuthenticatorBanners(isAuthenticatorEnabled)
    }

    private fun getBannerListForTypes(
        isAuthenticatorEnabled: Boolean,
        typeIds: String,
        countryId: String
    ) = getBannerListOrTest(typeIds, countryId).C { bannerResponse ->
        bannerResponse.value?.map {
            bannerModelMapper.toBannerModel(it, it.typeIds?.firstOrNull() ?: 9)
        }.orEmpty()
    }.C { banners ->
        banners.filterAuthenticatorBanners(isAuthenticatorEnabled)
    }

    // Banners of type 1237 stay only when the authenticator is enabled and configured
    private fun List<Banner>.filterAuthenticatorBanners(isAuthenticatorEnabled: Boolean) = filter {
        // && binds tighter than ||, so other types are always kept and the config is read only for
        // type 1237 banners.
        it.type != 1237 || isAuthenticatorEnabled && configRepository.getSettingsConfig()
            .getAuthenticatorTypes().contains(AuthenticatorType.AUTHENTICATOR)
    }

    override fun loadAllBanners() =
        bannerLocalDataSource.getAllBanners(appSettingsManager.isFavorite())

}
