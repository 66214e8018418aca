package com.melvorix.torsaria.features.sattamatka

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.GamePresenter
import com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaCard
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaCardsBoard
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaInfoBoard
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaKeyboard
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaResultCards
import ev.Completable
import fc.CasesModule
import hm.SattaMatkaView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.ViewClickUtils
import org.melvorix.ui_common.utils.ViewUtils
import u9.LayoutIds
import u9.StringIds
import app.ui.ids.ViewIds
import x9.GamesComponent

class SattaMatkaActivity : NewBaseGameWithBonusActivity(), SattaMatkaView {

    /**
     * These casts are to non-null types, so each getter throws if its id is not in the current
     * layout.
     */
    private val keyboard: SattaMatkaKeyboard
        get() = findViewCached(ViewIds.keyboard) as SattaMatkaKeyboard
    private val blackout: View
        get() = findViewCached(ViewIds.blackout) as View
    private val infoBoard: SattaMatkaInfoBoard
        get() = findViewCached(ViewIds.info_board) as SattaMatkaInfoBoard
    private val cardsBoard: SattaMatkaCardsBoard
        get() = findViewCached(ViewIds.user_cards_board) as SattaMatkaCardsBoard
    private val resultCards: SattaMatkaResultCards
        get() = findViewCached(ViewIds.result_cards) as SattaMatkaResultCards
    private val btnPlay: Button
        get() = findViewCached(ViewIds.btn_play) as Button
    private val btnPlayAgain: Button
        get() = findViewCached(ViewIds.btn_play_again) as Button
    private val progress: FrameLayout
        get() = findViewCached(ViewIds.progress) as FrameLayout

    /**
     * Hands the base class this game's presenter, so shared game logic drives the same instance.
     */
    override val presenter: GamePresenter<*>
        get() = sattaMatkaPresenter

    override fun getContentLayoutId(): Int = LayoutIds.activity_satta_matka_x

    @InjectPresenter
    lateinit var sattaMatkaPresenter: SattaMatkaPresenter

    @ProvidePresenter
    fun providePresenter(): SattaMatkaPresenter {
        return sattaMatkaPresenter
    }

    override fun initViews() {
        super.initViews()
        mitaVia.setOnButtonClick { onPlayClick() }
        infoBoard.setInfoText(getString(StringIds.make_bet_for_start_game))
        cardsBoard.setCardClickListener { showKeyboard(it) }
        cardsBoard.setFullFilledListener {
            resultCards.setEnable(true)
        }
        resultCards.setChosenCardsPositionsListener { sattaMatkaPresenter.setCurrentSelectedPositions(it) }
        resultCards.setOpenCardsAnimationEndListener { sattaMatkaPresenter.onOpenCardsAnimationEnd() }
        // As each result card opens, matching numbers in that column of the player's board are
        // highlighted.
        resultCards.setOpenCardListener { cardIndex: Int, resultCardValue: Int ->
            cardsBoard.showCoincidencesInColumn(cardIndex, resultCardValue)
        }
        // Keeps the last bet and returns straight to choosing cards, skipping the bet state.
        ViewClickUtils.onClick(btnPlayAgain) {
            clearBoards()
            showPlayState()
        }
    }

    override fun showPlayState() {
        ViewUtils.setEnabled(mitaVia, true)
        ViewUtils.setVisible(infoBoard, false)
        ViewUtils.setVisible(cardsBoard, true)
        ViewUtils.setVisible(resultCards, true)
        ViewUtils.setVisible(btnPlayAgain, false)
        btnPlay.text = btnPlay.resources.getString(StringIds.play)
        // The Play button starts disabled each round; only its click action is set here.
        setPlayButtonEnabled(false)
        // btnPlay's click action is replaced per state: here it submits the chosen numbers, in
        // showResult it starts a new bet.
        ViewClickUtils.onClick(btnPlay) { sattaMatkaPresenter.playWithCards(cardsBoard.cardsNumbersLists) }
        ViewUtils.setVisible(btnPlay, true)
    }

    override fun showBetState() {
        ViewUtils.setVisible(mitaVia, true)
        this@SattaMatkaActivity.infoBoard.setInfoText(getString(StringIds.make_bet_for_start_game))
        ViewUtils.setVisible(infoBoard, true)
        ViewUtils.setVisible(cardsBoard, false)
        ViewUtils.setVisible(resultCards, false)
        ViewUtils.setVisible(btnPlay, false)
        ViewUtils.setVisible(btnPlayAgain, false)
    }

