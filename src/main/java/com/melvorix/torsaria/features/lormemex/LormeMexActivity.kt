/*
 * Runs one fruit game round with optional bonus games. A bet-view click hands the bet to the
 * presenter, and the presenter sends the round back through setGame2. The game view plays that
 * round, then either opens the bonus dialog or asks the presenter for the next step. The
 * bonusAction field carries the chosen bonus step from showBonusDialog to the start button.
 * showResult fills the finish dialog, and its two buttons either keep playing or go back to the
 * start screen.
 */
package com.melvorix.torsaria.features.lormemex

import com.melvorix.torsaria.di.lormemex.LormeMexModule
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.lormemex.presenters.LormeMexPresenter
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame as WildFruitsGame
import kotlinx.android.synthetic.main.activity_wild_fruits.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.onexcore.utils.floatToDouble
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.LayoutIds
import res.StringIds

class LormeMexActivity : NewBaseGameWithBonusActivity(), LormeMexView {

    @InjectPresenter
    lateinit var lormeMexPresenter: LormeMexPresenter

    /**
     * Starts empty, so pressing the start button before any bonus dialog was prepared does
     * nothing; each showBonusDialog call replaces it.
     */
    private var bonusAction: () -> Unit = {}

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return lormeMexPresenter
    }

    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick {
            AndroidUtils.hideKeyboardDelayed(baseContext, main_whild_frutis, 0)
            // The bet view's value goes to the presenter unchanged; the keyboard is hidden first
            // with no extra delay.
            lormeMexPresenter.onStartBonus(casinoMitaVia.value)
        }

        // The field is read at click time, so the click runs whatever the latest showBonusDialog
        // stored, not the value present when the listener was set.
        startZenviTraBtn.setThrottledClick { bonusAction.invoke() }
        playMoreBtn.setThrottledClick {
            lormeMexPresenter.onPlayMore()
            finishDialog.setVisibleOrGone(false)
        }
        newBetBtn.setThrottledClick {
            // A new bet resets the presenter and returns to the start screen, while play more only
            // closes the dialog and leaves the screen as it is.
            lormeMexPresenter.resetGame()
            startScreen.setVisibleOrGone(true)
            finishDialog.setVisibleOrGone(false)
        }
    }

    override fun getLayoutId() = LayoutIds.activity_wild_fruits

    @ProvidePresenter
    fun providePresenter() = lormeMexPresenter

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createLormeMexComponent(LormeMexModule())
            .inject(this)
    }

    override fun setGame2(data: WildFruitsGame) {
        // The lambda given to the game view picks the next step: a round with bonus games offers
        // the dialog first, and one without goes straight to onZenviTraRequested.
        gameView.setGame(data) {
            if (data.bonusGames.isNotEmpty()) {
                showBonusDialog(data)
            } else {
                lormeMexPresenter.onZenviTraRequested()
            }
        }
    }

    override fun loadBackground(): Completable {
        // A failed load completes instead of erroring, so the caller's chain carries on without a
        // background.
        return imageManager.loadImageDisposable("/static/img/android/games/background/lormemex/background.webp", backgroundIv)
            .onErrorComplete()
    }

    override fun setStartScreenVisible(show: Boolean) {
        startScreen.setVisibleOrGone(show)
    }

    override fun hideButtons() {
        // Only the bet view's enabled flag changes here. No view is hidden directly.
        casinoMitaVia.isEnabled = false
    }

    override fun showResult(winCoef: Float, newBalance: Float, currencySymbol: String) {
        // Only a positive coefficient counts as a win; zero or below shows the bad-luck and
        // try-again texts.
        if (winCoef > 0) {
            finishInfoTv.text = ""
            descriptionTv.text =
                getString(
                    StringIds.fruit_blast_win_desc,
                    MoneyFormatter.format2(winCoef.floatToDouble()),
                    currencySymbol
                )
        } else {
            descriptionTv.text = getString(StringIds.game_bad_luck)
            finishInfoTv.text = getString(StringIds.game_try_again)
        }

        // A balance of 0 hides play more, but its text is still refreshed; for example, 12.5 shows
        // the button with 12.5 formatted alongside the currency symbol.
        val isPlayMore = newBalance > 0
        playMoreBtn.setVisibleOrGone(isPlayMore)
        playMoreBtn.text = getString(StringIds.play_more, MoneyFormatter.format2(newBalance.floatToDouble()), currencySymbol)
        finishDialog.setVisibleOrGone(true)
    }

    private fun showBonusDialog(bonus: WildFruitsGame) {
        bonusCountTv.text = bonus.bonusGames.size.toString()
        // Captures this round's bonus list, so the start button later hides the dialog, plays
        // exactly these games, and then requests the next step from the presenter.
        bonusAction = {
            bonusDialog.setVisibleOrGone(false)
            gameView.startBonusGames(bonus.bonusGames) {
                lormeMexPresenter.onZenviTraRequested()
            }
        }
        bonusDialog.setVisibleOrGone(true)
    }
}
