/*
 * Hosts the bonus picker screen. It builds its dependency graph from the application, connects a
 * swipe-refreshable list to a Moxy presenter, and turns presenter callbacks into view changes.
 * Arguments set through newInstance supply the game type used to build the component and the flag
 * handed to the list adapter. The adapter sends clicks to the presenter. When the presenter
 * reports a chosen bonus, the fragment publishes it as a fragment result and asks the presenter to
 * close the screen. A game chosen from the list comes back through sendSelectedGameType and is
 * forwarded to the presenter for navigation.
 */
package org.melvorix.core.presentation.bonuses

import games.adapter.GamesAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseMvpFragment
import telvalio.Attrs
import telvalio.Layouts
import telvalio.RawResources
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as OneXGamesType
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentSerializableArgument
import app.core.di.GameComponent
import app.core.di.GameEvents
import org.melvorix.core.di.GamesCoreDependencies
import app.core.di.GamesComponentImpl
import app.bet2.Bonus
import images.ImageManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_game_bonuses.*
import app.casino.ui.CasinoItem as BonusModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.ui_common.router.RouterApi

open class SymeMexBonusesFragment : BaseMvpFragment(), SelectableBonusesView {
    var isGameFromBonusAllowed: Boolean by FragmentBooleanArgument("IS_GAME_FROM_BONUS_ALLOWED_KEY")
    var gameType: OneXGamesType by FragmentSerializableArgument<OneXGamesType>("GAME_TYPE")

    /**
     * Built on first use in setupRecyclerView, so the presenter and both arguments must be
     * available by then. The flag is read only once, at that moment.
     */
    private val adapter by lazy {
        GamesAdapter(presenter::onBonusClicked, imageManagerProvider, isGameFromBonusAllowed)
    }

    override fun layoutResId(): Int =
        Layouts.fragment_one_x_game_bonuses

    override val statusBarColor: Int = Attrs.statusBarColorNew

    @InjectPresenter
    lateinit var presenter: SymeMexBonusesPresenter

    @Inject
    lateinit var symeMexBonusesPresenterFactory: GameEvents.SymeMexBonusesFactory

    @Inject
    lateinit var imageManagerProvider: ImageManager

    @Inject
    lateinit var appScreensProvider: RouterApi

    /**
     * Throws IllegalStateException when the application is not a ValueProvider or does not provide
     * GamesCoreDependencies. providePresenter needs the presenter factory injected here, so this
     * injection has to happen before the presenter is provided.
     */
    override fun onPreCreate() {
        val componentFactory = GameComponent.factory()
        val application = requireActivity().application
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory
            .create(application.provide() as GamesCoreDependencies, GamesComponentImpl())
            .bonusesComponentBuilder()
            .gameType(gameType)
            .build()
            .inject(this)
    }

    override fun onReady() {
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
    }

    private fun setupRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = adapter
    }

    override fun onBonusSelected(bonus: Bonus) {
        // The bundle carries the Bonus under RESULT_ON_ITEM_SELECTED_LISTENER_KEY, and a listener
        // registered for REQUEST_SELECT_BONUS_KEY receives it. The screen then closes through the
        // router.
        setFragmentResult("REQUEST_SELECT_BONUS_KEY", bundleOf("RESULT_ON_ITEM_SELECTED_LISTENER_KEY" to bonus))
        presenter.goBack()
    }

    override fun showEmptyState() {
        error_view.setJson(RawResources.lottie_universal_error)
        error_view.isVisible = true
        recycler_view.isVisible = false
    }

    /**
     * Called by the presenter after every load ends, whether it succeeded or failed: it enables
     * swipe-to-refresh and stops its spinner.
     */
    override fun showProgress() {
        swipe_refresh_view.apply {
            if (!isEnabled) isEnabled = true
            if (isRefreshing) isRefreshing = false
        }
    }

    /**
     * Toggles the progress view; the presenter passes this method as its loading callback.
     */
    override fun setPlayEnabled(show: Boolean) {
        progress_view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Used for timeouts and unknown hosts; shows the data-error animation in place of the list.
     */
    override fun hideBonuses() {
        error_view.setJson(RawResources.lottie_data_error)
        error_view.isVisible = true
        recycler_view.isVisible = false
    }

    /**
     * Called after a successful load: hides the error view and brings the list back.
     */
    override fun showError() {
        error_view.isVisible = false
        recycler_view.isVisible = true
    }

    override fun showBonuses(list: List<BonusModel>) {
        adapter.setItems(list)
    }

    override fun sendSelectedGameType(gameType: TorsaRiaPromoType) {
        presenter.navigateToGameType(gameType)
    }

    open fun setupToolbar() {
        bonuses_toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    private fun setupSwipeRefresh() {
        swipe_refresh_view.setOnRefreshListener {
            onRefresh()
        }
    }

    @ProvidePresenter
    fun providePresenter(): SymeMexBonusesPresenter {
        return symeMexBonusesPresenterFactory.create(findRouter())
    }

    /**
     * Swipe-to-refresh always forces a reload of the bonuses.
     */
    override fun onRefresh() {
        presenter.loadBonuses(force = true)
    }

    private fun onNavigationClick(view: View) {
        presenter.goBack()
    }

    companion object {
        private val TAG = SymeMexBonusesFragment::class.java.simpleName

        /**
         * Stores both values as fragment arguments, which onPreCreate and the adapter read later.
         */
        fun newInstance(isGameFromBonusAllowed: Boolean, gameType: OneXGamesType): SymeMexBonusesFragment {
            return SymeMexBonusesFragment().apply {
                this.isGameFromBonusAllowed = isGameFromBonusAllowed
                this.gameType = gameType
            }
        }
    }
}
