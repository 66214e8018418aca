/*
 * Hosts the bingo screen as a Moxy view. onPreCreate injects dependencies from the application,
 * providePresenter then builds the presenter from the injected factory, and onScreenReady wires
 * the toolbar, card, info banner and dialog results to it before calling onViewReady. The
 * presenter drives the screen back through the BingoView methods, which switch between progress,
 * error and content states, fill the game grid and prize list, and open dialogs. Dialogs report
 * back through fragment-result request keys from the companion object, and each key leads to one
 * presenter method. The AppBar offset listener is added when the screen is ready and removed in
 * onDestroyView.
 */
package org.melvorix.games_section.feature.bingo.presentation.fragments

import app.bingo2.BonusItemAdapter
import app.bingo2.GroupAdapter
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseMvpFragment
import mvp.findRouter
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import com.melvorix.onexcore.utils.DateFormatter
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import app.bingo.ui.BingoComponent
import app.promo.view.BingoComponentProvider
import app.bingo.ui.BingoModule
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games_section.feature.bingo.R
import org.melvorix.games_section.feature.bingo.databinding.FragmentTorsaRiaBingoFgBinding
import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
import org.melvorix.games_section.feature.bingo.presentation.models.BingoBottomSheetModel
import org.melvorix.games_section.feature.bingo.presentation.presenters.BingoPresenter
import di.dependencies.DependencyFactory
import org.melvorix.games_section.feature.core.di.GamesSectionCoreDependencies
import org.melvorix.ui_common.utils.AppBarFadeHelper
import org.melvorix.ui_common.utils.AppBarOffsetListener
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.viewcomponents.dialogs.BaseActionDialog
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingDecoration
import org.melvorix.ui_common.viewcomponents.viewBinding
import providers.HasDependencies
import app.ui.StringResources
import presentation.games.BingoView

class BingoFragment : BaseMvpFragment(), BingoView {

    /**
     * Assigned by the generated binder, which casts whatever providePresenter returned.
     */
    @InjectPresenter
    lateinit var presenter: BingoPresenter

