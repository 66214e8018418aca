package com.melvorix.torsaria.features.odyssey

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di.odyssey.OdysseyView
import cj.GameResultModel
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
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

class OdysseyFragment : BaseCasinoBonusFragment(),
    OdysseyView {
    override fun setAvailable(available: Boolean) {
        (findChildView(ViewIds.odysseyProgress) as FrameLayout).visibility =
            if (available) View.VISIBLE else View.GONE
    }

    /**
     * Set by inject(this) in injectDependencies; providePresenter throws if it runs before that.
     */
    lateinit var odysseyPresenterFactory: GamesComponent.OdysseyComponent

    @InjectPresenter
    lateinit var odysseyPresenter: OdysseyPresenter


    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.odysseyComponent(OdysseyConfig()).inject(this)
    }

    val viewsCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Sorted by crystalType so the order doesn't depend on how the list is written, matching the
     * pairing in showResult.
     */
    private val crystalCoefViews by lazy {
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

    override fun showResult(data: GameResultModel.GameResult) {
        // Pairs views in crystalType order with the map's values in iteration order; zip drops any
        // extra views or entries, so those views keep their old values.
        crystalCoefViews.zip(data.coefficients.values) { view, coef ->
            // Whole positive coefficients are shown without a fraction part
            val value = coef.firstOrNull()?.let { it.toInt().takeIf { it > 0 } ?: it } ?: 0
            view.setCoefficient(getString(StringRes.factor, value.toString()))
            // A missing second or third element shows as 0.
            view.progressValue = coef.getOrNull(1)?.toInt() ?: 0
            view.count = coef.getOrNull(2)?.toInt()?.toString() ?: "0"
        }

        (findChildView(ViewIds.gameFieldView) as OdysseyGameFieldView).setCrystals(data) {
            odysseyPresenter.collectCrystals()
        }

        (findChildView(ViewIds.collectCrystalsTv) as TextView).visibility = View.VISIBLE
    }

    override fun showWinAmount(amount: Float, currency: String) {
        // The amount only updates the play-again text when the button is already shown; otherwise
        // it is ignored.
        if ((findChildView(ViewIds.playAgainBtn) as Button).visibility == View.VISIBLE) {
            setPlayAgainText(amount, currency)
            odysseyPresenter.updatePlayAgain(amount)
        }
    }

    override fun showWinDialog(
        result: OdysseyPresenter.Result,
        currencySymbol: String,
        collected: Boolean
    ) {
        // Bonuses become selectable again once the round ends; showRules turns them off.
        setBonusEnabled(true)

        (findChildView(ViewIds.finishTv) as TextView).text = when (result) {
            is OdysseyPresenter.Result.Win -> getString(
                StringRes.fruit_blast_win_desc,
                MoneyFormatter.format(floatToDouble(result.winAmount)),
                currencySymbol
            )
            is OdysseyPresenter.Result.Lose -> getString(StringRes.game_lose_status)
        }

        (findChildView(ViewIds.playAgainBtn) as Button).visibility = if (result.coefficient > 0f && collected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The text is set even when the button stays hidden, so it is ready if the button is shown
        // later.
        setPlayAgainText(result.coefficient, currencySymbol)
        (findChildView(ViewIds.collectCrystalsTv) as TextView).visibility = View.GONE
    }

    private fun setPlayAgainText(coefficient: Float, currencySymbol: String) {
        (findChildView(ViewIds.playAgainBtn) as Button).text =
            getString(StringRes.play_more, MoneyFormatter.format(floatToDouble(coefficient)), currencySymbol)
    }

    override fun setBetEnabled(visible: Boolean) {
        // Throws if the view isn't created yet or was already destroyed.
        findChildView(ViewIds.startScreen)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setGameEnabled(enabled: Boolean) {
        // Throws if the view isn't created yet or was already destroyed.
        findChildView(ViewIds.finishScreen)!!.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onScreenReady() {
        super.onScreenReady()
        (findChildView(ViewIds.gameFieldView) as OdysseyGameFieldView).setOnCrystalClick { row, col ->
            odysseyPresenter.onCrystalClick(listOf(row, col))
        }
        casinoMitaVia.setOnButtonClick(::onBetClick)
        (findChildView(ViewIds.newBetBtn) as Button).setOnClickListener(::onNewBetClick)
        (findChildView(ViewIds.playAgainBtn) as Button).setOnClickListener(::onPlayAgainClick)
    }

    private fun onBetClick(view: View) {
        odysseyPresenter.makeBet(casinoMitaVia.value)
    }

    private fun onNewBetClick(view: View) {
        odysseyPresenter.newBet()
        // Checks the bonus after the presenter has reset the game for a new bet.
        bonusesView.checkOldGameBonus()
    }

    private fun onPlayAgainClick(view: View) {
        odysseyPresenter.playAgain()
    }

    override val bonusPresenter: NewLuckyWheelBonusPresenter<*>
        get() = odysseyPresenter

    override fun getLayoutResId(): Int = LayoutIds.activity_odyssey

    /**
     * Only found views are cached; a missing id is searched again on every call and yields null.
     */
    override fun findChildView(id: Int): View? =
        viewsCache[id] ?: view?.findViewById<View>(id)?.also { viewsCache[id] = it }

    override fun clearFindViewByIdCache() {
        viewsCache.clear()
    }

    @ProvidePresenter
    fun providePresenter(): OdysseyPresenter = odysseyPresenterFactory.createPresenter(findRouter())

    override fun loadingSource(): Completable = imageManager.loadImageDisposable(
        "/static/img/android/games/background/odyssey/background.webp",
        findChildView(ViewIds.background_image) as ImageView
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views of the destroyed hierarchy so later lookups search the new one.
        clearFindViewByIdCache()
    }

    override fun showRules() {
        setBonusEnabled(false)
    }

    companion object {
        fun newInstance(name: String, bonus: LuckyWheelBonus): Fragment =
            OdysseyFragment().apply {
                luckyWheelBonus = bonus
                gameName = name
            }
    }
}
