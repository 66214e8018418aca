/*
 * Drives a bingo screen with a card panel, a grid of fields and a prize list, all updated by a
 * Moxy presenter through the BingoView callbacks. setAdapter builds both lists around one url, and
 * updateItems then refills them from a card model. Toggles between card content and the error
 * view. Clicks on fields, prizes, the toolbar and the info button go back to the presenter, and a
 * confirmed change-card dialog buys a new card. Private extension members at the end map the names
 * used here onto the model, view and helper APIs.
 */
package com.drarorix.gamesui.features.bingo.fragments

import com.drarorix.gamesui.features.bingo.adapters.BingoSmallAdapter as BingoAdapter
import com.drarorix.gamesui.features.bingo.adapters.BingoBonusAdapter as PrizeAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseGameMvpFragment as BaseGameFragment
import com.drarorix.gamesmodel.bingo.models.BingoCardGameName as BingoCardModel
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.bingo.presenters.BingoPresenter
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity
import org.melvorix.games.stock.stocks.StocksFragment.PaddingItemDecoration
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameClickType
import gamesui.R
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_games_bingo_fg.*
import com.melvorix.torsaria.domain.managers.GamesStringsManager as StringsManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.drarorix.gamesui.features.common.TorsaRiaUtils as GameOpener
import org.melvorix.ui_common.utils.AppBarFadeHelper as AppBarScrollHelper
import org.melvorix.ui_common.utils.ToolbarElevationHelper
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.onFragmentResult
import com.garretia.utilities.date.DateUtils
import com.drarorix.gamesui.features.bingo.views.BingoView
import java.util.Date
import java.util.Locale
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.features.bingo.fragments.BingoBottomSheetDialog as GameDialog
import com.drarorix.gamesui.features.bingo.presenters.buyBingoCard2
import com.drarorix.gamesui.features.bingo.presenters.buyBingoField
import com.drarorix.gamesui.features.bingo.presenters.createCard
import com.drarorix.gamesui.features.bingo.presenters.onItemClicked
import com.drarorix.gamesui.features.bingo.presenters.onLongClicked
import com.drarorix.gamesui.features.bingo.views.BingoCardView
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.viewcomponents.ReturnValueDialog
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.viewcomponents.dialogs.ActionDialog as ChangeCardDialog

class BingoFragment : BaseGameFragment(), BingoView {
    companion object {
        /**
         * One key ties showChangeCardDialog to setupChangeCardDialog, so a result from that dialog
         * triggers buyBingoCard2.
         */
        private const val KEY_CHANGE_CARD_DIALOG = "REQUEST_SHOW_CHANGE_CARD_DIALOG_KEY"
    }

    @Inject
    lateinit var presenterLazy: Lazy<BingoPresenter>

    @Inject
    lateinit var stringsManager: StringsManager

    @InjectPresenter
    lateinit var presenter: BingoPresenter

    // Raises the toolbar elevation while the app bar is collapsed and drops it when expanded.
    private val uiHelper: ToolbarElevationHelper by lazy {
        ToolbarElevationHelper(
            onCollapsed = { toolbar.elevation = requireContext().resources.getDimension(R.dimen.elevation_2) },
            onExpanded = { toolbar.elevation = 0f }
        )
    }

    override val layoutId = R.layout.fragment_one_x_games_bingo_fg

    override fun hasBottomNavigation(): Boolean {
        return false
    }

    override val isBottomMenuVisible: Boolean
        get() = false

    override val statusBarColor = R.attr.statusBarColorNew

    /**
     * The card panel's info text fills the bonus-info format with the partner-games string, and
     * its action button calls createCard. The balance request is made once the card view has been
     * set up.
     */
    override fun onInitView() {
        setupToolbar()
        view_bingo_card.setBingoInfo(
            String.format(Locale.ENGLISH, getString(R.string.bingo_bonus_info), getString(R.string.str_partner_games)),
            presenter::createCard
        )

        presenter.showBalanceInfo()

        // Tied to viewLifecycleOwner, so the fade helper follows the view's lifetime rather than
        // the fragment's.
        AppBarScrollHelper().attach(
            app_bar,
            viewLifecycleOwner,
            view_bingo_card
        )

        // The same uiHelper instance is removed in onDestroyView. A fresh instance there could not
        // be removed.
        app_bar.addOnOffsetChangedListener(uiHelper)

        setupChangeCardDialog()

        info.debounceClick { presenter.openGameRules() }
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { presenter.goBack() }
    }

