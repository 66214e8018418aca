/*
 * Screen that lists daily quests and lets the user pick a games balance. A Moxy presenter drives
 * it through the GamesView callbacks. onPreCreate builds the Dagger component and injects the
 * fields, and providePresenter depends on the injected factory, so injection must happen before
 * Moxy asks for the presenter. onScreenReady starts loading and sets up the list, toolbar and info
 * button. The presenter then pushes quests, progress, balance text and error states back through
 * the view methods. A picked balance comes back from ChangeBalanceDialog through a fragment result
 * listener under one request key.
 */
package org.melvorix.games_section.feature.daily_quest.presentation.fragments

import app.dailyquests.ui.DailyQuestAdapter
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.ui.base.BaseMvpFragment
import app.luckywheel.model.LuckyWheelBonusModel
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import component.DaggerDailyQuestComponent
import component.DailyQuestComponent
import databinding.DailyQuestFragmentBinding
import org.melvorix.games_section.feature.core.di.GamesSectionCoreDependencies
import games.GamesInfoUi
import app.dailyquest.DailyQuestAdapterItem
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ComponentDependenciesProvider
import mvp.findRouter
import org.melvorix.games_section.feature.daily_quest.presentation.presenters.DailyQuestPresenter
import org.melvorix.ui_common.snackbar.showWarningSnackbar
import org.melvorix.ui_common.utils.AppBarFadeHelper
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingDecoration
import org.melvorix.ui_common.viewcomponents.viewBinding
import res.R
import common.model.GameInfo as AppSettingsManager
import strings.GamesStringsManager
import view.GamesView

class DailyQuestFragment : BaseMvpFragment(), GamesView {

    @InjectPresenter
    lateinit var presenter: DailyQuestPresenter

    @Inject
    lateinit var dailyQuestPresenterFactory: DailyQuestComponent.DailyQuestPresenterFactory

    @Inject
    lateinit var appSettingsManager: AppSettingsManager

    @Inject
    lateinit var gamesStringManager: GamesStringsManager

