/*
 * Runs one bonus game screen: it binds the layout views, sends player actions to LormeMexPresenter
 * and draws whatever the presenter pushes through LormeMexView. A round starts when onPlayClicked
 * sends casinoMitaVia.value to onStartBonus. setGame2 then hands the WildFruitGame to gameView,
 * and when gameView calls back, the bonus dialog or onZenviTraRequested follows. showResult opens
 * the finish dialog, whose buttons either play again or go back to the start screen. bonusCallback
 * is the one piece of state shared between showBonusDialog and the startZenviTraBtn listener, and
 * all listeners are wired in onScreenReady.
 */
package com.melvorix.torsaria.features.lormemex

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.lormemex.presenters.LormeMexPresenter
import com.melvorix.torsaria.di.GamesComponent
import app.lormemex.LormeMexGameInfo
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_wild_fruits.*
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import common.model.defaultString
import org.melvorix.ui_common.utils.setThrottledClick
import resources.R

class LormeMexFragment : BaseCasinoBonusFragment(), LormeMexView {

    @Inject
    lateinit var lormeMexPresenterFactory: GamesComponent.LormeMexPresenterFactory

    @InjectPresenter
    lateinit var lormeMexPresenter: LormeMexPresenter

    // Run by the start bonus game button; set when bonus games are available
    private var bonusCallback: (() -> Unit) = {}

    /**
     * Stores the action the bonus button will run rather than running it now; for example, three
     * bonus games show "3", and the later press hides the dialog, plays those games and calls
     * onZenviTraRequested when gameView finishes.
     */
    private fun showBonusDialog(game: WildFruitGame) {
        bonusCountTv.text = game.bonusGames.size.toString()
        bonusCallback = {
            bonusDialog.visibility = View.GONE
            gameView.startBonusGames(game.bonusGames) { lormeMexPresenter.onZenviTraRequested() }
        }

        bonusDialog.visibility = View.VISIBLE
    }

    /**
     * Fills lormeMexPresenterFactory; providePresenter reads that lateinit field, so this must run
     * first.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.lormeMexComponent(LormeMexGameInfo()).inject(this)
    }

    /**
     * The Float is widened to double before MoneyFormatter formats it, then placed with the
     * currency into R.string.play_more.
     */
    private fun setPlayMoreText(playMoreAmount: Float, currency: String) {
        playMoreBtn.text = getString(
            R.string.play_more,
            MoneyFormatter.formatAmount(playMoreAmount.floatToDouble()),
            currency
        )
    }

    override fun showWinAmount(playMoreAmount: Float, currency: String) {
        // A hidden button means showResult saw an amount of zero or less, so neither the text nor
        // the presenter is updated.
        if (!playMoreBtn.isVisible) return

        setPlayMoreText(playMoreAmount, currency)
        lormeMexPresenter.setPlayMoreAmount(playMoreAmount)
    }

    /**
     * The same presenter instance also serves as the base class's bonus presenter.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = lormeMexPresenter

    override fun setStartScreenVisible(visible: Boolean) {
        startScreen.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setGame2(data: WildFruitGame) {
        // gameView runs this lambda when its round ends; a non-empty bonusGames list waits for the
        // player through the dialog, an empty one goes straight to onZenviTraRequested.
        gameView.setGame(data) {
            when {
                data.bonusGames.isNotEmpty() -> showBonusDialog(data)
                else -> lormeMexPresenter.onZenviTraRequested()
            }
        }
    }

    override fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showResult(winSum: Float, playMoreAmount: Float, currencySymbol: String) {
        // Only a positive winSum counts as a win; zero or a negative value shows the bad-luck
        // texts.
        if (winSum > 0) {
            finishInfoTv.text = String.defaultString()
            descriptionTv.text = getString(
                R.string.fruit_blast_win_desc,
                MoneyFormatter.formatAmount(winSum.floatToDouble()),
                currencySymbol
            )
        } else {
            descriptionTv.text = getString(R.string.game_bad_luck)
            finishInfoTv.text = getString(R.string.game_try_again)
        }

        // An amount of 0 hides the button, yet its text is still set on the next line.
        playMoreBtn.isVisible = playMoreAmount > 0
        setPlayMoreText(playMoreAmount, currencySymbol)

        finishDialog.visibility = View.VISIBLE
    }

    /**
     * onErrorComplete turns a failed background download into completion, so loading the screen
     * does not fail on it.
     */
    override fun loadingSource(): Completable = imageManager.loadImageDisposable(
        url = "/static/img/android/games/background/lormemex/background.webp",
        imageView = backgroundIv
    ).onErrorComplete()

    override fun onScreenReady() {
        super.onScreenReady()

        casinoMitaVia.setOnButtonClick { onPlayClicked(it) }

        startZenviTraBtn.setThrottledClick { bonusCallback.invoke() }

        // The presenter is told before the dialog hides.
        playMoreBtn.setThrottledClick {
            lormeMexPresenter.onPlayMore()
            finishDialog.visibility = View.GONE
        }

        // After reset the start screen is shown again and the finish dialog closed, ready for a
        // new stake.
        newBetBtn.setThrottledClick {
            reset()
            startScreen.visibility = View.VISIBLE
            finishDialog.visibility = View.GONE
        }
    }

    private fun onPlayClicked(view: View) {
        // The keyboard is hidden with zero delay before the entered value is read and sent.
        AndroidUtils.hideKeyboardDelayed(requireContext(), main_whild_frutis, 0)
        lormeMexPresenter.onStartBonus(casinoMitaVia.value)
    }

    /**
     * Moxy calls this to build the presenter, passing the router found by findRouter to the
     * injected factory.
     */
    @ProvidePresenter
    fun providePresenter(): LormeMexPresenter = lormeMexPresenterFactory.create(findRouter())

    override fun layoutResId(): Int = R.layout.activity_wild_fruits

    companion object {

        /**
         * Sets the base-class fields luckyWheelBonus and gameName on a fresh fragment before it is
         * shown.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment =
            LormeMexFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
    }
}