    override fun injectDependencies() {
        (requireActivity().application as FeatureGamesComponentProvider).getFeatureGamesComponent().injectBingo(this)
    }

    override val titleRes: Int
        get() = R.string.promo_bingo

    @ProvidePresenter
    fun providePresenter(): BingoPresenter {
        return presenterLazy.get()
    }

    /**
     * Both adapters get the same url. With 5 columns, 25 fields fill 5 rows of 5. Nested scrolling
     * is off on both lists, so they move with the surrounding scroll content instead of scrolling
     * on their own.
     */
    override fun setAdapter(url: String) {
        recycler_view.apply {
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = BingoAdapter(
                presenter::onItemClicked,
                presenter::onLongClicked,
                url
            )
            isNestedScrollingEnabled = false
        }

        recycler_view_prize.apply {
            layoutManager = LinearLayoutManager(context)
            // Native game types open straight away with the clicked prize's bonus, while web types
            // are handed to the presenter.
            adapter = PrizeAdapter(url) { type, gameName, bonus ->
                when (type) {
                    is GameClickType.TorsaRiaTypeNative -> GameOpener.open(requireContext(), type.gameType, gameName, bonus)
                    is GameClickType.TorsaRiaTypeWeb -> presenter.loadGamesFor(type)
                }

            }
            addItemDecoration(
                PaddingItemDecoration(R.dimen.padding)
            )
            isNestedScrollingEnabled = false
        }
    }

    /**
     * startTime is now minus remainTime, so time here comes back to remainTime. For example,
     * remainTime 3600 gives 3600 seconds for dateFromSeconds, give or take a second between the
     * two Date() calls. An inactive card shows the current date with active false.
     */
    override fun updateItems(bingoCard: BingoCardModel) {
        showCardContent()

        if (bingoCard.active) {
            val time = Date().time / 1000 - bingoCard.startTime
            view_bingo_card.setTime(DateUtils.dateFromSeconds(time))
        } else {
            view_bingo_card.setTime(Date(), false)
        }

        (recycler_view.adapter as? BingoAdapter)?.setItems(bingoCard.fields)

        (recycler_view_prize.adapter as? PrizeAdapter)?.setItems(bingoCard.prizes)
        // The prize details are hidden whenever the card has no prizes.
        prize_detail.isVisible = bingoCard.prizes.isNotEmpty()

        // The button offers to change the card when one is active, and to create one otherwise.
        view_bingo_card
            .setActionText(
                stringsManager,
                if (bingoCard.active) R.string.bingo_change_card else R.string.bingo_create_card
            )
    }

    /**
     * The sheet buys the field through buyBingoField. Play passes the field's gameType and its
     * gameName, read through the gameId extension.
     */
    override fun showSheetDialog(url: String, game: BingoTableGameName) {
        GameDialog.show(
            childFragmentManager,
            game,
            url,
            presenter::buyBingoField
        ) { presenter.onPlayClicked(game.gameType, game.gameId) }
    }

    /**
     * Unlike the prize click, this opens native games with no bonus, using the default null.
     */
    override fun openScreen(type: GameClickType, gameName: String) {
        when (type) {
            is GameClickType.TorsaRiaTypeNative -> GameOpener.open(requireContext(), type.gameType, gameName)
            is GameClickType.TorsaRiaTypeWeb -> presenter.loadGamesFor(type)
        }
    }

    override fun showEmptyView(show: Boolean) {
        empty_view.isVisible = show
    }

    /**
     * Confirming sends a result under KEY_CHANGE_CARD_DIALOG, which is picked up by the listener
     * set in onInitView.
     */
    override fun showChangeCardDialog() {
        ChangeCardDialog.show(
            getString(R.string.bingo_change_card_title),
            getString(R.string.bingo_change_card_info),
            childFragmentManager,
            KEY_CHANGE_CARD_DIALOG,
            getString(R.string.ok_new),
            getString(R.string.cancel)
        )
    }

    fun showError(error: String) {
    }

    fun resetState() {
    }

