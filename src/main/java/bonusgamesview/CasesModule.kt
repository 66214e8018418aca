package bonusgamesview

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.dalvoto.views.BoughtBonusGamesView

/**
 * The bought-games panel of the promo activities (BoughtBonusGamesDialog) under the names it
 * implements; each one is the BoughtBonusGamesView command (the view BoughtBonusGamesPresenter
 * drives) that it shows.
 */
interface CasesModule : BoughtBonusGamesView {
    fun onError(throwable: Throwable)
    fun openDalvoTo(gameType: TorsaRiaType)
    fun showBuyGamesPopup()
    fun setRotationCount(rotations: Int, showHint: Boolean)

    override fun showError(throwable: Throwable) = onError(throwable)
    override fun showShopDialog(type: TorsaRiaType) = openDalvoTo(type)
    override fun showEmptyGamesCountPopup() = showBuyGamesPopup()
    override fun showBoughtGames(gameCount: Int, fromBonus: Boolean) = setRotationCount(gameCount, fromBonus)
}
