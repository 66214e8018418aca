/*
 * Main games screen with a banner carousel, a page indicator and a two-column game grid. Dagger
 * injection in onPreCreate supplies the factory that providePresenter uses. The presenter then
 * pushes data in through showBanners, showSelectedCount, showGames and showFavourites. The game
 * adapter is created lazily and attached to the recycler on the first showGames call, and refresh
 * reloads games and favourites.
 */
package org.melvorix.slots.feature.games.presentation.games

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.content.Banner
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import games.base.GamesBaseFragment
import indicator.IndicatorController
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_games_main.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.banners.presentation.BannerAdapter
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.contract.RefreshView
import app.shortcut.ShortcutType

class GamesMainFragment : GamesBaseFragment(), GamesMainView, RefreshView {

    override val layoutResId: Int get() = R.layout.fragment_games_main

    override val isBottomNavVisible: Boolean get() = true

    @Inject
    lateinit var gamesMainPresenterFactory: DiComponent.GamesMainPresenterInjector

    @InjectPresenter
    lateinit var presenter: GamesMainPresenter

    private val bannersAdapter by lazy {
        // Banner clicks go to the presenter; the second lambda argument is ignored.
        BannerAdapter { banner, _ ->
            presenter.onBannerClick(banner)
        }
    }

    private val indicatorController = IndicatorController()
    /**
     * Starts as true, so the carousel scrolls on resume even before any banners have arrived.
     */
    private var bannersAutoScroll = true

    /**
     * Lazy because isTorsaRiaEnabled is read at construction, which needs the presenter to be
     * bound.
     */
    private val gamesAdapter by lazy {
        GamesAdapter(
            presenter::onTorsaRiaClicked,
            { gameItem, isFavourite ->
                onFavouriteToggle(gameItem, isFavourite, ShortcutType.GAME)
            },
            presenter.isTorsaRiaEnabled()
        )
    }

    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectGamesMainFragment(this)
    }

    override fun onScreenReady() {
        // The progress indicator stays visible until showGames hides it.
        setProgressVisible(true)
        setHasOptionsMenu(true)
        games_recycler_view.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables banner scrolling each time the screen returns, unless showBanners turned it
        // off for static banners.
        if (bannersAutoScroll) {
            banners_list.startAutoScroll()
            banners_list.setScrollEnabled(true)
        }
        presenter.onGameInfoClicked()
    }

    override fun showFavourites(favourites: List<FavouriteGame>) {
        gamesAdapter.setFavouriteGames(favourites)
    }

    override fun showBanners(banners: List<Banner>) {
        // With no banners the carousel is hidden, and its scroll state and adapter are left as
        // they were.
        if (banners.isEmpty()) {
            banners_list.visibility = View.GONE
            return
        }
        banners_list.visibility = View.VISIBLE
        // Auto-scroll stays on if at least one banner is not static. Only a list where every
        // banner is static stops both auto-scroll and manual scrolling.
        bannersAutoScroll = !banners.all { it.isStatic }
        if (bannersAutoScroll) {
            banners_list.startAutoScroll()
            banners_list.setScrollEnabled(true)
        } else {
            banners_list.stopAutoScroll()
            banners_list.setScrollEnabled(false)
        }
        banners_list.setAdapter(bannersAdapter)
        bannersAdapter.setItems(banners)
    }

    override fun showGames(games: List<GameItem>) {
        setProgressVisible(false)
        // The adapter is attached only for the first result; later calls just replace its items.
        if (games_recycler_view.adapter == null) games_recycler_view.adapter =
            gamesAdapter
        gamesAdapter.setItems(games)
    }

    override fun showSelectedCount(count: Int) {
        // The indicator is rebuilt from scratch each time so no stale indicator views remain, and
        // a count of 0 hides it.
        indicatorController.clear()
        ll_indicator.removeAllViews()
        if (count == 0) {
            ll_indicator.visibility = View.GONE
        } else {
            ll_indicator.visibility = View.VISIBLE
            indicatorController.setup(ll_indicator, count)
            val bannersList = banners_list
            // Each rebuild replaces the page listener, so page changes update the newly set up
            // indicator.
            bannersList.setPageListener { i ->
                indicatorController.onPageSelected(bannersList.context, i)
            }
        }
    }

    override fun refresh() {
        // Reloads games and favourites only; banners are not requested here.
        presenter.loadGames()
        presenter.loadFavorites()
    }

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    override fun openBanner(banner: Banner, gameName: String) {
        presenter.openGame(banner, gameName)
    }

    @ProvidePresenter
    fun providePresenter(): GamesMainPresenter = gamesMainPresenterFactory.createPresenter(findRouter())
}
