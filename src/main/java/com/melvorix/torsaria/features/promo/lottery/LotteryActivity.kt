/*
 * Runs the lottery promo game screen on top of the shared promo base activity, which drives
 * loading, the bought dialog and errors through the overridden hooks. Picks and play taps on the
 * LotteryView go to LotteryPresenter, which answers through showResult and showError. A result
 * first plays the prize reveal on the view, and only when that finishes are the win points and
 * balance passed to the bought dialog and the presenter told. The view's own state is kept as a
 * nested bundle under one key across recreation.
 */
package com.melvorix.torsaria.features.promo.lottery

import com.melvorix.torsaria.di.promo.lottery.LotteryModule
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import bonusgames.GameResultInfo
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoTorsaRiaActivity
import com.melvorix.torsaria.features.promo.common.presenters.base.GamePresenter
import com.melvorix.torsaria.features.promo.lottery.presenters.LotteryPresenter
import com.melvorix.torsaria.features.promo.lottery.views.LotteryView
import com.melvorix.torsaria.features.promo.lottery.views.LotteryViewListener
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.onexcore.data.model.ServerException
import io.reactivex.Completable
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import lotterymodels.LotteryResult
import lotteryviews.LotteryGameView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class LotteryActivity : BasePromoTorsaRiaActivity(), LotteryGameView {

    @Suppress("MemberVisibilityCanBePrivate")
    @InjectPresenter
    lateinit var mPresenter: LotteryPresenter

    @ProvidePresenter
    fun providePresenter() = mPresenter

    override val gameType: GameType
        get() {
            return GameType.ONE_X_LOTTERY
        }

    /**
     * Clears the lottery view back to its starting state. The base class calls it through this
     * property.
     */
    override val resetAction: () -> Unit = {
        findViewById<LotteryView>(R.id.lottery).reset()
    }

    override fun initBoughtDialog() {
        super.initBoughtDialog()
        // The listener is attached only after the base dialog setup has run, so picks and play
        // taps reach the presenter only once the bought dialog exists.
        findViewById<LotteryView>(R.id.lottery).setListener(object : LotteryViewListener {
            override fun onPick(position: Int) {
                mPresenter.selectPrize(position)
            }

            override fun onPlay() {
                mPresenter.playGame()
            }
        })
    }

    override val gamePresenter: GamePresenter<*> get() = mPresenter

    override val boughtContainer: ViewGroup
        get() = findViewById<FrameLayout>(R.id.boughtContainer)

    override fun getLayoutId(): Int = R.layout.activity_lottery_x

    override fun showResult(lotteryResult: LotteryResult) {
        // The dialog update and the presenter notification run in the completion callback of
        // setPrize. The new balance and win points therefore appear only after the prize animation
        // ends, not when the result arrives.
        findViewById<LotteryView>(R.id.lottery).setPrize(lotteryResult.prize) {
            getBoughtDialog().onGameResult(GameResultInfo(lotteryResult.winPoints, lotteryResult.balance))
            mPresenter.notifyResultDismissed(lotteryResult)
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createLotteryComponent(LotteryModule()).inject(this)
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // After a ServerException the board keeps its current picks. Any other error, such as a
        // network failure, resets the view so the user can start again.
        if (throwable !is ServerException) {
            findViewById<LotteryView>(R.id.lottery).reset()
        }
    }

    override fun getGameInfo(): Completable {
        // onErrorComplete turns a failed background download into normal completion, so a missing
        // image never fails game loading.
        return imageManager
            .load("/static/img/android/games/background/1xLottery/background.webp", findViewById<ImageView>(R.id.backgroundIv))
            .onErrorComplete()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The non-null assertion expects onSaveInstanceState to have stored the view bundle; a
        // saved state without that key throws here.
        findViewById<LotteryView>(R.id.lottery).restoreState(savedInstanceState.getBundle(LOTTERY_STATE)!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(LOTTERY_STATE, findViewById<LotteryView>(R.id.lottery).saveState())
    }

    companion object {
        /**
         * Key of the nested bundle holding the LotteryView state inside the activity's saved
         * state.
         */
        private const val LOTTERY_STATE = "_lottery"
    }
}
