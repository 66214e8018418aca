package xd

import com.melvorix.torsaria.features.common.presenters.base.BaseGamePresenter2
import wk.PaidRotationResult

/**
 * A screen that hosts the bought-games panel (BoughtBonusGamesDialog): the panel's results go to
 * it and to its presenter.
 */
interface BoughtBonusGamesListener {

    /** The presenter the bought games are played with. */
    val basePresenter: BaseGamePresenter2<*>

    /** Sets the panel up; a screen that adds one calls this first. */
    fun initBoughtDialog() {}

    /** A rotation was bought: the panel shows it with the points balance left. */
    fun showBoughtResult(result: PaidRotationResult, newBalance: Int)

    /** The panel is closed; a screen that keeps a popup closes it first. */
    fun hideBoughtDialog() {}
}
