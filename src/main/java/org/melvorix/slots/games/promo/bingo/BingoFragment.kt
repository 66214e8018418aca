/*
 * Shows a bingo card screen: a five-column grid of the card's games, a list of prizes and a timer,
 * all filled from the BingoCard that the presenter passes to updateItems. The presenter comes from
 * providePresenter, which injects dependencies before it reads the lazy provider. Both adapters
 * send their clicks back to that same presenter. The create-card button asks the presenter to
 * check cards, and if showChangeCardDialog is then called, a positive answer leads to
 * buyBingoCard.
 */
package org.melvorix.slots.games.promo.bingo

import adapters.BingoCardAdapter
import adapters.BingoPrizeAdapter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import dagger.Lazy
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bingo.*
import models.BingoCard
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.common.SpacingItemDecoration
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.util.DateUtils
import org.melvorix.slots.common.view.setCompactMode
import org.melvorix.slots.common.view.setFullMode
import org.melvorix.slots.common.view.startTimerWithDefaults
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.games.promo.bingo.BingoView

class BingoFragment : BaseGamesFragment(), BingoView {
    @Inject
    lateinit var presenterLazy: Lazy<BingoPresenter>

    @InjectPresenter
    lateinit var presenter: BingoPresenter

    override fun layoutResId() = R.layout.fragment_bingo

    override fun getTitleRes() = R.string.stock_bingo

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    /**
     * Injection into this fragment must run before presenterLazy.get(); reading the lateinit field
     * earlier throws UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): BingoPresenter {
        ForegroundComponentHelper.getComponent().injectBingo(this)
        return presenterLazy.get()
    }

    /**
     * Built on first access and reads presenter, so it must not be touched before the presenter is
     * bound; initViews is where it is read.
     */
    private val numberAdapter by lazy {
        BingoCardAdapter(
            presenter::onItemClicked,
            presenter.imageBaseUrl()
        )
    }

    private val prizeAdapter by lazy {
        BingoPrizeAdapter(
            presenter.imageBaseUrl(),
            presenter::onTorsaRiaClicked
        )
    }

    override fun initViews() {
        bingo_timer.setFullMode(false)
        // Five columns per row, so the card's games fill the grid row by row.
        recycler_view.layoutManager = GridLayoutManager(context, 5)
        recycler_view.adapter = numberAdapter
        recycler_view_prize.layoutManager = LinearLayoutManager(recycler_view_prize.context)
        recycler_view_prize.adapter = prizeAdapter
        recycler_view_prize.addItemDecoration(SpacingItemDecoration(R.dimen.padding_16))
        create_card.setOnClickListener(::onCreateCardClick)
        recycler_view.isNestedScrollingEnabled = false
        recycler_view_prize.isNestedScrollingEnabled = false
    }

    override fun updateItems(bingoCard: BingoCard) {
        if (bingoCard.hasCard()) {
            bingo_timer.setCompactMode(true)
            // Elapsed time since the card started: the current time in milliseconds is divided by
            // 1000 and startTime is subtracted, so now at 1,060,000 ms with startTime 1000 gives
            // 60.
            bingo_timer.setTime(DateUtils.toTimerTime(Date().time / 1000 - bingoCard.startTime()))
            bingo_timer.startTimerWithDefaults(destroyEvents())
        } else {
            // Without a card the timer is not started; only its text is reset, and its mode stays
            // as it was.
            bingo_timer.resetTimerText()
        }

        (recycler_view.adapter as? BingoCardAdapter)?.update(bingoCard.games())
        (recycler_view_prize.adapter as? BingoPrizeAdapter)?.update(bingoCard.prizes())
        // The prize detail area is shown only when the card has at least one prize; an empty list
        // sets it to gone, so it takes no space.
        prize_detail.setVisibleOrGone(bingoCard.prizes().isNotEmpty())
        // Only the label follows hasCard; the click handler is the same in both cases and leaves
        // the choice to presenter.checkBingoCards.
        create_card.text = if (bingoCard.hasCard()) {
            getString(R.string.bingo_change_card)
        } else {
            getString(R.string.bingo_create_card)
        }
    }

    private fun onCreateCardClick(view: View) {
        presenter.checkBingoCards()
    }

    override fun showChangeCardDialog() {
        CustomAlertDialog.newInstance(
            title = getString(R.string.bingo_change_card_title),
            message = getString(R.string.bingo_change_card_info),
            positiveText = getString(R.string.ok),
            negativeText = getString(R.string.cancel),
            onClick = ::onMessageDialogClick
        ).show(
            childFragmentManager,
            CustomAlertDialog.tag()
        )
    }

    private fun onMessageDialogClick(
        dialog: CustomAlertDialog,
        result: CustomAlertDialog.Result
    ) {
        // Positive buys a new card, negative only closes the dialog, and any other result is
        // ignored.
        when (result) {
            CustomAlertDialog.Result.POSITIVE -> {
                presenter.buyBingoCard()
            }

            CustomAlertDialog.Result.NEGATIVE -> {
                dialog.dismiss()
            }

            else -> Unit
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the rule item is handled here; every other item goes to the superclass so its menu
        // handling keeps working.
        return if (item.itemId == R.id.open_rule) {
            presenter.showRules()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