    private fun clearBoards() {
        cardsBoard.clearCards()
        resultCards.clearCards()
    }

    private fun onPlayClick() {
        // Hides the soft keyboard left open by the bet input before the round starts.
        AndroidUtils.hideKeyboard(baseContext, findViewCached(ViewIds.main_satta_matka) as ConstraintLayout, 0)
        sattaMatkaPresenter.play(mitaVia.value)
    }

    private fun showKeyboard(card: SattaMatkaCard) {

        ViewUtils.setVisible(blackout, true)
        ViewUtils.setVisible(keyboard, true)

        // The listener is replaced on every open so it writes to the card just tapped.
        keyboard.setBtnClickListener { number: Int ->
            card.number = number
            // A card already in SELECTED_ACTIVE keeps that state instead of dropping to plain
            // SELECTED.
            if (card.currentState != SattaMatkaCard.CardState.SELECTED_ACTIVE) {
                card.setCardState(SattaMatkaCard.CardState.SELECTED)
            }
            cardsBoard.refresh()

            ViewUtils.setVisible(blackout, false)
            ViewUtils.setVisible(keyboard, false)
        }

    }

    override fun showCoefs(coefs: MutableList<Double>) {
        resultCards.initCoefs(coefs)
    }

    override fun loadBackgroundImage(): Completable {
        return imageLoader.load(
            "/static/img/android/games/background/sattamatka/background.webp",
            findViewCached(ViewIds.background_image) as AppCompatImageView
        )
    }

    override fun lockBoard() {
        resultCards.setEnable(false)
        setCardsEnabled(false)
        btnPlay.isEnabled = false
    }

    override fun reset() {
        // Boards are cleared before the bet state, so a new round never shows old numbers.
        clearBoards()
        showBetState()
    }

    override fun clearBetInput() {
        super.clearBetInput()
        // Also empties the visible text field.
        mitaVia.sumEditText.setText("")
    }

    override fun setCardsEnabled(enabled: Boolean) {
        cardsBoard.setEnable(enabled)
    }

    override fun showProgress(show: Boolean) {
        ViewUtils.setVisible(progress, show)
    }

    override fun showResultNumbers(resultNumbersList: MutableList<Int>) {
        resultCards.setResultCards(resultNumbersList)
    }

    override fun showActiveColumns(columnPositions: MutableList<Int>) {
        cardsBoard.setActiveColumns(columnPositions)
    }

    override fun showResult(win: Double) {
        setCardsEnabled(true)
        btnPlay.text = btnPlay.resources.getString(StringIds.new_bet)
        setPlayButtonEnabled(true)
        ViewClickUtils.onClick(btnPlay) {
            enablePlayButton()
            reset()
            startNewGame()
        }
        // Play again is offered only when the last bet was above zero.
        ViewUtils.setVisible(btnPlayAgain, mitaVia.value > 0f)
        btnPlayAgain.text = String.format(
            btnPlayAgain.resources.getString(StringIds.play_one_more_time),
            mitaVia.value.toString(),
            currencySymbol
        )

        ViewUtils.setVisible(cardsBoard, false)
        ViewUtils.setVisible(resultCards, false)
        ViewUtils.setVisible(infoBoard, true)

        // Only an exact zero counts as a loss; any other amount, even a tiny one, shows the win
        // text.
        when (win) {
            0.0 -> infoBoard.setInfoText(infoBoard.resources.getString(StringIds.game_lose_status))
            else -> infoBoard.setInfoText(infoBoard.resources.getString(StringIds.win_status)
                    .format("", "\n$win", currencySymbol))
        }
    }

    override fun setPlayButtonEnabled(enabled: Boolean) {
        btnPlay
            .apply {
                isEnabled = enabled
                // A disabled button is shown at half opacity.
                alpha = if (enabled) 1f else 0.5f
            }
    }

    override fun enablePlayButton() {
        super.enablePlayButton()
        setPlayButtonEnabled(true)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.plus(CasesModule())
            .inject(this)
    }

    // Views looked up by id are kept here so each is found only once.
    private val viewCache = mutableMapOf<Int, View?>()

    override fun findViewCached(id: Int): View? {
        // getOrPut treats a stored null as absent, so an id with no matching view is searched for
        // again on every call.
        return viewCache.getOrPut(id) { findViewById<View?>(id) }
    }

}