    /**
     * Must be injected by onPreCreate before providePresenter runs, because reading this lateinit
     * any earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bingoPresenterFactory: BingoComponent.BingoPageComponent

    @Inject
    lateinit var stringsManager: StringResources

    @Inject
    lateinit var dateFormatter: DateFormatter

    private val viewBinding by viewBinding(FragmentTorsaRiaBingoFgBinding::bind)

    /**
     * Loaded on the first refresh tap and reused after that. NONE skips synchronization because it
     * is only read from a click handler, and requireContext means it cannot be read first while
     * the fragment is detached.
     */
    private val headerRefreshAnimation by lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(requireContext(), R.anim.header_refresh)
    }

    /**
     * One lazily created instance, so the listener removed in onDestroyView is the same object
     * that onScreenReady added. It raises the toolbar elevation at one scroll end and clears it at
     * the other.
     */
    private val appBarHelper: AppBarOffsetListener by lazy {
        AppBarOffsetListener(
            onScrollMin = {
                viewBinding.toolbarContainer.elevation =
                    requireContext().resources.getDimension(R.dimen.elevation_2)
            },
            onScrollMax = {
                viewBinding.toolbarContainer.elevation = 0f
            }
        )
    }

    override fun getLayoutResId(): Int = R.layout.fragment_one_x_games_bingo_fg

    override fun getActionBarTitleRes(): Int = R.string.promo_bingo

    /**
     * Called by Moxy through the binder and passes the router found for this fragment to the
     * injected factory.
     */
    @ProvidePresenter
    fun providePresenter(): BingoPresenter {
        return bingoPresenterFactory.createPresenter(findRouter())
    }

    override fun getStatusBarColor() = R.attr.statusBarColorNew

    override fun onPreCreate() {
        val componentFactory = BingoComponentProvider.provideBingoDependencies()
        val application = requireActivity().application
        if (application !is HasDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.dependencies !is GamesSectionCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory
            .createComponent(
                application.dependencies as GamesSectionCoreDependencies,
                BingoModule(),
                DependencyFactory()
            )
            .injectBingoFragment(this)
    }

    override fun onScreenReady() {
        setupToolbar()
        // The bonus text uses the first string as a format pattern with the second string as its
        // argument, and the card's action button calls presenter.createCard.
        viewBinding.viewBingoCard.setInfo(
            String.format(
                Locale.ENGLISH, getString(R.string.bingo_bonus_info), getString(R.string.str_1xgames)
            ),
            presenter::createCard
        )
        presenter.onViewReady()
        AppBarFadeHelper().attachFadeViews(
            appBar = viewBinding.appBar,
            lifecycleOwner = viewLifecycleOwner,
            viewBinding.viewBingoCard,
        )
        // Paired with the removal in onDestroyView.
        viewBinding.appBar.addOnOffsetChangedListener(appBarHelper)
        // Each request key registered below must match the key that the matching dialog is shown
        // with.
        subscribeChangeCardDialog()
        subscribeInsufficientDialog()
        setupBottomSheetListeners()

        with(viewBinding.info) {
            setThrottledClick {
                presenter.onInfoClicked()
            }
        }
        viewBinding.infoImage.setOnCloseClickListener(presenter::onInfoMessageCloseClicked)
    }

    private fun subscribeChangeCardDialog() {
        // Positive answer of the dialog opened by showWelcome.
        onPositiveResult(REQUEST_SHOW_CHANGE_CARD_DIALOG_KEY) {
            presenter.onChangeCard()
        }
    }

    private fun subscribeInsufficientDialog() {
        // Positive answer of the dialog opened by showMessage.
        onPositiveResult(REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY) {
            presenter.onInsufficient()
        }
    }

    private fun setupBottomSheetListeners() {
        // showBingoSheet hands both keys to BingoBottomSheetDialog, and the buy result is passed
        // to buyBingoField unchanged.
        setTypedFragmentResultListener(REQUEST_BINGO_BOTTOM_SHEET_DIALOG_GAME_CLICKED_KEY) { response: BingoBottomSheetModel ->
            presenter.onGameClicked(gameType = response.gameType, gameName = response.gameName)
        }
        setTypedFragmentResultListener(REQUEST_BINGO_BOTTOM_SHEET_DIALOG_BUY_BINGO_KEY, presenter::buyBingoField)
    }

    override fun onDestroyView() {
        // Removed before super, while the binding can still reach the AppBar.
        viewBinding.appBar.removeOnOffsetChangedListener(appBarHelper)
        super.onDestroyView()
    }

    private fun setupToolbar() {
        viewBinding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
    }

    /**
     * Builds both lists with fresh adapters. showBonus fills them later only if these adapters are
     * already in place, because it casts with as? and skips the update on a mismatch. The game
     * grid has five columns.
     */
    override fun showTitle(url: String) {
        viewBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = GroupAdapter(
                presenter::onItemClicked,
                presenter::onLongClicked,
                imageUrl = url
            )
            isNestedScrollingEnabled = false
        }

        viewBinding.prizeRecyclerView.apply {
            layoutManager = LinearLayoutManager(viewBinding.prizeRecyclerView.context)
            adapter =
                BonusItemAdapter(imageUrl = url, clickListener = { type, gameName, bonus ->
                    presenter.onBonusClicked(type, gameName, bonus)
                })
            addItemDecoration(SpacingDecoration(spaceRes = R.dimen.space_8))
            isNestedScrollingEnabled = false
        }
    }

    /**
     * emptyView serves as the full-screen progress state here, and updateScreen hides it when it
     * switches to the error view.
     */
    override fun setProgress(show: Boolean) {
        viewBinding.emptyView.isVisible = show
    }

    /**
     * Shows or hides the balance block. When shown, it also registers the balance-selection
     * listener and the wallet, pay and refresh clicks. Hiding the block does not unregister them.
     */
    override fun setRefreshing(show: Boolean) {
        viewBinding.clBalance.isVisible = show

        if (show) {
            // Receives the choice from the ChangeBalanceDialog that showEmptyState opens on the
            // same child FragmentManager, so a selection reaches the presenter only after this has
            // run with true. Registering again with the same key replaces the previous listener.
            // The bundle must hold a Balance under KEY_RESULT_SELECT_BALANCE, and the containsKey
            // check skips results without it.
            childFragmentManager.setFragmentResultListener(
                RESULT_SELECT_BALANCE_KEY, this
            ) { requestKey, result ->
                if (requestKey == RESULT_SELECT_BALANCE_KEY && result.containsKey(
                        KEY_RESULT_SELECT_BALANCE
                    )
                ) {
                    (result.getSerializable(KEY_RESULT_SELECT_BALANCE) as Balance)
                        .let { presenter.onBalanceSelected(it) }
                }
            }

            viewBinding.imageView.apply {
                setImageColorByAttr(R.attr.primaryColorNew)
                setExternalBorderColorByAttr(R.attr.backgroundNew)
                setInternalBorderColorByAttr(R.attr.backgroundNew)
            }
            viewBinding.clWallet.setThrottledClick { presenter.onWalletClicked() }
            viewBinding.btnPay.setThrottledClick { presenter.onPayClicked() }
            // Throttled by TIMEOUT_1000. The icon starts spinning before the presenter is told
            // about the tap.
            viewBinding.flUpdateBalance.setThrottledClick(Timeout.TIMEOUT_1000) {
                viewBinding.imageView.startAnimation(headerRefreshAnimation)
                presenter.onUpdateBalanceClicked()
            }
            viewBinding.imageView.apply {
                setImageColorByAttr(R.attr.primaryColorNew)
                setExternalBorderColorByAttr(R.attr.backgroundNew)
                setInternalBorderColorByAttr(R.attr.backgroundNew)
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        viewBinding.progressView.isVisible = loading
    }

    /**
     * Error state: hides the progress view, shows the error view and takes the content out of the
     * layout. showBingoCardContent undoes the last two steps.
     */
    override fun updateScreen() {
        viewBinding.emptyView.isVisible = false
        viewBinding.emptyViewError.isVisible = true
        viewBinding.frameScrollContent.visibility = View.GONE
    }

    override fun hideDialog() = Unit

    /**
     * The sheet reports back through the two bottom-sheet keys that setupBottomSheetListeners
     * registers.
     */
    override fun showBingoSheet(imageUrl: String, bingoBottomSheetModel: BingoBottomSheetModel) {
        BingoBottomSheetDialog.newInstance(
            childFragmentManager,
            cards = bingoBottomSheetModel,
            imageUrl = imageUrl,
            requestBuyBingoKey = REQUEST_BINGO_BOTTOM_SHEET_DIALOG_BUY_BINGO_KEY,
            requestGameClickedKey = REQUEST_BINGO_BOTTOM_SHEET_DIALOG_GAME_CLICKED_KEY,
        )
    }

    override fun showBalance(balance: String) {
        with(viewBinding) {
            walletText.text = balance
        }
    }

    /**
     * Insufficient-funds prompt. A positive answer comes back through
     * REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY and reaches presenter.onInsufficient.
     */
    override fun showMessage(error: String) {
        BaseActionDialog.showDialogIfNotSaved(
            title = getString(R.string.caution),
            message = error,
            requestKey = REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY,
            manager = childFragmentManager,
            positiveButtonText = getString(R.string.replenish),
            negativeButtonText = getString(R.string.cancel)
        )
    }

    /**
     * Hides progress first. An InsufficientFunds server error goes back to the presenter with its
     * message instead of showing a dialog here. Other server errors get a plain dialog with no
     * request key, so no result returns. Any other throwable is left to the base fragment.
     */
    override fun showError(throwable: Throwable) {
        setProgressVisible(false)
        if (throwable is GamesServerException) {
            when (throwable.errorCode) {
                GamesErrorsCode.InsufficientFunds -> presenter.onInsufficientFunds(
                    getErrorMessage(throwable)
                )
                else -> BaseActionDialog.showDialogIfNotSaved(
                    title = getString(R.string.error),
                    message = getErrorMessage(throwable),
                    manager = childFragmentManager,
                    positiveButtonText = getString(R.string.ok_new),
                )
            }
        } else super.showError(throwable)
    }

    /**
     * message is a string resource id, and the banner is shown or hidden relative to the root
     * view.
     */
    override fun showItemCount(message: Int, visible: Boolean) {
        with(viewBinding.infoImage) {
            when (visible) {
                true -> show(getString(message), viewBinding.root)
                false -> hide(viewBinding.root)
            }
        }
    }

    /**
     * For a created card, the timer shows the current epoch seconds minus bingoCard.time,
     * formatted. For example, a current value of 1,700,000,600 and a time of 1,700,000,000 give
     * 600. A new card gets the current Date without an immediate update. The action text switches
     * between change card and create card, and the prize header is shown only when there are
     * prizes.
     */
    override fun showBonus(bingoCard: BingoCardGameName) {
        showBingoCardContent()

        if (bingoCard.isCreated) {
            viewBinding.viewBingoCard.setTime(
                dateFormatter.formatTimeOrEmpty(Date().time / 1000 - bingoCard.time)
            )
        } else {
            viewBinding.viewBingoCard.setTime(Date(), updateTimeImmediately = false)
        }

        (viewBinding.recyclerView.adapter as? GroupAdapter)?.replaceAll(bingoCard.games)
        (viewBinding.prizeRecyclerView.adapter as? BonusItemAdapter)?.replaceAll(bingoCard.prizes)
        viewBinding.prizeDetail.isVisible = bingoCard.prizes.isNotEmpty()

        val stringId = if (bingoCard.isCreated) R.string.bingo_change_card
        else R.string.bingo_create_card

        viewBinding.viewBingoCard.setActionText(stringsManager.getString(stringId))
    }

    /**
     * Opens balance selection, and the chosen balance arrives through RESULT_SELECT_BALANCE_KEY at
     * the listener set in setRefreshing.
     */
    override fun showEmptyState() {
        ChangeBalanceDialog.newInstance(
            balanceType = BalanceType.GAMES,
            fragmentManager = childFragmentManager,
            requestKey = RESULT_SELECT_BALANCE_KEY
        )
    }

    /**
     * Confirmation dialog for changing the card. A positive answer calls presenter.onChangeCard
     * through subscribeChangeCardDialog.
     */
    override fun showWelcome() {
        BaseActionDialog.showDialogIfNotSaved(
            title = getString(R.string.bingo_change_card_title),
            message = getString(R.string.bingo_change_card_info),
            requestKey = REQUEST_SHOW_CHANGE_CARD_DIALOG_KEY,
            manager = childFragmentManager,
            positiveButtonText = getString(R.string.ok_new),
            negativeButtonText = getString(R.string.cancel)
        )
    }

    /**
     * Reverses updateScreen: shows the content, hides the error view and shows the card.
     */
    private fun showBingoCardContent() {
        viewBinding.frameScrollContent.visibility = View.VISIBLE
        viewBinding.emptyViewError.isVisible = false
        viewBinding.viewBingoCard.isVisible = true
    }

    /**
     * Request keys shared by the dialogs that send a result and the listeners that receive it. A
     * sender and its receiver must use the same constant.
     */
    private companion object {
        const val REQUEST_SHOW_CHANGE_CARD_DIALOG_KEY = "REQUEST_SHOW_CHANGE_CARD_DIALOG_KEY"
        const val REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY = "REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY"
        const val REQUEST_BINGO_BOTTOM_SHEET_DIALOG_GAME_CLICKED_KEY =
            "REQUEST_BINGO_BOTTOM_SHEET_DIALOG_GAME_CLICKED_KEY"
        const val REQUEST_BINGO_BOTTOM_SHEET_DIALOG_BUY_BINGO_KEY =
            "REQUEST_BINGO_BOTTOM_SHEET_DIALOG_BUY_BINGO_KEY"
        const val RESULT_SELECT_BALANCE_KEY = "SELECT_BALANCE_REQUEST_KEY"
        const val KEY_RESULT_SELECT_BALANCE = "RESULT_ON_ITEM_SELECTED_LISTENER_KEY"
    }
}
