package com.drarorix.gamesui.features.bingo.fragments

import app.promo2.BingoAdapter
import prize.PrizeAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseGameFragment
import com.drarorix.gamesmodel.bingo.models.BingoCardModel
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.bingo.presenters.BingoPresenter
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity
import org.melvorix.games.stock.stocks.StocksFragment.PaddingItemDecoration
import games.GameClickType
import gamesui.R
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_games_bingo_fg.*
import com.melvorix.torsaria.domain.managers.GamesStringsManager as StringsManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.GameOpener
import org.melvorix.ui_common.utils.AppBarScrollHelper
import org.melvorix.ui_common.utils.ToolbarElevationHelper
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.onFragmentResult
import utils.DateUtils
import com.drarorix.gamesui.features.bingo.views.BingoView
import java.util.Date
import java.util.Locale

class BingoFragment : BaseGameFragment(), BingoView {
    companion object {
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

    override fun onInitView() {
        setupToolbar()
        view_bingo_card.setBingoInfo(
            String.format(Locale.ENGLISH, getString(R.string.bingo_bonus_info), getString(R.string.str_partner_games)),
            presenter::createCard
        )

        presenter.showBalanceInfo()

        AppBarScrollHelper().attach(
            app_bar,
            viewLifecycleOwner,
            view_bingo_card
        )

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

    /**
     * Moxy calls this to create the presenter, so presenterLazy has to be injected first.
     */
    @ProvidePresenter
    fun providePresenter(): BingoPresenter {
        return presenterLazy.get()
    }

    override fun setupRecyclerViews(url: String) {
        recycler_view.apply {
            // The card's fields are laid out five per row.
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = BingoAdapter(
                presenter::onItemClicked,
                presenter::onLongClicked,
                url
            )
            // The grid scrolls with the enclosing content instead of on its own.
            isNestedScrollingEnabled = false
        }

        recycler_view_prize.apply {
            layoutManager = LinearLayoutManager(context)
            // Unlike openGame, native games opened from a prize also receive the prize bonus.
            adapter = PrizeAdapter(url) { type, gameName, bonus ->
                when (type) {
                    is GameClickType.Game -> GameOpener.open(requireContext(), type.game.gameId, gameName, bonus)
                    is GameClickType.Web -> presenter.loadGamesFor(type)
                }

            }
            addItemDecoration(
                PaddingItemDecoration(R.dimen.padding)
            )
            // The prize list also scrolls with the enclosing content.
            isNestedScrollingEnabled = false
        }
    }

    override fun showCard(bingoCard: BingoCardModel) {
        showCardContent()

        if (bingoCard.active) {
            // Elapsed play time in seconds: current epoch milliseconds divided by 1000, minus the
            // card's start time. For example, 1_000_100 − 1_000_000 gives 100 seconds.
            val time = Date().time / 1000 - bingoCard.startTime
            view_bingo_card.setTime(DateUtils.dateFromSeconds(time))
        } else {
            // An inactive card has no start time to count from, so the current date is passed
            // along with false.
            view_bingo_card.setTime(Date(), false)
        }

        (recycler_view.adapter as? BingoAdapter)?.setItems(bingoCard.fields)

        (recycler_view_prize.adapter as? PrizeAdapter)?.setItems(bingoCard.prizes)
        // The prize details stay hidden when the card has no prizes.
        prize_detail.isVisible = bingoCard.prizes.isNotEmpty()

        view_bingo_card
            .setActionText(
                stringsManager,
                if (bingoCard.active) R.string.bingo_change_card else R.string.bingo_create_card
            )
    }

    override fun showGameDialog(url: String, game: BingoTableGameName) {
        // Buying a field and starting play are both delegated to the presenter. Play uses the
        // table game's own type and id.
        GameDialog.show(
            childFragmentManager,
            game,
            url,
            presenter::buyBingoField
        ) { presenter.onPlayClicked(game.gameType, game.gameId) }
    }

    override fun openGame(type: GameClickType, gameName: String) {
        when (type) {
            is GameClickType.Game -> GameOpener.open(requireContext(), type.game.gameId, gameName)
            is GameClickType.Web -> presenter.loadGamesFor(type)
        }
    }

    override fun showEmptyView(show: Boolean) {
        empty_view.isVisible = show
    }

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

    override fun showError(error: String) {
    }

    override fun resetState() {
    }

    override fun startGame(id: Long, bonusId: Int) {
        openWebGame(id, bonusId)
    }

    private fun openWebGame(gameId: Long, promoId: Int) {
        WebGameActivity.start(requireContext(), promoId, gameId)
    }

    override fun showProgress(show: Boolean) {
        progress_view.isVisible = show
    }

    /**
     * This is the reverse of showEmptyError, so the card and the error view are never shown
     * together.
     */
    private fun showCardContent() {
        frame_scroll_content.isVisible = true
        empty_view_error.isVisible = false
        view_bingo_card.isVisible = true
    }

    override fun showEmptyError() {
        empty_view.isVisible = false
        empty_view_error.isVisible = true
        frame_scroll_content.isVisible = false
    }

    private fun setupChangeCardDialog() {
        // The key must match the one passed in showChangeCardDialog, or the confirmation never
        // reaches buyBingoCard2.
        onFragmentResult(KEY_CHANGE_CARD_DIALOG) { presenter.buyBingoCard2() }
    }

    override fun onDestroyView() {
        // Detach before super.onDestroyView() while app_bar is still reachable, so the listener
        // does not outlive the view.
        app_bar.removeOnOffsetChangedListener(uiHelper)
        super.onDestroyView()
    }
}
