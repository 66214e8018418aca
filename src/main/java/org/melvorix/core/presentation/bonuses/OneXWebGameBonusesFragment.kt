/*
 * Shows the list of bonus and promo items inside a parent web game fragment, and leaves every
 * decision to the presenter. `onPreCreate` injects dependencies from the parent's component. That
 * must happen before Moxy calls `providePresenter`, which builds the presenter from the injected
 * factory. `onReady` then wires the toolbar, list and pull-to-refresh. After that, the presenter
 * drives the visibility of the list and the error animation through the view methods.
 */
package org.melvorix.core.presentation.bonuses

import games.adapter.GamesAdapter
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.delegate.FragmentBooleanArgument
import app.ui.base.BaseMvpFragment
import app.games.bonuses.BonusesComponent.BonusesPresenterProvider
import core.R
import images.ImageManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_game_bonuses.*
import app.casino.ui.CasinoItem as BonusModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.ui_common.router.RouterApi as AppScreens
import jsbridge.WebGameFragment

open class OneXWebGameBonusesFragment : BaseMvpFragment(), BonusesView {

    override val isStatusBarEnabled: Boolean = false
    override fun layoutResId(): Int =
        R.layout.fragment_one_x_game_bonuses

    @InjectPresenter
    lateinit var presenter: OneXWebGameBonusesPresenter

    @Inject
    lateinit var oneXWebGameBonusesPresenterFactory: BonusesPresenterProvider

    @ProvidePresenter
    fun providePresenter(): OneXWebGameBonusesPresenter {
        return oneXWebGameBonusesPresenterFactory.createPresenter(findRouter())
    }

    @Inject
    lateinit var imageManagerProvider : ImageManager

    /**
     * Kept in the fragment arguments under this key, so the value survives recreation; `create`
     * sets it.
     */
    var isGameFromBonusAllowed: Boolean by FragmentBooleanArgument(
        key = "IS_GAME_FROM_BONUS_ALLOWED_KEY"
    )

    /**
     * Built lazily on first use by `setupRecycler` or `showBonuses`, after injection and the
     * presenter exist. The flag is read only once, at that moment.
     */
    private val bonusesAdapter: GamesAdapter by lazy {
        GamesAdapter(
            podstavkaToClick = presenter::onBonusClicked,
            imageManager = imageManagerProvider,
            isGameFromBonusAllowed = isGameFromBonusAllowed
        )
    }

    /**
     * Reached when the presenter's `markGameStarted` hands the chosen type back through the view;
     * this call sends it on to `navigateToGame`.
     */
    override fun sendSelectedGameType(gameType: TorsaRiaPromoType) {
        presenter.navigateToGame(gameType)
    }

    override fun onReady() {
        setupToolbar()
        setupRecycler()
        setupRefresh()
    }

    override fun showBonuses(list: List<BonusModel>) = bonusesAdapter.setItems(list)

    override fun setPlayEnabled(enabled: Boolean) {
        // `loadingSingle` switches this on while bonuses load and off afterwards.
        progress_view.isVisible = enabled
    }

    /**
     * Called once a load ends: it keeps pull-to-refresh enabled and stops its spinner.
     */
    override fun showProgress() = with(swipe_refresh_view) {
        if (!isEnabled) isEnabled = true
        if (isRefreshing) isRefreshing = false
    }

    /**
     * Used for timeout and unknown-host errors: shows the error animation in place of the list.
     */
    override fun hideBonuses() {
        error_view.setJson(R.raw.lottie_data_error)
        error_view.isVisible = true
        recycler_view.isVisible = false
    }

    /**
     * Called after a successful load; it hides the error view and shows the list again.
     */
    override fun showError() {
        error_view.isVisible = false
        recycler_view.isVisible = true
    }

    /**
     * Used for every other load error, with a different animation from `hideBonuses`.
     */
    override fun showEmptyState() {
        error_view.setJson(R.raw.lottie_universal_error)
        error_view.isVisible = true
        recycler_view.isVisible = false
    }

    /**
     * If the parent is not a `WebGameFragment` or has no component, nothing is injected, and
     * reading the lateinit fields later throws.
     */
    override fun onPreCreate() {
        (parentFragment as? WebGameFragment)?.webGameComponent?.inject(this)
    }

    open fun setupToolbar() = with(bonuses_toolbar) {
        setNavigationOnClickListener {
            onNavigationClick(it)
        }
    }

    private fun onNavigationClick(view: View) = presenter.onBackPressed()
    private fun setupRecycler() = with(recycler_view) {
        layoutManager = LinearLayoutManager(context)
        adapter = bonusesAdapter
    }

    private fun setupRefresh() = with(swipe_refresh_view) {
        setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * A pull-to-refresh always forces a reload.
     */
    override fun onRefresh() = presenter.loadBonuses(true)

    @Inject
    lateinit var appScreens: AppScreens

    companion object BonusesFragmentFactory {

        private val TAG: String = OneXWebGameBonusesFragment::class.java.simpleName

        fun create(isGameFromBonusAllowed: Boolean): OneXWebGameBonusesFragment {
            // Assigning through the delegate writes the flag into the arguments of the new
            // fragment.
            return OneXWebGameBonusesFragment().apply {
                this.isGameFromBonusAllowed = isGameFromBonusAllowed
            }
        }
    }
}
