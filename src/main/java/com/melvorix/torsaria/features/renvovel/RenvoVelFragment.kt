/*
 * Runs the screen of a case-picking bonus game. The player enters a bet and picks one of several
 * case widgets, and the presenter replies through view callbacks with a win or a loss for that
 * case. onScreenReady gathers the case widgets and wires the play, case, play-more and new-bet
 * clicks, and each of these forwards to the presenter. showLoading3 and hideLoading switch between
 * the bet-entry state and the case-picking state, while showRoundInfo and showBalance end a round
 * by marking the chosen case and showing the two action buttons. View lookups go through a cache
 * that is emptied when the view is destroyed.
 */
package com.melvorix.torsaria.features.renvovel

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.renvovel.presenter.RenvoVelPresenter
import com.melvorix.torsaria.features.renvovel.widget.CaseWidget
import com.melvorix.torsaria.di.GamesComponent
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import res.LayoutIds
import res.StringRes
import app.ui.ids.ViewIds
import renvovel.RenvoVelGame
import santa.view.SantaGameView

class RenvoVelFragment : BaseCasinoBonusFragment(), SantaGameView {

    /**
     * Set by injectDependencies. providePresenter reads it, so injection has to happen before the
     * presenter is created.
     */
    lateinit var renvoVelPresenterFactory: GamesComponent.RenvoVelPresenterFactory

    @InjectPresenter
    lateinit var renvoVelPresenter: RenvoVelPresenter

    @ProvidePresenter
    @Suppress("unused")
    fun providePresenter(): RenvoVelPresenter = renvoVelPresenterFactory.create(findRouter())

    /**
     * Holds only the CaseWidget children of the cases group, in child order, and the widget at
     * position p carries index p + 1.
     */
    private lateinit var caseWidgets: List<CaseWidget>

