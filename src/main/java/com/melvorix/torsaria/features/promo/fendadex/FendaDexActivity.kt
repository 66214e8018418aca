/*
 * Runs the wheel-of-fortune promo game screen. The presenter calls startRotate to spin the wheel
 * freely, then calls stopRotation with the result. The result is stored in pendingResult and
 * animated to its value by showResult, whose end callback updates the bought-games dialog, tells
 * the presenter onSpinFinished and clears the pending result. onPause stops a spin that still has
 * a pending result, and onResume replays it. Bonus messages are queued as dialogs, and the queue
 * is emptied when the screen is destroyed.
 */
package com.melvorix.torsaria.features.promo.fendadex

import com.melvorix.torsaria.di.promo.fendadex.FendaDexModule
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import bonusgames.GameResultInfo
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.dialogs.DialogState
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoTorsaRiaActivity
import com.melvorix.torsaria.features.promo.common.presenters.base.GamePresenter
import com.melvorix.torsaria.features.promo.fendadex.presenters.WheelPresenter
import com.melvorix.torsaria.features.promo.fendadex.views.WheelView
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.di.GamesComponent
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import wheelmodels.WheelGameResult
import com.melvorix.torsaria.features.promo.fendadex.FendaDexView

class FendaDexActivity : BasePromoTorsaRiaActivity(), FendaDexView {

    @InjectPresenter
    lateinit var mPresenter: WheelPresenter

    /**
     * A non-null value means the spin animation for this result has not finished. Until then
     * neither the dialog nor the presenter has received it. onPause and onResume check this field
     * to stop and replay the spin.
     */
    private var pendingResult: WheelGameResult? = null

    override val gamePresenter: GamePresenter<*> get() = mPresenter

    override val gameType: GameType get() = GameType.ONE_X_WHEEL_OF_FORTUNE

    /**
     * A reset is passed to the presenter only when the wheel is idle, so pressing it during a spin
     * does nothing.
     */
    override val resetAction: () -> Unit = {
        val wheelView = findViewById<WheelView>(R.id.wheelView)
        if (wheelView.isIdle()) {
            mPresenter.onResetGame()
        }
    }

    override val boughtContainer: ViewGroup get() = findViewById<FrameLayout>(R.id.boughtContainer)

    @ProvidePresenter
    fun providePresenter(): WheelPresenter = mPresenter

    override fun getLayoutId(): Int = R.layout.activity_wheel_of_fortune_x

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createFendaDexComponent(FendaDexModule())
            .inject(this)
    }

    override fun loadBackground(): io.reactivex.Completable {
        // onErrorComplete turns a failed image load into normal completion, so a missing
        // background does not fail the returned Completable.
        return imageManager.loadImageDisposable(
            "/static/img/android/games/background/FendaDex/background.webp",
            findViewById<ImageView>(R.id.backgroundIv)
        ).onErrorComplete()
    }

    override fun reset() {
        findViewById<WheelView>(R.id.wheelView).stopSpin()
    }

    /** The wheel turns on its own until the spin's result stops it (stopRotation). */
    override fun startRotate() {
        findViewById<WheelView>(R.id.wheelView).animateBackAndSpin()
    }

    /**
     * A GamesServerException leaves the wheel where it stopped; any other error turns it back to 0.
     */
    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        if (throwable !is GamesServerException) {
            findViewById<WheelView>(R.id.wheelView).rotateTo(0)
        }
    }

    override fun stopRotation(result: WheelGameResult) {
        // The result is saved before the animation starts, so a pause during the spin can replay
        // it later.
        pendingResult = result
        showResult(result)
    }

    override fun showPostponedFreeBieDialog(freebieCount: Int) {
        // The message is filled from a format string with the app name and the freebie count.
        val message = getFreebieMessage(freebieCount)
        // The dialog is queued rather than shown at once.
        dialogsQueue.add(DialogState(message, getString(R.string.wheel_freebie_title)))
    }

    override fun showPostponedExtraBonusDialog(extraBonus: Int) {
        val message = getExtraBonusMessage(extraBonus)
        dialogsQueue.add(DialogState(message, getString(R.string.wheel_extra_bonus_title)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued dialogs that were never shown are dropped together with the screen.
        dialogsQueue.clear()
    }

    override fun onResume() {
        super.onResume()
        // Replay a spin whose result has not been shown yet
        val pendingResult = this.pendingResult
        if (pendingResult != null) {
            showResult(pendingResult)
            showBetControls()
            // This notifies the shared casino presenter, not the wheel presenter.
            casinoPresenter.onGameRestored()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a spin whose result is still waiting is stopped, because onResume will spin to that
        // result again.
        if (pendingResult != null) {
            val wheelView = findViewById<WheelView>(R.id.wheelView)
            wheelView.stopSpin()
        }
    }

    private fun getFreebieMessage(freebieCount: Int): String {
        val app_name = stringsManager.getString(R.string.app_name)
        return stringsManager.formatString(
            R.string.wheel_freebie_message_all,
            app_name,
            freebieCount
        )
    }

    private fun getExtraBonusMessage(extraBonus: Int): String {
        val app_name = stringsManager.getString(R.string.app_name)
        return stringsManager.formatString(
            R.string.wheel_extra_bonus_message_all,
            app_name,
            extraBonus
        )
    }

    private fun showResult(result: WheelGameResult) {
        val wheelView = findViewById<WheelView>(R.id.wheelView)
        // The callback runs when the wheel comes to rest on result.value. pendingResult is cleared
        // only there, so a spin that is cut short keeps its result for onResume.
        wheelView.spin(result.value) {
            // The dialog receives the bonus first and the value second.
            boughtBonusGamesDialog.setGameResult(GameResultInfo(result.bonus, result.value))
            mPresenter.onSpinFinished()
            pendingResult = null
        }
    }
}
