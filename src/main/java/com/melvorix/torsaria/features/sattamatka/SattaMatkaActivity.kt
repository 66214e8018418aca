/*
 * Runs the Satta Matka game screen by wiring its card, keyboard, info and result views to
 * SattaMatkaPresenter and switching the screen between states. A bet click calls loadResults, and
 * showWinDialog then shows the card board for picking numbers. Play sends the numbers to the
 * presenter, which answers through showOpenedCells and showCombination. When the result-card
 * animation ends, the presenter's startResultDelay leads to showWinAmount, and a new bet calls
 * reset to return to the start state. Every view is reached through findCachedView, so each id is
 * looked up once and then read from cachedViews.
 */
package com.melvorix.torsaria.features.sattamatka

import com.melvorix.torsaria.di.sattamatka.SattaMatkaModule
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaCard
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaCardsBoard
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaInfoBoard
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaKeyboard
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaResultCards
import io.reactivex.Completable
import gameview.GameStateView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import u9.LayoutIds
import u9.StringIds
import app.ui.ids.ViewIds
import com.melvorix.torsaria.di.GamesComponent

class SattaMatkaActivity : NewBaseGameWithBonusActivity(), GameStateView {

    /**
     * Each of these getters calls findCachedView on every access, and the cast throws if the id is
     * missing or has a different view type.
     */
    private val keyboard: SattaMatkaKeyboard
        get() = findCachedView(ViewIds.keyboard) as SattaMatkaKeyboard
    private val blackout: View
        get() = findCachedView(ViewIds.blackout) as View
    private val infoBoard: SattaMatkaInfoBoard
        get() = findCachedView(ViewIds.info_board) as SattaMatkaInfoBoard
    private val cardsBoard: SattaMatkaCardsBoard
        get() = findCachedView(ViewIds.user_cards_board) as SattaMatkaCardsBoard
    private val resultCards: SattaMatkaResultCards
        get() = findCachedView(ViewIds.result_cards) as SattaMatkaResultCards
    private val btnPlay: Button
        get() = findCachedView(ViewIds.btn_play) as Button
    private val btnPlayAgain: Button
        get() = findCachedView(ViewIds.btn_play_again) as Button
    private val progress: FrameLayout
        get() = findCachedView(ViewIds.progress) as FrameLayout

