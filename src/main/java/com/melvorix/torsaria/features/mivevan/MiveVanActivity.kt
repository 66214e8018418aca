/*
 * Runs the wheel game screen. A bet typed into casinoMitaVia goes to MiveVanPresenter.play. The
 * result arrives in showPlayResult, which waits two seconds and then spins wheel_view to the
 * winning sector. When the spin ends, the wheel's stop listener calls onWheelStopped. The
 * presenter then drives the rest of the round through the view methods below: the win or lose
 * text, the new-bet and play-more buttons, and the bet input. The wheel's own state is saved and
 * restored with the activity's instance state.
 */
package com.melvorix.torsaria.features.mivevan

import com.melvorix.torsaria.di.mivevan.MiveVanModule
import android.os.Bundle
import android.view.View

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs
import com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse
import com.melvorix.torsaria.features.mivevan.presenters.MiveVanPresenter

import com.melvorix.torsaria.di.GamesComponent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_money_wheel_x.*

import wheel.WheelListener


import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import app.bet2.Bonus as BonusData
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone

import app.injection.mivevan.MiveVanView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble

class MiveVanActivity : NewBaseGameWithBonusActivity(), MiveVanView {

    /**
     * Set through the Moxy binder's bind. It is lateinit, so reading it before injection throws.
     */
    @Suppress("unused")
    @InjectPresenter
    lateinit var miveVanPresenter: MiveVanPresenter

    /**
     * Moxy gets the presenter instance here, so injectDependencies must already have filled the
     * field. Otherwise the lateinit read throws.
     */
    @ProvidePresenter
    fun providePresenter() = miveVanPresenter

    override fun getLayoutId() = R.layout.activity_money_wheel_x

    /**
     * Hands the same presenter to the base class, typed as the shared bonus presenter.
     */
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = miveVanPresenter

    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick{ onBetClick(it) }
        // The end of a spin animation is what moves the round forward. The presenter learns the
        // wheel has stopped only through this callback.
        wheel_view.setOnStopListener(object : WheelListener {
            override fun stop() {
                miveVanPresenter.onWheelStopped()
            }
        })
        new_bet.setOnClickListener { onNewBetClick(it) }
        play_more.setOnClickListener { onPlayMoreClick(it) }
    }

    private fun onBetClick(view: View) {
        // The keyboard is hidden with no delay before the entered value is read and sent.
        AndroidUtils.hideKeyboardDelayed(baseContext, main_money_wheel, 0)
        miveVanPresenter.play(casinoMitaVia.value)

    }

    private fun onNewBetClick(view: View) {
        miveVanPresenter.newBet()
    }


    private fun onPlayMoreClick(view: View) {
        miveVanPresenter.playMore()
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createMiveVanComponent(MiveVanModule())
            .inject(this)
    }

    /**
     * The image at this relative path is loaded into the background view. The returned Completable
     * comes from the image manager.
     */
    override fun loadBackground(): Completable =
        imageManager.loadImageDisposable("/static/img/android/games/background/mivevan/background.webp", background)

    /**
     * Clears the entered sum and drops focus before the base class hides the win amount.
     */
    override fun hideWinAmount() {
        val sumEditText = casinoMitaVia.sumEditText
        sumEditText.setText("")
        sumEditText.clearFocus()
        super.hideWinAmount()
    }

    /**
     * The flag is used directly as the enabled state of both the play-more and new-bet buttons.
     */
    override fun setInputEnabled(counting: Boolean) = setButtonsEnabled(counting)

    fun setButtonsEnabled(enabled: Boolean) {
        play_more.isEnabled = enabled
        new_bet.isEnabled = enabled
    }

    override fun setBonus(bonus: BonusData) {
        super.setBonus(bonus)
        // Picking a bonus puts the presenter back into the new-bet state.
        miveVanPresenter.newBet()
    }

    override fun showProgress8() {
        // The bet controls are hidden before the wheel itself is stopped.
        setSpinEnabled(false)
        wheel_view.stop()
    }

    /**
     * true shows the overlay, welcome text and bet input. false sets all three to gone, not merely
     * invisible.
     */
    override fun setSpinEnabled(visible: Boolean) {
        back_overlap_view.setVisibleOrGone(visible)
        welcome_text.setVisibleOrGone(visible)
        casinoMitaVia.setVisibleOrGone(visible)
    }

    /**
     * A result is re-emitted after 2000 ms on the io scheduler and handled on the main thread. For
     * example, a result arriving now spins the wheel two seconds later. Errors are only printed,
     * and the subscription is passed to addDisposable.
     */
    override fun showPlayResult(result: MiveVanPlayResponse) {
        if (result == null) {
            wheel_view.reset()
        } else {
            val disposable =
                Observable.just(result)
                    .delay(2000, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { res ->
                            showResult(res)
                        },
                        Throwable::printStackTrace
                    )
            disposable.addDisposable()
        }

    }

    /**
     * A null response does nothing. Otherwise the wheel spins to the response's winSector.
     */
    private fun showResult(response: MiveVanPlayResponse?) {
        response?.let {
            val coef = it.winSector
            wheel_view.spinTo(coef)
        }
    }

    override fun showCoefficients(coefs: MiveVanCoefs) {
        // A null coefficient list is replaced by an empty one before it reaches the wheel.
        wheel_view.setCoefs(coefs.coefs ?: listOf())
    }

    override fun showWinMessage(sumWin: String, coef: String) {
        // The coefficient is first put into the factor string, and that text is then nested in the
        // win status together with the sum and currency symbol.
        val factorText = getString(R.string.factor, coef)
        info_text.text = getString(R.string.win_status, factorText, sumWin, currencySymbol)
    }

    override fun resetWheel() {
        // Despite the name, this only sets the lose-status text. The wheel view itself is not
        // touched.
        info_text.text = getString(R.string.game_lose_status)
    }

    /**
     * result_info follows the new-bet flag. The play-more label always shows betSum, even when the
     * button is hidden.
     */
    override fun showMessage(
        showPlayMore: Boolean,
        showNewBet: Boolean,
        betSum: String
    ) {
        new_bet.setVisibleOrGone(showNewBet)
        play_more.setVisibleOrGone(showPlayMore)
        play_more.text = getString(R.string.play_one_more_time, betSum, currencySymbol)
        result_info.setVisibleOrGone(showNewBet)
        // Both buttons start disabled here. setInputEnabled is what turns them back on.
        setButtonsEnabled(false)
    }

    override fun showWinAmount(sum: Float, currency: String) {
        // While play-more is shown, its label and the presenter's play-more sum follow the win.
        if (play_more.visibility == View.VISIBLE) {
            val sumWin = MoneyFormatter.formatAmount(sum.floatToDouble())
            play_more.text = getString(R.string.play_one_more_time, sumWin, currencySymbol)
            miveVanPresenter.updatePlayMoreSum(sum)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The wheel's state is restored after the base class has restored its own.
        wheel_view.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The wheel writes its state into the same bundle after the base class.
        wheel_view.saveState(outState)
    }

    companion object
}
