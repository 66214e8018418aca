/*
 * Runs the Odyssey crystal game screen. User taps go to OdysseyPresenter, and the presenter
 * updates the screen through the OdysseyView callbacks. Views are looked up through findChildView,
 * which caches them in viewsCache until onDestroyView clears the cache. onScreenReady wires up the
 * field, bet, new-bet and play-again clicks. showField fills the crystal panels and the field, and
 * finishGame shows the result and a play-again button for the last bet. providePresenter uses
 * odysseyPresenterFactory, so injectDependencies must run before Moxy asks for the presenter.
 */
package com.melvorix.torsaria.features.odyssey

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.odyssey.models.OdysseyGame
import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter
import com.melvorix.torsaria.features.odyssey.views.OdysseyCrystalCoefView
import com.melvorix.torsaria.features.odyssey.views.OdysseyGameFieldView
import app.service.factory.OdysseyConfig
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import r8.LayoutIds
import r8.StringRes
import app.ui.ids.ViewIds
import com.melvorix.torsaria.di.GamesComponent
import mvp.findRouter
import javax.inject.Inject

class OdysseyFragment : BaseCasinoBonusFragment(),
    OdysseyView {
    /**
     * If the layout is not created, findChildView returns null and the cast throws.
     */
    override fun showProgress(show: Boolean) {
        (findChildView(ViewIds.odysseyProgress) as FrameLayout).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    @Inject
    lateinit var odysseyPresenterFactory: GamesComponent.OdysseyPresenterFactory

    @InjectPresenter
    lateinit var odysseyPresenter: OdysseyPresenter


    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.odysseyComponent(OdysseyConfig()).inject(this)
    }

    /**
     * Maps a view id to the view found for it, so each id is searched once per view lifetime.
     */
    val viewsCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Sorted by crystalType; showField gives each view the coefficients of its crystal.
     */
    private val crystalCoefViews by lazy {
        // compareValues puts views whose crystalType is null ahead of all the others.
        listOf(
            findChildView(ViewIds.redCrystal) as OdysseyCrystalCoefView,
            findChildView(ViewIds.blueCrystal) as OdysseyCrystalCoefView,
            findChildView(ViewIds.yellowCrystal) as OdysseyCrystalCoefView,
            findChildView(ViewIds.purpleCrystal) as OdysseyCrystalCoefView,
            findChildView(ViewIds.greenCrystal) as OdysseyCrystalCoefView,
            findChildView(ViewIds.pinkCrystal) as OdysseyCrystalCoefView
        ).sortedWith(CrystalTypeComparator())
    }

    class CrystalTypeComparator : Comparator<OdysseyCrystalCoefView> {
        override fun compare(o1: OdysseyCrystalCoefView, o2: OdysseyCrystalCoefView): Int =
            compareValues(o1.crystalType, o2.crystalType)

    }

    override fun showField(stepInfo: OdysseyGame.StepInfo) {
        // Each view takes the entry of its crystal; views without an entry keep their old values.
        crystalCoefViews.forEach { view ->
            val coef = view.crystalType?.let { stepInfo.coefInfo[it] } ?: return@forEach
            // Whole positive coefficients are shown without a fraction part
            val value: Any = coef.firstOrNull()?.let { first -> first.toInt().takeIf { it > 0 } ?: first } ?: 0
            view.coefficient = getString(StringRes.factor, value.toString())
            // Missing positions fall back to 0, so a short entry still fills every field.
            view.progressValue = coef.getOrNull(1)?.toInt() ?: 0
            view.count = coef.getOrNull(2)?.toInt()?.toString() ?: "0"
        }

        (findChildView(ViewIds.gameFieldView) as OdysseyGameFieldView).setCrystals(stepInfo) {
            // Called once the field has taken the new crystals, so the presenter can continue the
            // step.
            odysseyPresenter.onCrystalsUpdated()
        }

        (findChildView(ViewIds.collectCrystalsTv) as TextView).visibility = View.VISIBLE
    }

    override fun showWinAmount(amount: Float, currency: String) {
        // The play-again button is visible only after finishGame has run with a positive betSum.
        // Only then does the amount become the presenter's bet for playAgain.
        if ((findChildView(ViewIds.playAgainBtn) as Button).visibility == View.VISIBLE) {
            setPlayAgainText(amount, currency)
            odysseyPresenter.bet = amount
        }
    }

    /**
     * text is used as the currency symbol in both strings.
     */
    override fun finishGame(result: OdysseyPresenter.GameResult, text: String) {
        val currencySymbol = text
        // Turns the bonus back on after showRules turned it off.
        setBonusEnabled(true)

        (findChildView(ViewIds.finishTv) as TextView).text = when (result) {
            is OdysseyPresenter.GameResult.Win -> getString(
                StringRes.fruit_blast_win_desc,
                MoneyFormatter.formatAmount(result.winSum.floatToDouble()),
                currencySymbol
            )
            is OdysseyPresenter.GameResult.Lose -> getString(StringRes.game_lose_status)
        }

        (findChildView(ViewIds.playAgainBtn) as Button).visibility = if (result.betSum > 0f) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The label is set even when the button is hidden with betSum 0.
        setPlayAgainText(result.betSum, currencySymbol)
        (findChildView(ViewIds.collectCrystalsTv) as TextView).visibility = View.GONE
    }

    /**
     * coefficient is a money amount, formatted like the win sum.
     */
    private fun setPlayAgainText(coefficient: Float, currencySymbol: String) {
        (findChildView(ViewIds.playAgainBtn) as Button).text =
            getString(StringRes.play_more, MoneyFormatter.formatAmount(coefficient.floatToDouble()), currencySymbol)
    }

    override fun showStartScreen(show: Boolean) {
        // The !! throws if the layout has no start screen.
        findChildView(ViewIds.startScreen)!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showFinishScreen(show: Boolean) {
        findChildView(ViewIds.finishScreen)!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onScreenReady() {
        super.onScreenReady()
        (findChildView(ViewIds.gameFieldView) as OdysseyGameFieldView).setOnCrystalClick { row, col ->
            odysseyPresenter.makeMove(listOf(row, col))
        }
        // The value shown in casinoMitaVia is passed to the presenter as the bet.
        casinoMitaVia.setOnButtonClick(::onBetClick)
        (findChildView(ViewIds.newBetBtn) as Button).setOnClickListener(::onNewBetClick)
        (findChildView(ViewIds.playAgainBtn) as Button).setOnClickListener(::onPlayAgainClick)
    }

    private fun onBetClick(view: View) {
        odysseyPresenter.makeBet(casinoMitaVia.value)
    }

    private fun onNewBetClick(view: View) {
        odysseyPresenter.onNewBetClicked()
    }

    private fun onPlayAgainClick(view: View) {
        odysseyPresenter.playAgain()
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = odysseyPresenter

    override fun getLayoutResId(): Int = LayoutIds.activity_odyssey

    /**
     * Checks the cache first. On a miss it searches the fragment's root view and stores only views
     * that are found. It returns null while no view exists.
     */
    private fun findChildView(id: Int): View? =
        viewsCache[id] ?: view?.findViewById<View>(id)?.also { viewsCache[id] = it }

    private fun clearFindViewByIdCache() {
        viewsCache.clear()
    }

    @ProvidePresenter
    fun providePresenter(): OdysseyPresenter = odysseyPresenterFactory.create(findRouter())

    /**
     * The background image load is returned as a Completable for the base fragment's loading step.
     */
    override fun loadingSource(): Completable = imageManager.loadImageDisposable(
        "/static/img/android/games/background/odyssey/background.webp",
        findChildView(ViewIds.background_image) as ImageView
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Views from the destroyed layout must not be reused after the view is recreated, so the
        // cache is emptied.
        clearFindViewByIdCache()
    }

    fun showRules() {
        // Turns the bonus off. finishGame turns it on again.
        setBonusEnabled(false)
    }

    companion object {
        /**
         * Sets the bonus and game name on a new instance before it is returned.
         */
        fun newInstance(name: String, bonus: LuckyWheelBonus): Fragment =
            OdysseyFragment().apply {
                luckyWheelBonus = bonus
                gameName = name
            }
    }
}
