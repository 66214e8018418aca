/*
 * Drives the screen for a wheel game. The Moxy presenter calls the MiveVanView methods here to
 * show coefficients, messages and results, and the fragment sends button clicks and the wheel's
 * stop event back to the presenter. A play starts in onButtonClick with casinoMitaVia's value.
 * showPlayResult waits two seconds, then spins the wheel to the winning sector on the main thread,
 * and the wheel's stop listener calls onWheelStopped. Views are looked up through requireView on
 * every call, so these methods may run only while the fragment's view exists.
 */
package com.melvorix.torsaria.features.mivevan

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.bet2.Bonus
import com.melvorix.torsaria.di.GamesComponent
import app.injection.mivevan.MiveVanView
import app.service.config.MiveVanConfig
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs
import com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse
import com.melvorix.torsaria.features.mivevan.presenters.MiveVanPresenter
import com.melvorix.torsaria.features.mivevan.views.MiveVan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import common.model.defaultString
import r8.LayoutIds
import r8.StringRes
import app.ui.ids.ViewIds
import java.util.concurrent.TimeUnit
import wheel.WheelListener

class MiveVanFragment : BaseCasinoBonusFragment(), MiveVanView {

    /**
     * Assigned by the presenter binder from providePresenter; view callbacks and click handlers
     * read it, so it must be bound before they run.
     */
    @InjectPresenter
    lateinit var miveVanPresenter: MiveVanPresenter

    /**
     * providePresenter reads this, so it has to be set before Moxy asks for the presenter, or the
     * lateinit access throws.
     */
    lateinit var miveVanPresenterFactory: GamesComponent.MiveVanComponent

    /**
     * Hands the same presenter to the base class, which only sees it as a
     * NewLuckyWheelBonusPresenter.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = miveVanPresenter

    @ProvidePresenter
    fun providePresenter() = miveVanPresenterFactory.create(findRouter())

    override fun getLayoutResId() = LayoutIds.activity_money_wheel_x

    override fun showCoefficients(coefs: MiveVanCoefs) {
        // post queues the update on the wheel view's message queue, so it runs after pending UI
        // work instead of inside this call.
        requireView().findViewById<MiveVan>(ViewIds.wheel_view).post {
            applyCoefs(coefs)
        }
    }

    override fun showWinMessage(sumWin: String, coef: String) {
        // The coefficient is first wrapped in the factor template, and that text, the win sum and
        // the currency symbol then fill win_status.
        val coefText = getString(StringRes.factor, coef)
        requireView().findViewById<TextView>(ViewIds.info_text).text = getString(StringRes.win_status, coefText, sumWin, currencySymbol)
    }

    override fun resetWheel() {
        requireView().findViewById<TextView>(ViewIds.info_text).text = getString(StringRes.game_lose_status)
    }

    override fun showMessage(playMoreVisible: Boolean, resultVisible: Boolean, betSum: String) {
        requireView().findViewById<View>(ViewIds.new_bet).visibility = if (resultVisible) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(ViewIds.play_more).run {
            visibility = if (playMoreVisible) View.VISIBLE else View.GONE
            text = getString(StringRes.play_more, betSum, currencySymbol)
        }
        requireView().findViewById<FrameLayout>(ViewIds.result_info).visibility = if (resultVisible) View.VISIBLE else View.GONE

        // Both buttons are disabled after every call, whatever the flags, and stay so until
        // setInputEnabled(true) is called.
        setInputEnabled(false)
    }

    override fun showPlayResult(response: MiveVanPlayResponse) {
        if (response == null) {
            requireView().findViewById<MiveVan>(ViewIds.wheel_view).reset()
            return
        }

        // The result is held back 2000 ms on the io scheduler, then spins the wheel on the main
        // thread. The subscription goes to addDisposable, and errors only print a stack trace.
        Observable.just(response)
            .delay(2000, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                showWinSector(result)
            }, {
                it.printStackTrace()
            }).also(::addDisposable)
    }

    override fun showWinAmount(win: Float, balanceCurrency: String) {
        requireView().findViewById<Button>(ViewIds.play_more).apply {
            // Does nothing unless play_more is showing. Otherwise the Float win is widened to
            // Double, formatted as money, put on the button label, and sent to the presenter as
            // the new play-more sum.
            if (visibility == View.VISIBLE) {
                val sumWin = MoneyFormatter.formatAmount(win.floatToDouble())
                requireView().findViewById<Button>(ViewIds.play_more).text = getString(StringRes.play_more, sumWin, currencySymbol)
                miveVanPresenter.updatePlayMoreSum(win)
            }
        }
    }

    /**
     * The overlay, welcome text and bet panel are always shown or hidden together.
     */
    override fun setSpinEnabled(enabled: Boolean) {
        requireView().findViewById<View>(ViewIds.back_overlap_view).visibility = if (enabled) View.VISIBLE else View.GONE
        requireView().findViewById<View>(ViewIds.welcome_text).visibility = if (enabled) View.VISIBLE else View.GONE
        casinoMitaVia.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Hides the same three views as setSpinEnabled(false) and also stops the wheel.
     */
    override fun showProgress8() {
        requireView().findViewById<View>(ViewIds.back_overlap_view).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.welcome_text).visibility = View.GONE
        casinoMitaVia.visibility = View.GONE
        requireView().findViewById<MiveVan>(ViewIds.wheel_view).stop()
    }