    private val headerRefreshAnimation by lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(requireContext(), R.anim.header_refresh)
    }

    /**
     * A string resource id, not the resolved text, which onScreenReady passes to the presenter.
     */
    private val questBonusId = R.string.daily_quest_bonus

    private val viewBinding: DailyQuestFragmentBinding by viewBinding(DailyQuestFragmentBinding::bind)

    override fun getLayoutResId() = R.layout.daily_quest_fragment

    override fun getActionBarTitleRes() = R.string.promo_daily_quest

    /**
     * Built lazily on first use, after injection. Each click first reports the quest number to the
     * presenter and then opens the game, passing LuckyWheelBonusModel.empty when the item carries
     * no bonus.
     */
    private val adapter: DailyQuestAdapter by lazy {
        DailyQuestAdapter(appSettingsManager.getSportName() + "/static/img/android/games/game_preview/square/",
            { type: GamesInfoUi, gameName: String, game: LuckyWheelBonusModel?, gameNumber: Int ->
                presenter.onQuestClick(gameNumber)
                presenter.openGame(type, gameName, game ?: LuckyWheelBonusModel.empty)
            }, gamesStringManager
        )
    }

    override fun showGames(items: List<DailyQuestAdapterItem>) {
        // The adapter is attached only once, so later deliveries only replace the items and keep
        // the RecyclerView's adapter in place.
        if (viewBinding.recyclerView.adapter == null)
            viewBinding.recyclerView.adapter = adapter
        adapter.setItems(items)
    }

    override fun showProgress(show: Boolean) {
        viewBinding.progressView.isVisible = show
    }

    /**
     * When show is true, this reveals the balance block and wires its listeners. When it is false,
     * it only hides the block and leaves any earlier listeners registered.
     */
    override fun showEmpty(show: Boolean) = with(viewBinding) {
        clBalance.isVisible = show
        if (show) {
            // Registered on the child fragment manager with this fragment as lifecycle owner.
            // hideContent passes the same manager and key to ChangeBalanceDialog, so a balance
            // picked there reaches the presenter.
            childFragmentManager.setFragmentResultListener(
                "SELECT_BALANCE_REQUEST_KEY",
                this@DailyQuestFragment
            ) { key, result ->
                if (key != "SELECT_BALANCE_REQUEST_KEY") return@setFragmentResultListener
                if (result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                    // The cast expects a Balance under this key, and any other serializable value
                    // throws ClassCastException.
                    val selectedId = result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as Balance
                    presenter.onBalanceSelected(selectedId)
                }
            }

            updateBalanceImage.apply {
                setImageColorByAttr(R.attr.primaryColorNew)
                setExternalBorderColorByAttr(R.attr.backgroundNew)
                setInternalBorderColorByAttr(R.attr.backgroundNew)
            }
            clWallet.setThrottledClick { presenter.onWalletClick() }
            btnPay.setThrottledClick { presenter.onPayClick() }
            // Restarts the refresh animation on the icon and asks the presenter to reload the
            // balance. The click is throttled with TIMEOUT_1000 rather than the default used for
            // the other two clicks.
            flUpdateBalance.setThrottledClick(Timeout.TIMEOUT_1000) {
                viewBinding.updateBalanceImage.startAnimation(headerRefreshAnimation)
                presenter.updateBalance()
            }

            updateBalanceImage.apply {
                setImageColorByAttr(R.attr.primaryColorNew)
                setExternalBorderColorByAttr(R.attr.backgroundNew)
                setInternalBorderColorByAttr(R.attr.backgroundNew)
            }

        }
    }

    /**
     * Opens the picker for games balances. The choice reaches the presenter only through the
     * listener that showEmpty(true) registers.
     */
    override fun hideContent() {
        ChangeBalanceDialog.show(
            BalanceType.GAMES,
            fragmentManager = childFragmentManager,
            requestKey = "SELECT_BALANCE_REQUEST_KEY"
        )
    }

    override fun showRewardDialog() {
        showWarningSnackbar(messageId = R.string.get_balance_list_error)
    }

    override fun onScreenReady() {
        presenter.onInit(questBonusId)

        setupToolbar()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.addItemDecoration(SpacingDecoration(R.dimen.space_8))
        AppBarFadeHelper().attachFadeViews(viewBinding.appBar, viewLifecycleOwner, viewBinding.toolbarContentLayout)
        viewBinding.info.setThrottledClick { presenter.onInfoClick() }
    }

    /**
     * Throws IllegalStateException unless the application implements ComponentDependenciesProvider
     * and its dependencies are GamesSectionCoreDependencies. The second check makes the cast below
     * succeed.
     */
    override fun onPreCreate() {
        val factory = DaggerDailyQuestComponent.factory()
        val application = requireActivity().application
        if (application !is ComponentDependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.dependencies() !is GamesSectionCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        factory.create(application.dependencies() as GamesSectionCoreDependencies)
            .inject(this)
    }

    /**
     * Switches between the Lottie error view and the normal content. Passing true shows the error
     * and hides the app bar and list, and false does the reverse.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        viewBinding.lottieError.isVisible = enabled
        viewBinding.appBar.isVisible = !enabled
        viewBinding.recyclerView.isVisible = !enabled
    }

    private fun setupToolbar() {
        viewBinding.toolbar.setNavigationOnClickListener {
            presenter.onBackClick()
        }
    }

    /**
     * Moxy calls this through the presenters binder when it needs a new presenter. It uses the
     * injected factory and the router found for this fragment.
     */
    @ProvidePresenter
    fun providePresenter() = dailyQuestPresenterFactory.create(findRouter())

    override fun showError(balance: String) {
        viewBinding.walletText.setText(balance)
    }

    override fun getStatusBarColor(): Int =  R.attr.statusBarColorNew

    companion object
}
