/*
 * Shows a list of bonuses with a row of filter chips and a balance header, and passes every tap,
 * refresh and filter choice to BonusesPresenter, which drives the screen back through the
 * overridden view methods. onPreCreate injects the @Inject fields. It has to run before
 * providePresenter or the lazy adapters are used, since they read those fields. When the balance
 * dialog opened by showSnackbar returns a choice, the result arrives through childFragmentManager
 * under SELECT_BALANCE_REQUEST_KEY. It reaches the presenter only if setRefreshing(true) has
 * already registered the listener.
 */
package org.melvorix.games_section.feature.bonuses.presentation.fragments

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.MultiTypeItemAdapter
import app.ui.adapters.StatusFilterAdapter
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.ui.base.BaseMvpFragment
import bonuses2.BonusesViewComponent
import bonuses2.BonusesViewComponents
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import torribex.TorriBex
import databinding.FragmentOneXGamesBonusesFgBinding
import di.dependencies.DependencyFactory
import org.melvorix.games_section.feature.core.di.GamesSectionCoreDependencies
import images.ImageManager
import javax.inject.Inject
import models.BonusModel
import casino.bonus.BonusFilterType as BonusTypeModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.games_section.feature.bonuses.presentation.presenters.BonusesPresenter
import org.melvorix.ui_common.snackbar.SnackbarUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingDecoration
import org.melvorix.ui_common.viewcomponents.viewBinding
import app.resources.AnimRes as AnimIds
import res.ColorAttrIds
import res.DimenIds
import res.LayoutIds
import res.StringIds

class GamesBonusesFragment : BaseMvpFragment(), TorriBex {

    @Inject
    lateinit var imageManagerProvider: ImageManager

    companion object {
        /**
         * Shared by ChangeBalanceDialog.show in showSnackbar and the result listener in
         * setRefreshing, so both must use this same value for a selection to come back.
         */
        private const val SELECT_BALANCE_REQUEST_KEY = "SELECT_BALANCE_REQUEST_KEY"
        /**
         * Bundle key under which the dialog result must hold a Balance, because the listener casts
         * the value straight to Balance.
         */
        private const val RESULT_ON_ITEM_SELECTED_LISTENER_KEY = "RESULT_ON_ITEM_SELECTED_LISTENER_KEY"
    }

    @Inject
    lateinit var bonusesPresenterFactory: BonusesViewComponent.BonusesViewPresenterFactory

    @InjectPresenter
    lateinit var presenter: BonusesPresenter
    override val statusBarColor = ColorAttrIds.statusBarColorNew

    @LayoutRes
    override fun getLayoutResId() = LayoutIds.fragment_one_x_games_bonuses_fg

