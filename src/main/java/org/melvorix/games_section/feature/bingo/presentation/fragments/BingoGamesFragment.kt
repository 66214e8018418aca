/*
 * Shows a list of bingo games driven by a Moxy presenter, along with a balance header, dialogs and
 * error handling. onPreCreate injects the Dagger dependencies, and providePresenter then builds
 * the presenter from the injected factory and the router. The presenter pushes data back through
 * the view methods: the game list, single rows, the balance text, loading state and errors. The
 * url stored by showToast must be set before the first showItems call, because the lazy adapter
 * reads it. Fragment results link the dialogs back to the presenter: a balance pick goes to
 * selectBalance, and the positive button of the caution dialog goes to onReplenishClicked.
 */
package org.melvorix.games_section.feature.bingo.presentation.fragments

import app.bingo2.GameListAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.ui.base.BaseMvpFragment
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import app.bingo.ui.BingoComponent
import app.bingo.ui.BingoModule
import component.DaggerBingoComponent
import di.dependencies.DependencyFactory
import org.melvorix.games_section.feature.core.di.GamesSectionCoreDependencies
import databinding.FragmentOneXGamesBingoItemsFgBinding
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import gametypes.getGameId
import mvp.ValueProvider as DependenciesProvider
import mvp.findRouter
import javax.inject.Inject
import n30.BingoGameItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games_section.feature.bingo.presentation.presenters.BingoGamesPresenter
import org.melvorix.ui_common.snackbar.SnackbarUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingDecoration
import org.melvorix.ui_common.viewcomponents.viewBinding
import resources.R
import strings.StringsManager
import presentation.games.GamesSectionView

class BingoGamesFragment : BaseMvpFragment(), GamesSectionView {

    private val viewBinding: FragmentOneXGamesBingoItemsFgBinding by viewBinding(FragmentOneXGamesBingoItemsFgBinding::bind)

    @InjectPresenter
    lateinit var presenter: BingoGamesPresenter

    @Inject
    lateinit var bingoGamesPresenterFactory: BingoComponent.BingoGamesPresenterFactory

    @Inject
    lateinit var stringsManager: StringsManager

    override val layoutResId: Int
        get() = R.layout.fragment_one_x_games_bingo_items_fg

    override val actionBarTitleRes: Int
        get() = R.string.promo_bingo

    /**
     * Assigned only in showToast. Reading it before then throws
     * UninitializedPropertyAccessException, which makes the first adapter access fail.
     */
    private lateinit var url: String

    private var animator: ValueAnimator = ValueAnimator()

