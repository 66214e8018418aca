/*
 * Runs a war card game screen: a bet view taken from the host activity's layout feeds bets to a
 * Moxy-injected WarPresenter, and the presenter answers through view callbacks that deal cards on
 * flip_card and switch the war and surrender controls by game status. Each deal sets a
 * checkAnimation callback, and only that callback updates the controls or opens the finish dialog.
 * warMitaVia is set before the base onViewCreated and cleared in onDestroy, so every use of it is
 * null-safe.
 */
package com.melvorix.torsaria.features.war

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.bet2.Bonus
import app.casino.cards.TableCard
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.views.mitaViaNew.CasinoMitaViaNew
import com.melvorix.torsaria.features.war.presenters.WarPresenter
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_war.*
import com.melvorix.torsaria.features.war.models.WarGameStatus
import com.melvorix.torsaria.features.war.models.WarChoice
import com.melvorix.torsaria.features.common.models.CasinoCard
import org.melvorix.core.data.models.cards.CardSuit
import app.di.cache2.WarGameInfo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.setThrottledClick
import res.R
import mvp.findRouter
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class WarFragment : BaseCasinoBonusFragment(), WarView {
    /**
     * The bet view lives in the activity's layout, not the fragment's, so it stays nullable and
     * every access uses a safe call.
     */
    private var warMitaVia: CasinoMitaViaNew? = null

    /**
     * Must be assigned before providePresenter reads it; inject(this) in injectDependencies is the
     * shown way it gets filled, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var warPresenterFactory: GamesComponent.WarPresenterFactory

    @InjectPresenter
    override lateinit var presenter: WarPresenter

    private fun applyBetSettings() {
        warMitaVia?.setStringsManager(stringsManager)
    }

    private fun updateControls(gameStatus: WarGameStatus) {
        // The synthetic lookups go through the fragment's view, so without this guard the
        // non-null-safe war_button access would fail once the view is gone.
        if (view != null) {
            when (gameStatus) {
                // With a bet value of 2.5 the label shows 7.5, formatted with currencySymbol.
                WarGameStatus.IN_PROGRESS -> {
                    // The possible win is three times the current bet
                    card_war_possible_win_tv?.text = getString(
                        R.string.possible_win_str,
                        MoneyFormatter.formatWithCurrency(
                            bet_sum_new_win.value.floatToDouble() * 3, currencySymbol
                        )
                    )
                    card_war_possible_win_tv?.visibility = View.VISIBLE
                    // INVISIBLE keeps the bet view's layout space while the choice buttons show;
                    // any other status restores it and removes the buttons with GONE.
                    warMitaVia?.visibility = View.INVISIBLE
                    war_button.visibility = View.VISIBLE
                    surrender_war_button.visibility = View.VISIBLE
                }
                else -> {
                    card_war_possible_win_tv?.visibility = View.GONE
                    warMitaVia?.visibility = View.VISIBLE
                    war_button.visibility = View.GONE
                    surrender_war_button.visibility = View.GONE
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_war

    override fun setBonus(bonus: Bonus) {
        super.setBonus(bonus)
        // Free play is on only for a non-default bonus whose type is a free bet, so a default
        // bonus always turns it off.
        warMitaVia?.setFreePlay(!bonus.isDefault && bonus.bonusType.isFreeBetBonus())
    }

    override fun clearBonus() {
        super.clearBonus()
        warMitaVia?.setFreePlay(false)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        applyBetSettings()
        flip_card.run {
            textViews[0].text = stringsManager.getString(R.string.user_field_name)
            textViews[1].text = stringsManager.getString(R.string.dealer_field_name)
        }
        // The bet view's two click values go straight to the presenter; this lambda holds the
        // presenter until onDestroy swaps it for a no-op.
        warMitaVia?.buttonClick = { first, second -> presenter.onBetClicked(first, second) }
        war_button.setThrottledClick {
            // The table is cleared before the choice goes out, so the next deal from startWarState
            // or startEndGameState starts from empty cards.
            flip_card.resetCards()
            presenter.onChoiceSelected(WarChoice.WAR)
        }
        surrender_war_button.setThrottledClick {
            flip_card.resetCards()
            presenter.onChoiceSelected(WarChoice.SURRENDER)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the base onViewCreated runs, so anything that call triggers already sees
        // the bet view.
        warMitaVia = activity?.findViewById(R.id.casinoMitaViaNew)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // A subcomponent built with a fresh WarGameInfo fills this fragment's injected fields,
        // including warPresenterFactory.
        gamesComponent.plus(WarGameInfo()).inject(this)
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun startSurrenderState(bet: Float, gameStatus: WarGameStatus) {
        // Balance updates are subscribed before the finish dialog opens; the dialog's callback
        // then ends the action and resets the controls for gameStatus.
        presenter.subscribeScreenBalanceUpdates()
        showFinishDialog(bet, null) {
            presenter.onGameActionFinished()
            updateControls(gameStatus)
        }
    }

    override fun startWarState(cards: List<CasinoCard>, bet: Float, gameStatus: WarGameStatus) {
        flip_card.also {
            it.casinoCards = cards.map { card -> card.toTableCard() }
            it.dealCards(presenter.isInRestoreState(this))
            it.checkAnimation = {
                updateControls(gameStatus)
            }
        }
    }

    /**
     * Unlike startWarState, the finished round goes through startSurrenderState. Controls change
     * only in its finish callback, after the presenter is told the action ended.
     */
    override fun startEndGameState(cards: List<CasinoCard>, bet: Float, gameStatus: WarGameStatus) {
        flip_card.also {
            it.casinoCards = cards.map { card -> card.toTableCard() }
            it.dealCards(presenter.isInRestoreState(this))
            it.checkAnimation = {
                startSurrenderState(bet, gameStatus)
            }
        }
    }

    private fun CasinoCard.toTableCard() =
        TableCard(CardSuit.values().find { it.name == cardSuit?.name }, cardValue)

    override fun reset() {
        super.reset()
        flip_card.resetCards()
    }

    override fun lockControls() {
        super.lockControls()
        // The bet view is locked together with the other controls.
        warMitaVia?.updateEnabled(false)
    }

    override fun showWinResult(min: Float, max: Float, currency: String, type: GameType) {
        super.showWinResult(min, max, currency, type)
        warMitaVia?.setLimits(min, max)
    }

    override fun showProgress() {
        super.showProgress()
        // Re-enables the bet view that lockControls disabled.
        warMitaVia?.updateEnabled(true)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        progress.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @ProvidePresenter
    fun providePresenter(): WarPresenter = warPresenterFactory.create(findRouter())

    override fun loadingSource(): Completable = imageManager.loadImageDisposable(
        "/static/img/android/games/background/war/background.webp", background_image
    )

    companion object {
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return WarFragment().apply {
                // The bonus and name are set as properties on the new instance before it is
                // returned.
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }

    override fun onDestroy() {
        // The bet view belongs to the activity and can outlive this fragment, so its click lambda
        // is replaced to stop it from calling this fragment's presenter.
        warMitaVia?.buttonClick = { _, _ -> }
        warMitaVia = null
        super.onDestroy()
    }
}
