/*
 * Drives the card game screen: the presenter calls the view methods, and the activity redraws the
 * game field, the opened-cards strip, the stats text and two stat buttons. All child views are
 * found by id through a per-activity cache. Before a bet, the bet input is visible and the stat
 * buttons are hidden, and the game swaps the two. Each card move first sets an animation-end
 * callback on the game field and then starts playCard. The callback holds the follow-up work:
 * re-enabling buttons, updating the stats and telling the presenter the action finished.
 */
package com.melvorix.torsaria.features.ixvitec

import com.melvorix.torsaria.di.ixvitec.IxviTecModule
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.casino.cards.TableCard
import com.melvorix.torsaria.di.GamesComponent
import app.ixvitec.data.IxviTecGameStatus
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.ixvitec.presenters.IxviTecPresenter
import com.melvorix.torsaria.features.ixvitec.views.CardsFieldView
import com.melvorix.torsaria.features.ixvitec.views.IxviTecGameField
import com.melvorix.torsaria.features.ixvitec.views.IxviTecStatsButton
import com.melvorix.torsaria.features.ixvitec.views.LoseFieldView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import res.LayoutIds
import res.StringRes
import app.ui.ids.ViewIds

class IxviTecActivity : NewBaseGameWithBonusActivity(), IxviTecView {

    @InjectPresenter
    override lateinit var presenter: IxviTecPresenter

    /**
     * Cache for findCachedView, keyed by view id and kept for the life of the activity.
     */
    private val viewCache50 = mutableMapOf<Int, View?>()

    /**
     * Must run before Moxy calls providePresenter, because that method returns the injected
     * lateinit presenter and would throw if it were still unset.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createIxviTecComponent(IxviTecModule()).inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): IxviTecPresenter {
        return presenter
    }

    /**
     * Returns the Completable from imageManager rather than subscribing, so the caller decides
     * when the background load runs.
     */
    override fun getGameInfo(): Completable {
        val image = findCachedView(ViewIds.background_image) as ImageView
        return imageManager.loadImageDisposable("/static/img/android/games/background/ixvitec/background.webp", image)
    }

