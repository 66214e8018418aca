package app.games.di3

import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter
import org.melvorix.ui_common.router.NavigationRouter

/** The graph of the promo fragments' bought-games panel (BoughtBonusGamesFragment). */
interface BoughtBonusGamesComponent {

    /** Builds the panel's presenter for the screen's router. */
    fun interface BoughtBonusGamesPresenterFactory {
        fun createPresenter(router: NavigationRouter): BoughtBonusGamesPresenter
    }
}