    private val viewBinding by viewBinding(FragmentOneXGamesBonusesFgBinding::bind)
    /**
     * Lazy, so presenter and imageManagerProvider are first read after injection and presenter
     * creation, not while the fragment is being constructed.
     */
    private val multiTypeItemAdapter: MultiTypeItemAdapter by lazy {
        MultiTypeItemAdapter(
            presenter::onBonusClicked,
            imageManagerProvider
        )
    }
    private val statusFilterAdapter by lazy { StatusFilterAdapter(presenter::onFilterClick) }
    /**
     * Loaded on the first tap of the refresh button and reused after that. NONE skips locking,
     * which holds only while it is read from the UI thread, as the click handler does.
     */
    private val updateBalanceAnimation: Animation by lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(requireContext(), AnimIds.header_refresh)
    }

    override fun onPreCreate() {
        val componentFactory = BonusesViewComponents.getFactory()
        val application = requireActivity().application
        // Two checks must both pass: the Application must be a ValueProvider, and what it provides
        // must be GamesSectionCoreDependencies. Otherwise an IllegalStateException naming this
        // fragment is thrown.
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesSectionCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        val dependencies = application.provide() as GamesSectionCoreDependencies
        // attach(this) fills imageManagerProvider and bonusesPresenterFactory from the built
        // component.
        componentFactory.create(dependencies, DependencyFactory()).attach(this)
    }

    override fun onScreenReady() {
        setupToolbar()
        setupChips()
        setupRecycler()
        setupSwipeRefresh()
    }

    private fun setupToolbar() {
        viewBinding.toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
    }

    private fun setupChips() = with(viewBinding) {
        rvChips.addItemDecoration(SpacingDecoration(DimenIds.space_4, true))
        rvChips.adapter = statusFilterAdapter
    }

    private fun setupRecycler() = with(viewBinding) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = multiTypeItemAdapter
    }

    private fun setupSwipeRefresh() = with(viewBinding) {
        swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh(true) }
    }

    /**
     * Centers a chip by scrolling its adapter position to half the row width minus half the chip
     * width. For example, a 1000px row and a 200px chip give offset 400, so the chip spans 400 to
     * 600.
     */
    private fun scrollChipToCenter(selectedChipView: View) = with(viewBinding) {
        val position = rvChips.getChildAdapterPosition(selectedChipView)
        val offset = rvChips.width / 2 - selectedChipView.width / 2
        val layoutManager = (rvChips.layoutManager as LinearLayoutManager)
        layoutManager.scrollToPositionWithOffset(position, offset)
    }

    override fun showEmptyState() {
        viewBinding.rvChips.isGone = true
    }

    override fun hideContent() = with(viewBinding) {
        errorView.setJson(StringIds.lottie_universal_error)
        errorView.isVisible = true
        recyclerView.isGone = true
    }

    /**
     * Turns swipe-to-refresh back on and stops its spinner. The checks skip writes when the state
     * already matches.
     */
    override fun showContent() = with(viewBinding.swipeRefreshLayout) {
        if (!isEnabled) isEnabled = true
        if (isRefreshing) isRefreshing = false
    }

    override fun showDailyQuests(
        bonusTypes: List<BonusTypeModel>,
        selectedChip: BonusTypeModel
    ) = with(viewBinding) {
        (rvChips.layoutManager?.findViewByPosition(bonusTypes.indexOf(selectedChip)))?.let {
            scrollChipToCenter(it)
        }
        rvChips.isVisible = true
        // When the selected chip is not in the new list, both the adapter highlight and the
        // presenter are reset to ALL so they stay in agreement.
        if (!bonusTypes.contains(selectedChip)) {
            statusFilterAdapter.setSelectedStatus(BonusTypeModel.ALL)
            presenter.onFilterClick(BonusTypeModel.ALL)
        }
        statusFilterAdapter.setItems(bonusTypes)
    }

    override fun setLoading(isLoading: Boolean) {
        viewBinding.progressView.isVisible = isLoading
    }

    override fun setRefreshing(isRefreshing: Boolean) = with(viewBinding) {
        // The balance header is shown only while isRefreshing is true. The listener is registered
        // only then, and registering again for the same key replaces the previous listener.
        clBalance.isVisible = isRefreshing
        if (isRefreshing) {
            childFragmentManager.setFragmentResultListener(
                SELECT_BALANCE_REQUEST_KEY,
                this@GamesBonusesFragment
            ) { requestKey, result ->
                if (requestKey != SELECT_BALANCE_REQUEST_KEY) return@setFragmentResultListener
                // A result without this key is ignored.
                if (result.containsKey(RESULT_ON_ITEM_SELECTED_LISTENER_KEY)) {
                    val balance = result.getSerializable(RESULT_ON_ITEM_SELECTED_LISTENER_KEY) as Balance
                    presenter.onBalanceSelected(balance)
                }
            }
            val primaryColor = ColorAttrIds.primaryColorNew
            val backgroundColor = ColorAttrIds.backgroundNew
            updateBalanceIcon.setImageColorByAttr(primaryColor)
            updateBalanceIcon.setExternalBorderColorByAttr(backgroundColor)
            updateBalanceIcon.setInternalBorderColorByAttr(backgroundColor)
            clWallet.setThrottledClick { presenter.onWalletClicked() }
            btnPay.setThrottledClick { presenter.onPayClicked() }
            // Throttled to one tap per TIMEOUT_1000. The spin animation starts before the
            // presenter is asked to reload the balance.
            flUpdateBalance.setThrottledClick(Timeout.TIMEOUT_1000) {
                viewBinding.updateBalanceIcon.startAnimation(updateBalanceAnimation)
                presenter.onUpdateBalanceClicked()
            }
            updateBalanceIcon.setImageColorByAttr(primaryColor)
            updateBalanceIcon.setExternalBorderColorByAttr(backgroundColor)
            updateBalanceIcon.setInternalBorderColorByAttr(backgroundColor)
        }
    }


    /**
     * Opens the balance dialog for GAMES balances. The user's choice comes back to the listener
     * set in setRefreshing through SELECT_BALANCE_REQUEST_KEY.
     */
    override fun showSnackbar() {
        ChangeBalanceDialog.show(
            balanceType = BalanceType.GAMES,
            fragmentManager = childFragmentManager,
            requestKey = SELECT_BALANCE_REQUEST_KEY
        )
    }

    /**
     * Shows a snackbar with the balance-list error text on this fragment.
     */
    override fun showRetry() {
        SnackbarUtils.showForFragmentRes(
            fragment = this,
            stringResId = StringIds.get_balance_list_error,
        )
    }

    /**
     * Works like hideContent but uses the data-error animation: the error view replaces the list.
     */
    override fun showNoInternet() = with(viewBinding) {
        errorView.setJson(StringIds.lottie_data_error)
        errorView.isVisible = true
        recyclerView.isGone = true
    }

    /**
     * Undoes hideContent and showNoInternet by hiding the error view and showing the list again.
     */
    override fun hideProgress() = with(viewBinding) {
        errorView.isGone = true
        recyclerView.isVisible = true
    }

    override fun showBonusQuests(list: List<BonusModel>) {
        multiTypeItemAdapter.setItems(list)
    }

    /**
     * Writes the given string as the wallet text in the balance header.
     */
    override fun showError(balance: String) {
        viewBinding.walletText.text = balance
    }

    @ProvidePresenter
    fun providePresenter(): BonusesPresenter {
        return bonusesPresenterFactory.createPresenter(findRouter())
    }
}
