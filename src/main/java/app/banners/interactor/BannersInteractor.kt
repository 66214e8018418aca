/*
 * Supplies banner, rule and language data to the banners feature. Banners and their types come
 * from the banner manager as one Single. Filtered banners reuse that stream and keep only those
 * tagged with the payment config's lottery type. Rules and language are passed straight through to
 * their sources.
 */
package app.banners.interactor

import app.balance.BalanceInteractor
import com.garretia.domain.info.banners.BannersInteractor as BannersManager
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.domain.user.UserInteractor
import app.content.Banner
import app.content.BannerTypeModel
import app.content.RuleModel
import app.config6.ConfigProvider
import io.reactivex.Single
import rules2.RulesInteractor
import common.model.GameInfo as AppSettingsManager

class BannersInteractor(
    private val balanceInteractor: BalanceInteractor,
    private val bannersManager: BannersManager,
    private val userInteractor: UserInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val rulesInteractor: RulesInteractor,
    mainConfigRepository: ConfigProvider
) {

    /**
     * The config is read once here, so later config changes do not affect filtering.
     */
    private val mainConfig = mainConfigRepository.getPaymentConfig()

    // Keeps only the banners whose types include the configured lottery type.
    private fun filterBannersByType(banners: Pair<List<BannerTypeModel>, List<Banner>>): List<Banner> {
        // Only the banner list is used and the type list is dropped; the result is empty when no
        // banner carries the type.
        return banners.second.filter { banner ->
            banner.types.contains(mainConfig.lotteryType)
        }
    }

    fun getAllBanners(): Single<Pair<List<BannerTypeModel>, List<Banner>>> {
        return bannersManager.getBannersAndTypes()
    }

    fun getFilteredBanners(): Single<List<Banner>> {
        return getAllBanners().map(::filterBannersByType)
    }

    fun getRules(ruleData: RuleData): Single<List<RuleModel>> = rulesInteractor.loadRules(ruleData.ruleId, ruleData.map, ruleData.url)

    fun getLanguage(): String = appSettingsManager.getLng()
}
