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
import app.games.war.GameStatus
import app.games.war.WarChoice
import app.di.cache2.WarGameInfo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.setDebouncedClickListener
import res.R
import mvp.findRouter
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.dicegame.view.DiceGameView

class WarFragment : BaseCasinoBonusFragment(), DiceGameView {
    private var casinoMitaVia: CasinoMitaViaNew? = null

    lateinit var warPresenterFactory: GamesComponent.WarComponent

    @InjectPresenter
    override lateinit var presenter: WarPresenter

    private fun applyBetSettings() {
        casinoMitaVia?.setStringsManager(stringsManager)?.setPrecision(
            gamesAppSettingsManager.precision()
        )
    }

    private fun updateControls(gameStatus: GameStatus) {
        // This runs from dialog and animation callbacks that can fire after the view is gone.
        // Without this check the synthetic view lookups would fail.
        if (view != null) {
            when (gameStatus) {
                GameStatus.IN_PROGRESS -> {
                    // The possible win is three times the current bet
                    card_war_possible_win_tv?.text = getString(
                        R.string.possible_win_str,
                        MoneyFormatter.formatWithCurrency(
                            bet_sum_new_win.value.floatToDouble() * 3, currencySymbol
                        )
                    )
                    card_war_possible_win_tv?.visibility = View.VISIBLE
                    // INVISIBLE, not GONE, keeps the bet view's layout space during a round, so
                    // the layout does not shift.
                    casinoMitaVia?.visibility = View.INVISIBLE
                    war_button.visibility = View.VISIBLE
                    surrender_war_button.visibility = View.VISIBLE
                }
                else -> {
                    card_war_possible_win_tv?.visibility = View.GONE
                    casinoMitaVia?.visibility = View.VISIBLE
                    war_button.visibility = View.GONE
                    surrender_war_button.visibility = View.GONE
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_war

    override fun onBonusSelected(bonus: Bonus) {
        super.onBonusSelected(bonus)
        // Free play is only on for an active bonus of a free-bet type.
        casinoMitaVia?.setFreePlay(!bonus.isDefault && bonus.bonusType.isFreeBetBonus())
    }

    override fun onBonusDisallowed() {
        super.onBonusDisallowed()
        casinoMitaVia?.setFreePlay(false)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        applyBetSettings()
        flip_card.run {
            // Index 0 is the player's side and index 1 is the dealer's.
            textViews[0].text = stringsManager.getString(R.string.user_field_name)
            textViews[1].text = stringsManager.getString(R.string.dealer_field_name)
        }
        casinoMitaVia?.setButtonClick { first, second -> presenter.onBetClicked(first, second) }
        // Cards are reset before the choice is sent, so the next deal starts from a cleared table.
        war_button.setDebouncedClickListener {
            flip_card.resetCards()
            presenter.onChoiceSelected(WarChoice.WAR)
        }
        surrender_war_button.setDebouncedClickListener {
            flip_card.resetCards()
            presenter.onChoiceSelected(WarChoice.SURRENDER)

        }
    }

    /**
     * The bet view is looked up on the host activity, not in this fragment's layout, and is set
     * before super so anything super runs already sees it. It stays null when the activity lacks
     * it, so every use is null-safe.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        casinoMitaVia = activity?.findViewById(R.id.casinoMitaViaNew)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.plus(WarGameInfo()).inject(this)
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun showBet(bet: Float, gameStatus: GameStatus) {
        presenter.subscribeScreenBalanceUpdates()
        showFinishDialog(bet, null) {
            presenter.onGameActionFinished()
            updateControls(gameStatus)
        }
    }

    override fun showDicesRoll(cards: List<TableCard>, bet: Float, gameStatus: GameStatus) {
        flip_card.also {
            it.setCasinoCards(cards)
            it.dealCards(presenter.isInRestoreState(this))
            it.setCheckAnimation {
                updateControls(gameStatus)
            }
        }
    }

    /**
     * Unlike showDicesRoll, the finished round goes through showBet. Controls change only in its
     * finish callback, after the presenter is told the action ended.
     */
    override fun showNewDices(cards: List<TableCard>, bet: Float, gameStatus: GameStatus) {
        flip_card.also {
            it.setCasinoCards(cards)
            it.dealCards(presenter.isInRestoreState(this))
            it.setCheckAnimation {
                showBet(bet, gameStatus)
            }
        }
    }

    override fun reset() {
        super.reset()
        flip_card.resetCards()
    }

    override fun lockControls() {
        super.lockControls()
        // The bet view is enabled only while no game is started.
        casinoMitaVia?.updateEnabled(!isStarted)
    }

    override fun showWinResult(min: Float, max: Float, currency: String, type: GameType) {
        super.showWinResult(min, max, currency, type)
        // The min and max given here become the bet view's limits.
        casinoMitaVia?.setLimits(min, max)
    }

    override fun showProgress() {
        super.showProgress()
        casinoMitaVia?.updateEnabled(!isStarted)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        progress.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @ProvidePresenter
    fun providePresenter(): WarPresenter = warPresenterFactory.create(findRouter())

    override fun loadBackgroundImage(): Completable = imageManager.loadImageDisposable(
        "/static/img/android/games/background/war/background.webp", background_image
    )

    companion object {
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return WarFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }

    /**
     * Dropping the activity-owned view here keeps this fragment from holding onto it after it is
     * destroyed.
     */
    override fun onDestroy() {
        casinoMitaVia = null
        super.onDestroy()
    }
}