    /**
     * Accessing the lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        sattaMatkaPresenter

    override fun getLayoutId(): Int = LayoutIds.activity_satta_matka_x

    @InjectPresenter
    lateinit var sattaMatkaPresenter: SattaMatkaPresenter

    @ProvidePresenter
    fun providePresenter(): SattaMatkaPresenter {
        return sattaMatkaPresenter
    }

    /**
     * The base views must be set up first, because the listeners below use casinoMitaVia.
     */
    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick { onPlayClick() }
        infoBoard.setInfoText(getString(StringIds.make_bet_for_start_game))
        // Tapping a card opens the number keyboard for that card. Result cards stay disabled until
        // the board reports it is full.
        cardsBoard.setCardClickListener { showKeyboard(it) }
        cardsBoard.setFullFilledListener {
            resultCards.setEnable(true)
        }
        resultCards.setChosenCardsPositionsListener { sattaMatkaPresenter.setSelectedPositions(it) }
        // When the cards finish opening, the presenter starts its result delay. Each opened card
        // also highlights matching numbers on the user's board.
        resultCards.setOpenCardsAnimationEndListener { sattaMatkaPresenter.startResultDelay() }
        resultCards.setOpenCardListener { cardIndex: Int, resultCardValue: Int ->
            cardsBoard.highlightMatch(cardIndex, resultCardValue)
        }
        // Play again clears both boards and goes straight to number selection, skipping the start
        // state. The bet was already forced in showWinAmount(sum, currency).
        btnPlayAgain.setThrottledClick {
            clearBoards()
            showWinDialog()
        }
    }

    /**
     * Shows the number-selection state with the card and result boards visible.
     */
    override fun showWinDialog() {
        casinoMitaVia.isEnabled = true
        infoBoard.setVisibleOrGone(false)
        cardsBoard.setVisibleOrGone(true)
        resultCards.setVisibleOrGone(true)
        btnPlayAgain.setVisibleOrGone(false)
        btnPlay.text = btnPlay.resources.getString(StringIds.play)
        // btnPlay starts disabled and dimmed to alpha 0.5, and it is enabled again through
        // setAutoPlayEnabled(true).
        setAutoPlayEnabled(false)
        // btnPlay's click action is replaced per state: here it submits the chosen numbers, in
        // showWinAmount it starts a new bet.
        btnPlay.setThrottledClick { sattaMatkaPresenter.play(cardsBoard.getCardsNumbersLists()) }
        btnPlay.setVisibleOrGone(true)
    }

    override fun showStartState() {
        casinoMitaVia.setVisibleOrGone(true)
        this@SattaMatkaActivity.infoBoard.setInfoText(getString(StringIds.make_bet_for_start_game))
        infoBoard.setVisibleOrGone(true)
        cardsBoard.setVisibleOrGone(false)
        resultCards.setVisibleOrGone(false)
        btnPlay.setVisibleOrGone(false)
        btnPlayAgain.setVisibleOrGone(false)
    }

    private fun clearBoards() {
        cardsBoard.completeCards()
        resultCards.reset()
    }

    private fun onPlayClick() {
        // Hides the soft keyboard, with zero delay, before requesting results for the current bet
        // value.
        AndroidUtils.hideKeyboardDelayed(baseContext, findCachedView(ViewIds.main_satta_matka) as ConstraintLayout, 0)
        sattaMatkaPresenter.loadResults(casinoMitaVia.value)
    }

    private fun showKeyboard(card: SattaMatkaCard) {

        blackout.setVisibleOrGone(true)
        keyboard.setVisibleOrGone(true)

        // The listener is replaced on every open, so a number only goes to the card tapped last.
        keyboard.setBtnClickListener { number: Int ->
            card.number = number
            // A card already marked SELECTED_ACTIVE keeps that state and only gets the new number.
            if (card.currentState != SattaMatkaCard.CardState.SELECTED_ACTIVE) {
                card.setCardState(SattaMatkaCard.CardState.SELECTED)
            }
            cardsBoard.resetCards()

            blackout.setVisibleOrGone(false)
            keyboard.setVisibleOrGone(false)
        }

    }

    override fun showCoefficients(coefs: List<Double>) {
        resultCards.setCoefficients(coefs)
    }

    override fun loadBackground(): Completable {
        return imageManager.loadImageDisposable(
            "/static/img/android/games/background/sattamatka/background.webp",
            findCachedView(ViewIds.background_image) as AppCompatImageView
        )
    }

    /**
     * The progress overlay is not hidden here. This disables the result cards, the card board and
     * btnPlay; setLoading controls the spinner.
     */
    override fun hideProgress() {
        resultCards.setEnable(false)
        setStartButtonEnabled(false)
        btnPlay.isEnabled = false
    }

    override fun reset() {
        clearBoards()
        showStartState()
    }

    override fun hideWinAmount() {
        super.hideWinAmount()
        // Empties the bet amount field once the win amount is hidden.
        casinoMitaVia.sumEditText.setText("")
    }

    /**
     * Despite its name, this enables or disables the user's card board rather than a button.
     */
    override fun setStartButtonEnabled(enabled: Boolean) {
        cardsBoard.setEnable(enabled)
    }

    override fun setLoading(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun showOpenedCells(resultNumbersList: List<Int>) {
        resultCards.setResultCards(resultNumbersList)
    }

    override fun showCombination(columnPositions: List<Int>) {
        cardsBoard.setActiveColumns(columnPositions)
    }

    /**
     * Shows the outcome state, where btnPlay becomes "new bet", calls showProgress and then reset.
     */
    override fun showWinAmount(win: Double) {
        setStartButtonEnabled(true)
        btnPlay.text = btnPlay.resources.getString(StringIds.new_bet)
        setAutoPlayEnabled(true)
        btnPlay.setThrottledClick {
            showProgress()
            reset()
        }
        // Play again appears only for a positive bet. For example, a value of 0f keeps it hidden
        // and 10f shows it with the label "10.0" plus the currency.
        btnPlayAgain.setVisibleOrGone(casinoMitaVia.value > 0f)
        btnPlayAgain.text = String.format(
            btnPlayAgain.resources.getString(StringIds.play_one_more_time),
            casinoMitaVia.value.toString(),
            currencySymbol
        )

        cardsBoard.setVisibleOrGone(false)
        resultCards.setVisibleOrGone(false)
        infoBoard.setVisibleOrGone(true)

        // This is an exact comparison with 0.0, so any other value takes the win branch. For
        // example, 25.0 is formatted into win_status as "", "\n25.0" and the currency symbol.
        when (win) {
            0.0 -> infoBoard.setInfoText(infoBoard.resources.getString(StringIds.game_lose_status))
            else -> infoBoard.setInfoText(infoBoard.resources.getString(StringIds.win_status)
                    .format("", "\n$win", currencySymbol))
        }
    }

    override fun setAutoPlayEnabled(enabled: Boolean) {
        btnPlay
            .apply {
                isEnabled = enabled
                // A disabled btnPlay is drawn half transparent.
                alpha = if (enabled) 1f else 0.5f
            }
    }

    override fun showProgress() {
        super.showProgress()
        // Entering progress turns btnPlay back on, which undoes the disabled state set in
        // showWinDialog.
        setAutoPlayEnabled(true)
    }

    override fun showWinAmount(sum: Float, currency: String) {
        // Only while play-again is shown: its label, the presenter's result and the forced bet
        // follow the win.
        if (btnPlayAgain.visibility == View.VISIBLE) {
            // Unlike the label in showWinAmount(win), the amount here is formatted with
            // MoneyFormatter.
            btnPlayAgain.text = getString(StringIds.play_more, MoneyFormatter.formatAmount(sum.floatToDouble()), currency)
            sattaMatkaPresenter.applyResult(sum)
            casinoMitaVia.setBetForce(sum)
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the Satta Matka subcomponent from a fresh SattaMatkaModule and injects this
        // activity into it.
        gamesComponent.createSattaMatkaComponent(SattaMatkaModule())
            .inject(this)
    }

    // Views looked up by id are kept here so each is found only once.
    private val cachedViews = mutableMapOf<Int, View?>()

    override fun findCachedView(id: Int): View? {
        // getOrPut treats a stored null as absent, so an id that findViewById could not resolve is
        // looked up again on every call.
        return cachedViews.getOrPut(id) { findViewById<View?>(id) }
    }

}
