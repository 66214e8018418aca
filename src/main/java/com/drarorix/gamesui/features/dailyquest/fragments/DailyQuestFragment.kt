/*
 * Hosts the daily quest screen. It takes its dependencies from the application's feature component
 * and lets Moxy build the presenter from the injected lazy provider. It then renders what the
 * presenter sends: quest items, progress, the empty state, a balance error and a wallet picker.
 * Quests reload on every resume. A game tap goes through GameClickHandler, which either launches a
 * native game directly or asks the presenter to load a web game; a web game reaches
 * WebGameActivity once a wallet is picked.
 */
package com.drarorix.gamesui.features.dailyquest.fragments

import base.GamesToolbarFragment as BaseToolbarFragment
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarorix.gamesui.features.dailyquest.views.DailyQuestView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.drarorix.gamesui.features.dailyquest.presenters.DailyQuestPresenter
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity
import d6.ColorRes
import d6.DimenRes
import app.ui.ids.ViewIds as IdRes
import d6.LayoutRes
import d6.StringRes
import dagger.Lazy
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import javax.inject.Inject
import com.melvorix.torsaria.domain.managers.GamesStringsManager as StringsManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.melvorix.utils.SnackbarUtils as ErrorDialogs
import org.melvorix.ui_common.utils.AppBarFadeHelper as ToolbarCollapseHelper
import org.melvorix.ui_common.utils.setThrottledClickListener
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView
import com.drarorix.gamesui.features.common.views.SpacesRecyclerItemDecoration as SpaceItemDecoration
import com.melvorix.onexcore.domain.AppSettingsManager
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem as QuestItem
import com.melvorix.utils.ColorAssistant as ResourceUtils
import com.drarorix.gamesui.features.dailyquest.adapters.DailyQuestAdapter
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.viewcomponents.ReturnValueDialog

class DailyQuestFragment : BaseToolbarFragment(), DailyQuestView {

    /**
     * Wrapped in Dagger's Lazy, so the presenter is only created when Moxy asks for it through
     * providePresenter.
     */
    @Inject
    lateinit var presenterLazy: Lazy<DailyQuestPresenter>

    @Inject
    lateinit var appSettingsManager: AppSettingsManager

    @Inject
    lateinit var casinoUrlDataSource: CasinoUrlDataSource

    /**
     * Written by the presenters binder with the instance Moxy keeps. Reading it before binding
     * throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: DailyQuestPresenter

    @Inject
    lateinit var gamesStringManager: StringsManager

    /**
     * Built on first use, after injection, because it reads the injected settings, the URL source
     * and the context. The preview base is the service string joined directly with the square
     * preview path. The same adapter instance serves every later quest load.
     */
    private val adapterLazy by lazy {
        DailyQuestAdapter(
            requireContext(), appSettingsManager.service() + casinoUrlDataSource.getSquarePreviewUrl(),
            GameClickHandler(this),
            gamesStringManager
        )
    }

    override val titleRes: Int
        get() = StringRes.promo_daily_quest


    override val isBottomPaddingEnabled: Boolean
        get() = false


    override val isToolbarTransparent: Boolean
        get() = false


    override fun getLayoutId(): Int = LayoutRes.fragment_torsaria_daily_quest_fg

    override fun getStatusBarColor(): Int = ColorRes.statusBarColorNew

    /**
     * Must run before any injected field is read. It casts the application, so an application that
     * does not implement FeatureGamesComponentProvider fails with ClassCastException.
     */
    override fun injectDependencies() {
        (requireActivity().application as FeatureGamesComponentProvider)
            .getFeatureGamesComponent().injectDailyQuest(this)
    }


    override fun initViews() {
        setupToolbar()
        // The list gets its layout manager and spacing here, but its adapter only when the first
        // quests arrive.
        requireView().findViewById<RecyclerView>(IdRes.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@DailyQuestFragment.context)
            addItemDecoration(
                SpaceItemDecoration(
                    DimenRes.padding
                )
            )
        }
        // The helper is attached with the view lifecycle owner, so it follows the fragment's view
        // and not the fragment itself.
        with(ToolbarCollapseHelper()) {
            attach(
                requireView().findViewById<AppBarLayout>(IdRes.app_bar), this@DailyQuestFragment.viewLifecycleOwner,
                requireView().findViewById<LinearLayout>(IdRes.toolbar_content_layout)
            )
        }
        // The throttled listener ignores repeat taps within its window, so fast taps do not open
        // the rules twice.
        requireView().findViewById<AppCompatImageView>(IdRes.info).setThrottledClickListener {
            presenter.showRules()
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<MaterialToolbar>(IdRes.toolbar).setNavigationOnClickListener { onToolbarNavigationClick(it) }
    }

    private fun onToolbarNavigationClick(it: View) {
        presenter.onBackPressed()
    }

    @ProvidePresenter
    fun providePresenter(): DailyQuestPresenter = presenterLazy.get()

    override fun showEmptyView(show: Boolean) {
        requireView().findViewById<LottieEmptyView>(IdRes.lottie_error).isVisible = show
    }

    override fun onQuestLoaded(items: List<QuestItem>) {
        // The adapter is attached only on the first load. Later loads only replace its items,
        // which keeps the list from being rebound.
        if (requireView().findViewById<RecyclerView>(IdRes.recycler_view).adapter == null) {
            requireView().findViewById<RecyclerView>(IdRes.recycler_view).adapter = adapterLazy
        }
        adapterLazy.setItems(items)
    }

    /**
     * The Long parameter is passed on as the game id and the Int as the type.
     * WebGameActivity.start takes them in the opposite order: type first, then id.
     */
    override fun startWebGameActivity(gameUrl: Long, gameActionId: Int) {
        openWebGame(gameUrl, gameActionId)
    }

    private fun openWebGame(gameId: Long, type: Int) {
        WebGameActivity.start(requireContext(), type, gameId)
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(IdRes.progress_view).isVisible = show
    }

    override fun showNoBalancesError() {
        // Shows a snackbar rather than a dialog, with its icon tinted from the theme's light
        // primary color.
        ErrorDialogs.show(
            requireActivity(), StringRes.get_balance_list_error, iconColor = ResourceUtils.getThemedColor(requireContext(),
                ColorRes.primaryColorLight
            )
        )
    }

    /**
     * As on the gifts quest screen (the same view shape): the wallet picked in the dialog starts
     * the web game, and the second value is the game id passed on with it.
     */
    override fun showBalancesListDialog(balances: List<WalletForGame>, selectedPosition: Int) {
        // When a wallet is picked, its walletId fills the Long slot of startWebGameActivity and
        // selectedPosition fills the Int slot.
        ReturnValueDialog.show(
            childFragmentManager,
            R.string.choose_type_account,
            balances,
            { startWebGameActivity(it.walletId, selectedPosition) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one and the return from a web game, so quest
        // progress is fetched again each time the screen comes back.
        presenter.loadQuests()
    }

}