    /**
     * Loaded once on first use and reused on every balance refresh tap. NONE skips locking, so it
     * must only be touched from the main thread.
     */
    private val headerAnimation by lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(requireContext(), R.anim.header_refresh)
    }

    /**
     * Built on first access and captures the current url at that moment, so a later showToast call
     * does not reach an adapter that already exists.
     */
    private val adapter by lazy {
        GameListAdapter(
            presenter::buyBingoField,
            presenter::onGameClicked,
            url,
            stringsManager
        )
    }

    override fun onScreenReady() {
        setupNavigation()
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingDecoration(R.dimen.space_8))
            // With no item animator, rows swapped by showItem change in place without a change
            // animation.
            itemAnimator = null
        }
        // Registered at screen setup so the positive answer from the dialog opened by showMessage
        // reaches the presenter.
        subscribeInsufficientDialog()
        viewBinding.info.setThrottledClick { presenter.onInfoClicked() }
        viewBinding.minBetAlert.setOnCloseClickListener(presenter::onInfoMessageCloseClicked)
    }

    /**
     * Must run before Moxy calls providePresenter, because that reads the lateinit factory
     * injected here. Either failed check throws IllegalStateException, and the cast in the create
     * call relies on the second check.
     */
    override fun onPreCreate() {
        val factory = DaggerBingoComponent.factory()
        val application = requireActivity().application
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.dependencies !is GamesSectionCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        factory
            .create(application.dependencies as GamesSectionCoreDependencies, BingoModule(), DependencyFactory())
            .inject(this)
    }

    /**
     * The adapter is attached only on the first call, and later calls just replace its items.
     */
    override fun showItems(items: List<BingoGameItem>) {
        if (viewBinding.recyclerView.adapter == null) {
            viewBinding.recyclerView.adapter = adapter
        }

        adapter.setItems(items)

        // Looks for the game whose id matches the "ID" argument. For example, with ID 7 and the
        // matching game at index 3, index is 3, m1 receives 3, and ID becomes -1. If nothing
        // matches, ID is kept so a later list can still match it.
        val id = this.arguments?.getInt("ID")
        if (id == null) return
        val index = items.indexOfFirst { getGameId(it.gameType) == id }
        if (index >= 0) {
            viewBinding.recyclerView.m1(index)
            // Scroll to the requested game only once.
            this.arguments?.putInt("ID", -1)
        }
    }

    override fun showItem(item: BingoGameItem, itemIndex: Int) {
        adapter.replaceItem(item, itemIndex)
    }

    /**
     * When visible is true, the alert shows the resource text; when false, the alert is hidden,
     * and itemCountRes is ignored.
     */
    override fun showItemCount(itemCountRes: Int, visible: Boolean) {
        if (visible)
            viewBinding.minBetAlert.show(getString(itemCountRes), viewBinding.root)
        else
            viewBinding.minBetAlert.hide(viewBinding.root)
    }

    /**
     * Uses the same request key as subscribeInsufficientDialog, so pressing the replenish button
     * calls presenter.onReplenishClicked.
     */
    override fun showMessage(error: String) {
        MessageDialog.show(
            getString(R.string.caution),
            error,
            childFragmentManager,
            "REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY",
            getString(R.string.replenish),
            getString(R.string.cancel)
        )
    }

    override fun setLoading(visible: Boolean) {
        viewBinding.progressView.isVisible = visible
    }

    /**
     * Toggles the balance header. Each call with true re-registers the balance result listener and
     * the click handlers, and a call with false only hides the header.
     */
    override fun setRefreshing(visible: Boolean) = with(viewBinding) {
        clBalance.isVisible = visible
        if (visible) {
            childFragmentManager.setFragmentResultListener("SELECT_BALANCE_REQUEST_KEY", this@BingoGamesFragment, ::onBalanceSelected)

            ivUpdateBalance.setImageColorByAttr(R.attr.primaryColorNew)
            ivUpdateBalance.setExternalBorderColorByAttr(R.attr.backgroundNew)
            ivUpdateBalance.setInternalBorderColorByAttr(R.attr.backgroundNew)

            clWallet.setThrottledClick { presenter.onWalletClicked() }
            btnPay.setThrottledClick { presenter.onPayClicked() }
            // The 1000 timeout throttles taps on this control, and each accepted tap spins the
            // icon and asks the presenter for a fresh balance.
            flUpdateBalance.setThrottledClick(Timeout.TIMEOUT_1000) {
                ivUpdateBalance.startAnimation(headerAnimation)
                presenter.updateBalance()
            }

            ivUpdateBalance.setImageColorByAttr(R.attr.primaryColorNew)
            ivUpdateBalance.setExternalBorderColorByAttr(R.attr.backgroundNew)
            ivUpdateBalance.setInternalBorderColorByAttr(R.attr.backgroundNew)
        }
    }

    override fun updateScreen() {
        viewBinding.emptyViewError.visibility = View.VISIBLE
    }

    override fun showToast(url: String) {
        this.url = url
    }

    /**
     * Hides the progress first. An insufficient-funds server error goes to the presenter with its
     * message, other server errors get an error dialog with an OK button, and every other
     * throwable falls back to the base handling.
     */
    override fun showError(throwable: Throwable) {
        setProgressVisible(false)
        when (throwable) {
            is GamesServerException -> {
                throwable.message
                when (throwable.errorCode) {
                    GamesErrorsCode.InsufficientFunds -> presenter.onInsufficientFunds(getErrorMessage(throwable))
                    else -> MessageDialog.show(
                        title = getString(R.string.error),
                        message = getErrorMessage(throwable),
                        fragmentManager = childFragmentManager,
                        positiveText = getString(R.string.ok_new)
                    )
                }
            }
            else -> super.showError(throwable)
        }
    }

    /**
     * Opens the balance picker for game balances. Its result only arrives if setRefreshing(true)
     * has already registered the listener for this request key.
     */
    override fun showEmptyState() {
        ChangeBalanceDialog.show(
            BalanceType.GAMES,
            fragmentManager = childFragmentManager,
            requestKey = "SELECT_BALANCE_REQUEST_KEY"
        )
    }

    override fun hideDialog() {
        SnackbarUtils.showForFragment(
            this,
            snackbarMessageText = R.string.get_balance_list_error
        )
    }

    override fun showBalance(balance: String) = with(viewBinding) {
        tvWallet.text = balance
    }

    override fun getStatusBarColor(): Int = R.attr.statusBarColorNew

    /**
     * Ignores other keys and results without a selected item. The cast throws ClassCastException
     * if the stored value is not a Balance.
     */
    private fun onBalanceSelected(requestKey: String, result: Bundle) {
        if (requestKey != "SELECT_BALANCE_REQUEST_KEY") return
        if (result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
            val balance = result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as Balance
            presenter.selectBalance(balance)
        }
    }

    /**
     * Only the positive result is handled, so cancelling the dialog triggers nothing here.
     */
    private fun subscribeInsufficientDialog() {
        onPositiveResult("REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY") {
            presenter.onReplenishClicked()
        }
    }

    private fun setupNavigation() {
        viewBinding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
    }

    /**
     * Moxy calls this to create the presenter, using the factory injected in onPreCreate and the
     * router found for this fragment.
     */
    @ProvidePresenter
    fun providePresenter(): BingoGamesPresenter =
        bingoGamesPresenterFactory.createPresenter(findRouter())

    /**
     * Stops the animator when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        animator.cancel()
    }

    companion object
}
