/*
 * Loads popup banners, optionally keeps only the info-action ones, and reduces the kept list to a
 * single Long. That Long is compared against, or stored under, the current user id. The Boolean in
 * the result says whether the stored value differs, and it is only computed when updateRequired is
 * true. When updateRequired is false, the stored value is overwritten and false is reported. A
 * failed banner request is treated as an empty list, so a value is still computed and, on the
 * false path, saved.
 */
package app.presentation.info

import app.config5.SettingsConfig
import app.config6.ConfigProvider
import app.content.Banner
import app.content.BannerActionType
import app.di.service2.LocalStocksHelper
import app.di.service2.LocalStocksRepository
import com.garretia.domain.info.banners.BannersInteractor
import io.reactivex.Single
import prefs.PrefsManager

class PopupBannersUseCase(
        private val localStocksRepository: LocalStocksRepository,
        private val bannersInteractor: BannersInteractor,
        private val prefsManager: PrefsManager,
        mainConfigRepository: ConfigProvider
) {

    /**
     * The config is read once at construction, so a later config change does not alter filtering
     * for this instance.
     */
    private val mainConfig: SettingsConfig = mainConfigRepository.getPaymentConfig()

    private fun isStockUpdated(newStockValue: Long): Boolean {
        // The Long user id is turned into a String to serve as the storage key.
        val userId: String = this.prefsManager.getUserIdLong().toString()

        val savedStockValue = localStocksRepository.getStockValue(userId)

        return savedStockValue != newStockValue
    }

    private fun saveStockValue(newStockValue: Long) {
        val userId: String = this.prefsManager.getUserIdLong().toString()

        localStocksRepository.saveStockValue(userId, newStockValue)
    }

    fun getPopupBanners(updateRequired: Boolean): Single<Pair<List<Banner>, Boolean>> {
        return bannersInteractor.getPopupBanners()
                .onErrorReturn { emptyList() }
                .map { banners ->

                    val mainBanners: List<Banner> = when (mainConfig.filterBanners) {
                        true -> banners.filter { it.actionType == BannerActionType.ACTION_INFO }
                        false -> banners
                    }
                    val newStockData = LocalStocksHelper.calculateStockValue(mainBanners)

                    // This path saves nothing and returns the filtered list with whether the
                    // stored value differs.
                    if (updateRequired) {
                        return@map mainBanners to isStockUpdated(newStockData)
                    } else {
                        saveStockValue(newStockData)

                        return@map mainBanners to false
                    }
                }
    }
}