    override fun getLayoutResId(): Int = LayoutIds.secret_case_activity

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds a sub-component around a new RenvoVelGame and injects this fragment, which fills
        // renvoVelPresenterFactory.
        gamesComponent.plus(RenvoVelGame())
            .inject(this)
    }

    override fun showGameResult(winSum: Float, currency: String) {
        // The float is widened to double before formatting, and the play_more label then shows
        // that amount with the currency.
        val winSumString = MoneyFormatter.formatAmount(winSum.floatToDouble())
        (findCachedView(ViewIds.play_more) as Button).text = getString(StringRes.play_more, winSumString, currency)
    }

    override fun showRoundInfo(newBalance: Float, id: Int, currencySymbol: String, coef: String) {
        // Marks case id as won and dims the others before the status text is written.
        winCase(id, coef)
        val currentMultiplier = getString(StringRes.factor, coef)
        (findCachedView(ViewIds.info_text) as TextView).text = getString(StringRes.win_status, currentMultiplier, newBalance.toString(), currencySymbol)
        // Shows both action buttons disabled, and they become enabled only by the last line of
        // this method.
        showPlayButtons()
        // The presenter is told the game ended, then both buttons are enabled.
        finishGame()
        setActionButtonsEnabled(true, true)
    }

    override fun showWinAmount(sum: Float, currency: String) {
        // Acts only after a round has ended and play_more is shown, and the call is ignored before
        // that. The amount also replaces the bet held by casinoMitaVia.
        if ((findCachedView(ViewIds.play_more) as Button).visibility == View.VISIBLE) {
            showGameResult(sum, currency)
            casinoMitaVia.setBetForce(sum)
        }
    }

    /**
     * The presenter's lose command: the round ended with no win in case id.
     */
    override fun showBalance(sum: Float, id: Int) {
        // Follows the same order as showRoundInfo: mark the case, write the status, show the
        // disabled buttons, call finishGame, then enable both buttons.
        loseCase(id)
        (findCachedView(ViewIds.info_text) as TextView).text = getString(StringRes.game_lose_status)
        showPlayButtons()
        finishGame()
        setActionButtonsEnabled(true, true)
    }

    private fun setActionButtonsEnabled(newBet: Boolean, playMore: Boolean) {
        (findCachedView(ViewIds.play_more) as Button).isEnabled = playMore
        (findCachedView(ViewIds.new_bet) as Button).isEnabled = newBet
    }

    private fun dimOtherCases(id: Int) {
        // Every case whose index differs from id drops to half opacity, while the chosen case
        // keeps its alpha.
        caseWidgets
            .filter { it.index != id }
            .forEach { it.alpha = ALPHA_CASE_TO_DIM }
    }

    private fun disableCases() {
        // Runs as soon as a case is clicked, so no second case can be opened while the presenter
        // works. resetCases turns the cases back on.
        caseWidgets.forEach { it.isEnabled = false }
    }

    private fun enableCases() {
        caseWidgets.forEach { it.isEnabled = true }
    }

    override fun resetCases() {
        enableCases()
        // Undoes winCase, loseCase and dimOtherCases by clearing the background, restoring full
        // opacity and returning each widget to its default look.
        caseWidgets.forEach {
            it.background = null
            it.alpha = ALPHA_DEFAULT
            it.setDefault()
        }
    }

    private fun loseCase(id: Int) {
        dimOtherCases(id)
        // id is 1-based, so id 3 maps to caseWidgets[2].
        caseWidgets[id - 1].setCaseLose()
    }

    private fun bindCaseClicks(onCaseClick: (Int) -> Unit) {
        caseWidgets.forEachIndexed { index, widget ->
            widget.setThrottledClick {
                // widget.index is read at click time and not at bind time, so the assignment below
                // is in place before the first click.
                onCaseClick(widget.index)
            }
            // Case indices are 1-based
            widget.index = index + 1
        }
    }

    /**
     * Win counterpart of loseCase, which also passes the multiplier text to the winning case.
     */
    private fun winCase(id: Int, multiplier: String) {
        dimOtherCases(id)
        caseWidgets[id - 1].setCaseWin(multiplier)
    }

    private fun showPlayButtons() {
        (findCachedView(ViewIds.play_more) as Button).visibility = View.VISIBLE
        (findCachedView(ViewIds.new_bet) as Button).visibility = View.VISIBLE
        // The buttons are shown but disabled, so they can't be pressed until the caller enables
        // them.
        setActionButtonsEnabled(false, false)
    }

    private fun hidePlayButtons() {
        (findCachedView(ViewIds.play_more) as Button).visibility = View.INVISIBLE
        (findCachedView(ViewIds.new_bet) as Button).visibility = View.INVISIBLE
    }

    override fun showLoading3() {
        // Returns to bet entry: it hides the case area, shows the welcome text and the bet input,
        // re-enables the balance view, and lets the window resize for the keyboard again.
        hidePlayButtons()
        resetCases()
        findCachedView(ViewIds.cases)!!.visibility = View.GONE
        findCachedView(ViewIds.info_text)!!.visibility = View.GONE
        findCachedView(ViewIds.overlap_view)!!.visibility = View.GONE
        findCachedView(ViewIds.welcome_text)!!.visibility = View.VISIBLE
        casinoMitaVia.setVisibility(View.VISIBLE)
        findCachedView(ViewIds.back_overlap_view)!!.visibility = View.VISIBLE
        balanceView.setEnabled(true)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Inverse of showLoading3: the case area and info text appear, the bet input goes away, and
     * the balance view is disabled for the round.
     */
    override fun hideLoading() {
        findCachedView(ViewIds.back_overlap_view)!!.visibility = View.GONE
        casinoMitaVia.setVisibility(View.INVISIBLE)
        findCachedView(ViewIds.welcome_text)!!.visibility = View.GONE
        findCachedView(ViewIds.cases)!!.visibility = View.VISIBLE
        findCachedView(ViewIds.info_text)!!.visibility = View.VISIBLE
        findCachedView(ViewIds.overlap_view)!!.visibility = View.VISIBLE
        showSelectCaseText()
        balanceView.setEnabled(false)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        (findCachedView(ViewIds.cases) as? ViewGroup)?.let { group ->
            caseWidgets = (0 until group.childCount)
                .map { group.getChildAt(it) }
                .filterIsInstance<CaseWidget>()
        } ?: return

        casinoMitaVia.setOnPlayButtonClick({
            // Stops the window from resizing for the keyboard before hiding it, then passes the
            // entered bet to the presenter. Taps within the timeout are throttled.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            AndroidUtils.hideKeyboardDelayed(requireContext(), findCachedView(ViewIds.main_group) as ConstraintLayout?, 0)
            renvoVelPresenter.setBetAmount(casinoMitaVia.value)
        }, Timeout.TIMEOUT_1000)

        bindCaseClicks {
            // All cases are disabled before the presenter is asked, so only one case opens per
            // round.
            disableCases()
            renvoVelPresenter.openCase(it)
        }

        (findCachedView(ViewIds.play_more) as Button).setThrottledClick(Timeout.TIMEOUT_1000) {
            // Clears the last round's cases and buttons, then calls setBetAmount with no argument
            // to play again.
            resetCases()
            hidePlayButtons()
            showSelectCaseText()
            renvoVelPresenter.setBetAmount()
        }

        (findCachedView(ViewIds.new_bet) as Button).setThrottledClick {
            // Back to the bet entry for a new bet.
            renvoVelPresenter.resetGame()
            // The presenter is reset first, and then the screen goes back to the bet-entry state.
            showLoading3()
        }
    }

    private fun showSelectCaseText() {
        (findCachedView(ViewIds.info_text) as TextView).text = getString(StringRes.select_case)
    }

    companion object {
        private const val ALPHA_DEFAULT = 1.0f
        private const val ALPHA_CASE_TO_DIM = 0.5f

        /**
         * Sets the bonus and the game name on the new fragment before it is attached.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return RenvoVelFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }


    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
        // The same presenter instance also serves as the bonus presenter of the base class.
        return renvoVelPresenter
    }

    override fun loadingSource(): Completable {
        // The returned Completable loads the background image into the background ImageView.
        return imageManager.loadImageDisposable("/static/img/android/games/background/renvovel/background.webp", findCachedView(ViewIds.background) as ImageView)
    }

    private val viewCache71 = mutableMapOf<Int, View?>()
    override fun findCachedView(viewId: Int): View? {
        // Only non-null results are stored, so a view missing from the layout is looked up again
        // on every call.
        return viewCache71[viewId] ?: view?.findViewById<View?>(viewId)?.also {
            viewCache71[viewId] = it
        }
    }

    override fun clearViewCache() = viewCache71.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here stops later lookups from returning views of the destroyed
        // hierarchy.
        clearViewCache()
    }
}