    /**
     * Only the two result buttons change; the bet panel keeps its state.
     */
    override fun setInputEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(ViewIds.play_more).isEnabled = enabled
        requireView().findViewById<Button>(ViewIds.new_bet).isEnabled = enabled
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Each injection builds its own MiveVanConfig for the subcomponent.
        gamesComponent.miveVanSubcomponent(MiveVanConfig())
            .inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // view can already be null at this point, so the lookup is null-safe. The wheel writes its
        // state into the bundle after the superclass has written its own.
        view?.findViewById<MiveVan>(ViewIds.wheel_view)?.saveState(outState)
    }

    override fun loadingSource(): Completable {
        return imageManager.loadImageDisposable(
            "/static/img/android/games/background/mivevan/background.webp",
            requireView().findViewById<ImageView>(ViewIds.background)
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on a first launch, so the wheel is restored only when the fragment is
        // being re-created.
        savedInstanceState?.let {
            requireView().findViewById<MiveVan>(ViewIds.wheel_view).restoreState(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setBonus(bonus: Bonus) {
        super.setBonus(bonus)

        // After the base class has taken the bonus, the presenter starts a fresh bet.
        miveVanPresenter.newBet()
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // init clicks
        casinoMitaVia.setOnButtonClick { view ->
            onButtonClick(view)
        }
        requireView().findViewById<MiveVan>(ViewIds.wheel_view).setOnStopListener(object : WheelListener {
            override fun stop() {
                miveVanPresenter.onWheelStopped()
            }
        })
        requireView().findViewById<Button>(ViewIds.new_bet).setOnClickListener { view ->
            onNewBetClick(view)
        }
        requireView().findViewById<Button>(ViewIds.play_more).setOnClickListener { view ->
            onPlayMoreClick(view)
        }
    }

    override fun hideWinAmount() {
        // Empties and unfocuses the bet input before the base class hides the win amount.
        casinoMitaVia.sumEditText.also {
            it.setText(String.defaultString())
            it.clearFocus()
        }
        super.hideWinAmount()
    }

    private fun onButtonClick(view: View) {
        // The keyboard is hidden with zero delay, then the value entered in the bet panel starts a
        // play.
        AndroidUtils.hideKeyboardDelayed(requireContext(), requireView().findViewById<ConstraintLayout>(ViewIds.main_money_wheel), 0)
        miveVanPresenter.play(casinoMitaVia.value)
    }

    private fun onNewBetClick(view: View) = miveVanPresenter.newBet()

    private fun onPlayMoreClick(view: View) = miveVanPresenter.playMore()

    private fun applyCoefs(coefs: MiveVanCoefs) {
        // A null coefficient list becomes an empty list, so the wheel always receives a list.
        requireView().findViewById<MiveVan>(ViewIds.wheel_view).setCoefs(coefs.coefs ?: listOf())
    }

    private fun showWinSector(response: MiveVanPlayResponse?) {
        // A null response leaves the wheel as it is.
        response?.run {
            requireView().findViewById<MiveVan>(ViewIds.wheel_view).spinTo(winSector)
        }
    }

    companion object {

        /**
         * luckyWheelBonus and gameName are set on the new instance before it is returned.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return MiveVanFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }
}