    override fun startWebGameActivity(id: Long, bonusId: Int) {
        openWebGame(id, bonusId)
    }

    /**
     * WebGameActivity.start takes the promo id before the game id.
     */
    private fun openWebGame(gameId: Long, promoId: Int) {
        WebGameActivity.start(requireContext(), promoId, gameId)
    }

    override fun showProgress(show: Boolean) {
        progress_view.isVisible = show
    }

    /**
     * This is the reverse of showEmptyViewError, so the card and the error view are never shown
     * together.
     */
    private fun showCardContent() {
        frame_scroll_content.isVisible = true
        empty_view_error.isVisible = false
        view_bingo_card.isVisible = true
    }

    /**
     * The plain empty view is hidden too, so only the error view shows.
     */
    override fun showEmptyViewError() {
        empty_view.isVisible = false
        empty_view_error.isVisible = true
        frame_scroll_content.isVisible = false
    }

    private fun setupChangeCardDialog() {
        // Registered during onInitView, before any dialog can be shown.
        onFragmentResult(KEY_CHANGE_CARD_DIALOG) { presenter.buyBingoCard2() }
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, while app_bar still refers to the current view.
        app_bar.removeOnOffsetChangedListener(uiHelper)
        super.onDestroyView()
    }

    override fun showNoBalancesError() {
        SnackbarUtils.showSnackbarRes(requireActivity(), R.string.get_balance_list_error)
    }

    /**
     * The wallet picked in the dialog starts the web game [gameId] (as the quest screens do).
     */
    override fun showBalancesListDialog(balances: List<WalletForGame>, gameId: Int) {
        // The chosen wallet's walletId is passed as the id and gameId as the bonusId. openWebGame
        // then hands them on as gameId and promoId.
        ReturnValueDialog.show(
            childFragmentManager,
            R.string.choose_type_account,
            balances,
            { startWebGameActivity(it.walletId, gameId) }
        )
    }

    /** A message (such as not enough money for a field) with an OK button. */
    override fun showInfDialog(titleText: String) {
        // Only the positive button label is passed, so the dialog offers OK alone.
        ChangeCardDialog.show(getString(R.string.caution), titleText, childFragmentManager, "", getString(R.string.ok_new))
    }

    // The names this screen calls, handed on: the card panel is a BingoCardView; the card's
    // values are those of BingoCardGameName (its time counts from now less the time remaining).
    private val BingoCardModel.active: Boolean
        get() = isExists

    /**
     * This is recomputed from the current time on every read, not stored.
     */
    private val BingoCardModel.startTime: Long
        get() = Date().time / 1000 - remainTime

    private val BingoCardModel.fields: List<BingoTableGameName>
        get() = items

    private val BingoCardModel.prizes
        get() = bonus

    private val BingoTableGameName.gameId: String
        get() = gameName

    /**
     * This works for any single-item adapter, including both adapters used here.
     */
    private fun <T> BaseSingleItemRecyclerAdapter<T>.setItems(list: List<T>) {
        clearItems()
        addItems(list)
    }

    /**
     * The cast throws a ClassCastException if view_bingo_card is not a BingoCardView, and the same
     * holds for setTime and setActionText.
     */
    private fun View.setBingoInfo(info: String, onAction: () -> Unit) = (this as BingoCardView).setBingoInfo(info, onAction)

    /**
     * active defaults to true, so only updateItems' inactive branch passes false.
     */
    private fun View.setTime(time: Date, active: Boolean = true) = (this as BingoCardView).setTime(time, active)

    private fun View.setActionText(stringsManager: StringsManager, textRes: Int) =
        (this as BingoCardView).setActionText(stringsManager, textRes)

    /**
     * The vararg is spread back into attachFadeViews, so any number of views can fade with the app
     * bar.
     */
    private fun AppBarScrollHelper.attach(appBar: AppBarLayout, lifecycleOwner: LifecycleOwner, vararg views: View) =
        attachFadeViews(appBar, lifecycleOwner, *views)

    /**
     * bonus defaults to null, which lets openScreen and the prize click share this call.
     */
    private fun GameOpener.open(context: android.content.Context, type: TorsaRiaType, gameName: String, bonus: LuckyWheelBonus? = null) =
        openGame(context, type, gameName, bonus)
}
