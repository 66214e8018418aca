package bonusview

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.dalvoto.views.BoughtBonusGamesView

/**
 * The bought-games panel of the promo fragments (BoughtBonusGamesFragment): BonusView's names as the
 * commands of BoughtBonusGamesView, the view BoughtBonusGamesPresenter drives.
 */
interface BoughtBonusGamesPanelView : BonusView, BoughtBonusGamesView {
    override fun showBoughtGames(gameCount: Int, fromBonus: Boolean) = setStatus(gameCount, fromBonus)
    override fun showShopDialog(type: TorsaRiaType) = showBalance(type)
    override fun showEmptyGamesCountPopup() = close()
}
