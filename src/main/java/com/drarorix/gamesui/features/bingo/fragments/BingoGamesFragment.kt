/*
 * Shows the games of a bingo card as a scrolling list and hands every user action to a
 * BingoPresenter. inject() fills the fields from the application's component, and Moxy then builds
 * the presenter through providePresenter. initViews wires the toolbar and list and asks the
 * presenter for balance info. The presenter answers through the BingoView callbacks: setAdapter
 * must run before updateItems, or the card's games are not shown. Errors, the insufficient-funds
 * dialog and the wallet picker all lead back to presenter calls or to starting a game.
 */
package com.drarorix.gamesui.features.bingo.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.bingo.presenters.BingoPresenter
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.drarorix.gamesui.features.bingo.adapters.BingoLargeAdapter as BingoFieldsAdapter
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import gamesui.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_games_bingo_items_fg.*
import com.drarorix.gamesmodel.bingo.models.BingoCardGameName as BingoCard
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName as BingoField
import com.melvorix.torsaria.domain.managers.GamesStringsManager as StringsManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.clicksDebounce
import org.melvorix.ui_common.utils.setDialogResultListener
import org.melvorix.ui_common.viewcomponents.dialogs.ActionDialog
import base.BaseGamesFragment
import org.melvorix.games.stock.stocks.StocksFragment.PaddingItemDecoration
import com.drarorix.gamesui.features.common.TorsaRiaUtils as FilterHistoryInteractor
import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesui.features.bingo.presenters.buyBingoField
import com.drarorix.gamesui.features.bingo.presenters.openScreen
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.viewcomponents.ReturnValueDialog
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import theme.ThemeUtils
import com.drarorix.gamesui.features.bingo.views.BingoView

class BingoGamesFragment : BaseGamesFragment(), BingoView {

    /**
     * Passed to every adapter that setAdapter builds; it is lateinit, so reading it before
     * inject() runs throws.
     */
    @Inject
    lateinit var stringsManager: StringsManager

    /**
     * Read only by providePresenter, so the presenter is built when Moxy asks for it and not when
     * injection runs.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<BingoPresenter>

    @InjectPresenter
    lateinit var presenter: BingoPresenter

    /**
     * Stays null until the presenter supplies the url that setAdapter needs.
     */
    private var adapter: BingoFieldsAdapter? = null
    private var animator = ValueAnimator()

    override fun getLayoutId(): Int = R.layout.fragment_one_x_games_bingo_items_fg

    override fun getTitle(): Int = R.string.promo_bingo

    override fun needFullScreen(): Boolean = false

    override fun getStatusBarColor(): Int = R.attr.statusBarColorNew

    /**
     * The dialog listener is registered here, on every view setup, so the answer to
     * showInfDialog's dialog reaches the presenter.
     */
    override fun initViews() {
        initToolbar()
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.addItemDecoration(
            PaddingItemDecoration(
                R.dimen.padding
            )
        )

        presenter.showBalanceInfo()
        initInsufficientDialogListener()
        info.clicksDebounce { presenter.openGameRules() }
    }

    override fun updateItems(bingoCard: BingoCard) {
        val games = bingoCard.fields
        // The adapter stays null until setAdapter runs, so a card arriving earlier is not shown,
        // though the scroll is still tried.
        adapter?.update(games)

        // Without arguments there is nothing to scroll to. Otherwise the stored game id picks the
        // row; for example, id 5 matching the third field gives position 2.
        val id = arguments?.getInt(ID) ?: return

        // Scroll once to the game passed in the arguments, then clear it
        val position = games.indexOfFirst { it.gameType.getGameId() == id }
        // indexOfFirst gives -1 when no field matches, and the id is then kept so a later card can
        // still scroll. After a match it is overwritten with -1 so later updates do not jump back.
        if (position >= 0) {
            recycler_view.scrollToPosition(position)
            arguments?.putInt(ID, -1)
        }
    }

    override fun openScreen(type: TorsaRiaTypeCommon, gameName: String) {
        // Web games go through the presenter, which loads them. Native games start at once from
        // the numeric id of their game type and the given name.
        when (type) {
            is TorsaRiaTypeCommon.TorsaRiaTypeWeb -> {
                presenter.loadGamesFor(type)
            }
            is TorsaRiaTypeCommon.TorsaRiaTypeNative -> {
                FilterHistoryInteractor.launchGame(requireContext(), type.gameType.id, gameName)
            }
        }
    }

    /**
     * The spinner is hidden first on every path. Insufficient funds goes to the presenter as text,
     * other server codes get an OK-only dialog, and every other error is left to the base
     * fragment.
     */
    override fun handleError(error: Throwable) {
        showProgress(false)
        if (error is GamesServerException) {
            error.message
            when (error.errorCode) {
                GamesErrorsCode.InsufficientFunds -> {
                    presenter.showErrorText(errorText(error))
                }
                else -> {
                    ActionDialog.show(
                        getString(R.string.error),
                        errorText(error),
                        childFragmentManager,
                        positiveText = getString(R.string.ok_new)
                    )
                }
            }
        } else {
            super.handleError(error)
        }
    }