    /**
     * Accepting the dialog forwards to the presenter. TAG is the fragment tag it is shown under.
     */
    override fun showConfirmDialog() {
        ConfirmDialogs.newInstance({
            presenter.onConfirmDialogAccepted()
        }).show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun getLayoutResId() = LayoutIds.activity_killer_clubs

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    /**
     * Only non-null results are stored, so an id missing from the layout is looked up again on
     * every call instead of being cached as null.
     */
    override fun findCachedView(id: Int): View? {
        var view: View? = viewCache50.get(id)
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache50[id] = view
            }
        }
        return view
    }

    /**
     * presenter.onGameActionFinished is passed as the finish dialog's trailing callback.
     */
    override fun showWin(sum: Float) {
        showFinishDialog(sum, null) {
            presenter.onGameActionFinished()
        }
    }

    /**
     * Hides the bet input, shows the stat buttons and restores full opacity on the views that
     * initStatsViews dimmed. The buttons stay inactive until a card is shown.
     */
    override fun onGameEnabled() {
        setControlsVisible(false)
        (findCachedView(ViewIds.game_field) as IxviTecGameField).setFieldEnabled(true)
        (findCachedView(ViewIds.stats_text) as AppCompatTextView).alpha = 1f
        ((findCachedView(ViewIds.game_field) as IxviTecGameField).findCachedView(ViewIds.lose_field) as LoseFieldView).alpha = 1f
        (findCachedView(ViewIds.cards_field) as CardsFieldView).alpha = 1f
        setButtonsEnabled(false)
    }

    /**
     * openedCardList.first() below throws NoSuchElementException on an empty list, so callers must
     * pass at least one card.
     */
    override fun showCards(openedCardList: List<TableCard>,
        sum: Float,
        currentSum: Float,
        nextCoef: Float,
        openedPosition: Int) {
        setControlsVisible(false)
        setButtonsEnabled(true)
        (findCachedView(ViewIds.cards_field) as CardsFieldView).openCards(openedCardList)

        updateStats(sum, currentSum, nextCoef, openedPosition)

        (findCachedView(ViewIds.game_field) as IxviTecGameField).showCard(openedCardList.first())
    }

    /**
     * The callback is registered before playCard so it is in place when the animation ends. Its
     * Boolean is passed to setButtonsEnabled. With openedPosition 10, the deck text shows 52 − 10
     * = 42 before the finish dialog opens with currentSum.
     */
    override fun onCardOpened(openedCard: TableCard,
        status: IxviTecGameStatus,
        currentSum: Float,
        openedPosition: Int) {
        (findCachedView(ViewIds.game_field) as IxviTecGameField).setAnimIsEnd {
            (findCachedView(ViewIds.card_on_deck_text) as AppCompatTextView).text =
                stringsManager.format(StringRes.killer_clubs_last, 52 - openedPosition)
            setButtonsEnabled(it)
            showFinishDialog(currentSum, null) {
                presenter.onGameActionFinished()
            }
        }

        (findCachedView(ViewIds.game_field) as IxviTecGameField).playCard(
            openedCard,
            status)
    }

    /**
     * Adds the card to the strip right away, but defers the button state, stats and presenter
     * notification until the game field's animation ends.
     */
    override fun onCardPlayed(openedCard: TableCard,
        sum: Float,
        currentSum: Float,
        nextCoef: Float,
        status: IxviTecGameStatus,
        openedPosition: Int) {
        (findCachedView(ViewIds.game_field) as IxviTecGameField).setAnimIsEnd {
            setButtonsEnabled(it)
            updateStats(sum, currentSum, nextCoef, openedPosition)
            presenter.onGameActionFinished()
        }
        (findCachedView(ViewIds.cards_field) as CardsFieldView).addCard(openedCard)
        (findCachedView(ViewIds.game_field) as IxviTecGameField).playCard(
            openedCard,
            status)
    }

    /**
     * Returns to the pre-bet layout with zeroed stats. It then registers the no-op callback in
     * place of the last round's lambda, so an animation ending afterwards runs no stats or dialog
     * code.
     */
    override fun reset() {
        super.reset()
        initStatsViews()
        (findCachedView(ViewIds.game_field) as IxviTecGameField).clear()
        (findCachedView(ViewIds.cards_field) as CardsFieldView).setAllCardsDisabled()
        setControlsVisible(true)
        (findCachedView(ViewIds.game_field) as IxviTecGameField).setAnimIsEnd(AnimEndNoOpCallback)
    }

    /**
     * Click handlers are attached once here, after the content is ready. Each stat button's
     * handler blocks the opposite button while it works.
     */
    override fun onContentReady() {
        super.onContentReady()
        initStatsViews()
        (findCachedView(ViewIds.bet_button) as IxviTecStatsButton).setButtonClick {
            // The other button's isEnabled is turned off only around the presenter call.
            // setButtonsEnabled(false) then keeps both buttons inactive until an animation-end
            // callback re-enables them.
            val b = findCachedView(ViewIds.end_game_button) as IxviTecStatsButton
            b.isEnabled = false
            presenter.onBetButtonClicked()
            setButtonsEnabled(false)
            b.isEnabled = true
        }
        (findCachedView(ViewIds.end_game_button) as IxviTecStatsButton).setButtonClick {
            val b = findCachedView(ViewIds.bet_button) as IxviTecStatsButton
            b.isEnabled = false
            presenter.onEndGameButtonClicked()
            setButtonsEnabled(false)
            b.isEnabled = true
        }

        // The bet uses the input's current value at click time.
        casinoMitaVia.setOnButtonClick {
            presenter.makeBet(casinoMitaVia.value)
        }
    }

    /**
     * true shows the bet input and hides both stat buttons; false does the reverse.
     */
    private fun setControlsVisible(visible: Boolean) {
        casinoMitaVia.visibility = if (visible) View.VISIBLE else View.GONE
        (findCachedView(ViewIds.bet_button) as IxviTecStatsButton).visibility = if (visible) View.GONE else View.VISIBLE
        (findCachedView(ViewIds.end_game_button) as IxviTecStatsButton).visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Gates the buttons through isActivated and the clickability of each inner choice_button, not
     * through isEnabled, which the click handlers toggle separately.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        (findCachedView(ViewIds.bet_button) as IxviTecStatsButton).isActivated = enabled
        ((findCachedView(ViewIds.bet_button) as IxviTecStatsButton).findCachedView(ViewIds.choice_button) as TextView).isClickable = enabled
        (findCachedView(ViewIds.end_game_button) as IxviTecStatsButton).isActivated = enabled
        ((findCachedView(ViewIds.end_game_button) as IxviTecStatsButton).findCachedView(ViewIds.choice_button) as TextView).isClickable = enabled
    }

    /**
     * Zero state: 0 cards open, 52 left, coefficient 0 and both sums "0". The stats text and lose
     * field are dimmed to 0.5 and the cards field to 0.6 until onGameEnabled restores them to 1.
     */
    private fun initStatsViews() {
        (findCachedView(ViewIds.game_field) as IxviTecGameField).setFieldEnabled(false)
        setButtonsEnabled(false)
        (findCachedView(ViewIds.stats_text) as AppCompatTextView).text =
            stringsManager.format(StringRes.killer_clubs_is_open, 0)
        // A full deck of 52 cards is left before the game starts
        ((findCachedView(ViewIds.game_field) as IxviTecGameField).findCachedView(ViewIds.card_on_deck_text) as AppCompatTextView).text =
            stringsManager.format(StringRes.killer_clubs_last, 52)
        (findCachedView(ViewIds.stats_text) as AppCompatTextView).alpha = 0.5f
        ((findCachedView(ViewIds.game_field) as IxviTecGameField).findCachedView(ViewIds.lose_field) as LoseFieldView).alpha = 0.5f
        var card = (findCachedView(ViewIds.cards_field) as CardsFieldView)
        card.setAllCardsDisabled()
        card.alpha = 0.6f
        val b = findCachedView(ViewIds.bet_button) as IxviTecStatsButton

        b.setViewStringManager(stringsManager)
        (b.findCachedView(ViewIds.coef_text) as TextView).text =
            stringsManager.format(StringRes.killer_clubs_coeff, 0f)
        (b.findCachedView(ViewIds.win_sum_text_view) as TextView).text = "0"

        val e = findCachedView(ViewIds.end_game_button) as IxviTecStatsButton

        e.setViewStringManager(stringsManager)
        (e.findCachedView(ViewIds.win_sum_text_view) as TextView).text = "0"
    }

    /**
     * For example, with openedPosition 10 the stats text shows 10 open and the deck text 42 left.
     * The bet button shows nextCoef and currentSum, and the end-game button shows sum, each
     * followed by currencySymbol.
     */
    private fun updateStats(sum: Float, currentSum: Float, nextCoef: Float, openedPosition: Int) {
        (findCachedView(ViewIds.stats_text) as AppCompatTextView).text =
            stringsManager.format(StringRes.killer_clubs_is_open, openedPosition)
        ((findCachedView(ViewIds.game_field) as IxviTecGameField).findCachedView(ViewIds.card_on_deck_text) as AppCompatTextView).text =
            stringsManager.format(StringRes.killer_clubs_last, 52 - openedPosition)
        ((findCachedView(ViewIds.bet_button) as IxviTecStatsButton).findCachedView(ViewIds.coef_text) as TextView).text =
            stringsManager.format(StringRes.killer_clubs_coeff, nextCoef)
        (findCachedView(ViewIds.bet_button) as IxviTecStatsButton).findCachedView(ViewIds.win_sum_text_view).let {
            (it as TextView).text = "${formatAmount(currentSum.toDouble())} $currencySymbol"
        }
        (findCachedView(ViewIds.end_game_button) as IxviTecStatsButton).findCachedView(ViewIds.win_sum_text_view).let {
            (it as TextView).text = "${formatAmount(sum.toDouble())} $currencySymbol"
        }
    }
}