    /**
     * The request key ties the positive button to the listener set up in
     * initInsufficientDialogListener.
     */
    override fun showInfDialog(message: String) {
        ActionDialog.show(
            getString(R.string.caution),
            message,
            childFragmentManager,
            REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY,
            getString(R.string.replenish),
            getString(R.string.cancel)
        )
    }

    override fun onPause() {
        super.onPause()
        animator.cancel()
    }

    fun onLockChanged(isLockAccount: Boolean) { }

    override fun showNoBalancesError() {
        SnackbarUtils.show(
            requireActivity(),
            R.string.get_balance_list_error,
            textColor = ThemeUtils.getThemeAttrColor(requireContext(), R.attr.primaryColorLight)
        )
    }

    override fun needShowToolbar(): Boolean = false

    /**
     * id is the wallet id and type is the game id. WebGameActivity.start takes them in the
     * opposite order, type first.
     */
    override fun startWebGameActivity(id: Long, type: Int) {
        openGame(id, type)
    }

    override fun showProgress(show: Boolean) {
        progress_view.isVisible = show
    }

    override fun showEmptyViewError() {
        empty_view_error.isVisible = true
    }

    override fun showSheetDialog(url: String, game: BingoField) { }

    /**
     * The presenter's methods become the adapter's click callbacks. A new adapter replaces any
     * previous one and starts empty, so rows appear only after the next updateItems.
     */
    override fun setAdapter(url: String) {
        adapter = BingoFieldsAdapter(presenter::buyBingoField, presenter::openScreen, url, stringsManager)
        recycler_view.adapter = adapter
    }

    fun onRetryClick() { }

    /**
     * Moxy calls this to create the presenter; presenterLazy must already be injected.
     */
    @ProvidePresenter
    fun providePresenter(): BingoPresenter = presenterLazy.get()

    /**
     * When this key reports a result, the presenter opens the feature game with the fragment's
     * context.
     */
    private fun initInsufficientDialogListener() {
        setDialogResultListener(
            REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY
        ) { presenter.openFeatureGame(requireContext()) }
    }

    private fun initToolbar() {
        toolbar.setNavigationOnClickListener { presenter.goBack() }
    }

    private fun openGame(id: Long, type: Int) {
        WebGameActivity.start(requireContext(), type, id)
    }

    /**
     * The cast throws ClassCastException if the application does not implement
     * FeatureGamesComponentProvider.
     */
    override fun inject() {
        requireActivity().application.let {
            (it as FeatureGamesComponentProvider).getFeatureGamesComponent().injectBingoGames(this)
        }
    }

    companion object {
        private const val ID = "ID"
        private const val REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY = "REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY"

        /**
         * The id is the game to scroll to once the card's fields arrive; updateItems clears it
         * after the first match.
         */
        fun newInstance(id: Int): BingoGamesFragment {
            val fragment = BingoGamesFragment()
            val args = Bundle()
            args.putInt(ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    /** The card replacement is asked on the card screen, not in this list. */
    override fun showChangeCardDialog() { }

    /** An empty card: this list has no fields to show. */
    override fun showEmptyView(isShow: Boolean) {
        // The list is hidden while the card is empty and shown again when isShow is false.
        recycler_view.isVisible = !isShow
    }

    /**
     * The wallet picked in the dialog starts the web game [gameId] (as the quest screens do).
     */
    override fun showBalancesListDialog(balances: List<WalletForGame>, gameId: Int) {
        ReturnValueDialog.show(
            childFragmentManager,
            R.string.choose_type_account,
            balances,
            { startWebGameActivity(it.walletId, gameId) }
        )
    }

    // The names this screen calls, handed on: the card's fields, the list and game helpers, the
    // server's message of a game error, and the message dialog without an answer key.
    private val BingoCard.fields: List<BingoField>
        get() = items

    /**
     * Clearing before adding makes each card replace the rows rather than append to them, so the
     * same card sent twice shows each row once.
     */
    private fun <T> BaseSingleItemRecyclerAdapter<T>.update(list: List<T>) {
        clearItems()
        addItems(list)
    }

    private val TorsaRiaType.id: Int
        get() = getGameId()

    /**
     * The int id is turned back into a TorsaRiaType with fromId before the game is opened.
     */
    private fun FilterHistoryInteractor.launchGame(context: android.content.Context, gameId: Int, gameName: String) =
        openGame(context, TorsaRiaType.fromId(gameId), gameName)

    private fun errorText(error: GamesServerException): String = error.message

    private fun ActionDialog.show(title: String, message: String, fm: FragmentManager, positiveText: String) =
        show(title, message, fm, "", positiveText)

    /**
     * textColor is passed on as the color argument of showSnackbarRes.
     */
    private fun SnackbarUtils.show(activity: Activity, messageRes: Int, textColor: Int) =
        showSnackbarRes(activity, messageRes, color = textColor)
}
