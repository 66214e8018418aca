/*
 * Runs the Odyssey crystal game screen as the OdysseyView of OdysseyPresenter. initViews forwards
 * button and crystal taps to the presenter. The presenter calls back to show or hide the start,
 * finish and progress overlays, to fill the field and the coefficient panels in showField, and to
 * write the result in finishGame. The collect-crystals label is shown by each showField and hidden
 * by finishGame.
 */
package com.melvorix.torsaria.features.odyssey

import com.melvorix.torsaria.di.odyssey.OdysseyModule
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter
import com.melvorix.torsaria.features.odyssey.views.OdysseyCrystalCoefView
import com.melvorix.torsaria.features.odyssey.views.OdysseyGameFieldView

import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter


import com.melvorix.torsaria.features.odyssey.models.OdysseyGame


import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setVisibleOrGone

import resources.LayoutIds
import resources.StringIds
import app.ui.ids.ViewIds

class OdysseyActivity : NewBaseGameWithBonusActivity(), OdysseyView {

    @InjectPresenter
    lateinit var odysseyPresenter: OdysseyPresenter

    /**
     * Sorted by crystalType; showField gives each view the coefficients of its crystal.
     */
    private val crystalViews by lazy {
        // findViewById runs on first access, so crystalViews must not be read before the layout is
        // inflated. After sorting, views with a null crystalType come first, and showField skips
        // them.
        listOf(
            (findViewById(ViewIds.redCrystal) as OdysseyCrystalCoefView),
            (findViewById(ViewIds.blueCrystal) as OdysseyCrystalCoefView),
            (findViewById(ViewIds.yellowCrystal) as OdysseyCrystalCoefView),
            (findViewById(ViewIds.purpleCrystal) as OdysseyCrystalCoefView),
            (findViewById(ViewIds.greenCrystal) as OdysseyCrystalCoefView),
            (findViewById(ViewIds.pinkCrystal) as OdysseyCrystalCoefView)
        ).sortedWith(CrystalTypeComparator())
    }

    private fun onPlayClick(view: View) {
        // Sends the current value of casinoMitaVia to makeBet. initViews attaches this handler to
        // the casinoMitaVia button.
        odysseyPresenter.makeBet(casinoMitaVia.value)
    }

    private fun onNewBetClick(view: View) {
        odysseyPresenter.onNewBetClicked()
    }

    private fun onPlayAgainClick(view: View) {
        odysseyPresenter.playAgain()
    }

    override fun showStartScreen(show: Boolean) {
        findViewById<View>(ViewIds.startScreen).setVisibleOrGone(show)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = odysseyPresenter

    /**
     * The text argument is used as the currency symbol. A Win puts winSum, formatted by
     * MoneyFormatter.format2, into the win string; a Lose shows the fixed lose status. The when
     * has no else because Win and Lose cover every GameResult.
     */
    override fun finishGame(result: OdysseyPresenter.GameResult, text: String) {
        val currencySymbol = text
        findViewById<TextView>(ViewIds.finishTv).text = when(result) {
            is OdysseyPresenter.GameResult.Win -> getString(
                StringIds.fruit_blast_win_desc,
                MoneyFormatter.format2(result.winSum.toDouble()),
                currencySymbol
            )
            is OdysseyPresenter.GameResult.Lose -> getString(StringIds.game_lose_status)
        }

        findViewById<Button>(ViewIds.playAgainBtn).let {
            // Hidden when the stake is zero or below, but the label is still filled in either way.
            it.setVisibleOrGone(result.betSum > 0)
            it.text = getString(StringIds.play_more, MoneyFormatter.format2(result.betSum.toDouble()), currencySymbol)
        }

        findViewById<TextView>(ViewIds.collectCrystalsTv).setVisibleOrGone(false)
    }

    override fun showFinishScreen(show: Boolean) {
        findViewById<View>(ViewIds.finishScreen).setVisibleOrGone(show)
    }

    override fun initViews() {
        super.initViews()

        // Each crystal tap becomes a move, passed as the two-element list [x, y] in that order.
        findViewById<OdysseyGameFieldView>(ViewIds.gameFieldView).setOnCrystalClick { x, y ->
            odysseyPresenter.makeMove(listOf(x, y))
        }

        // Each of the three buttons maps to exactly one presenter call.
        casinoMitaVia.setOnButtonClick {
            onPlayClick(it)
        }

        findViewById<Button>(ViewIds.newBetBtn).setOnClickListener {
            onNewBetClick(it)
        }

        findViewById<Button>(ViewIds.playAgainBtn).setOnClickListener {
            onPlayAgainClick(it)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_odyssey

    /**
     * Called by OdysseyPresenterField.providePresenter in the binder; it returns the
     * odysseyPresenter property as it stands.
     */
    @ProvidePresenter
    fun provideOdysseyPresenter(): OdysseyPresenter = odysseyPresenter

    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(ViewIds.odysseyProgress).setVisibleOrGone(show)
    }

    /**
     * Creates the Odyssey component with a new OdysseyModule and injects this activity's
     * dependencies.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) = gamesComponent.createOdysseyComponent(OdysseyModule())
        .inject(this)

    /**
     * Loads the background from a relative path into background_image and returns the Completable
     * from loadImageDisposable.
     */
    override fun loadBackground(): Completable = imageManager.loadImageDisposable(
            "/static/img/android/games/background/odyssey/background.webp", findViewById(ViewIds.background_image)
    )

    /**
     * Fills every coefficient panel first, then the field. onCrystalsUpdated is reported back only
     * when the field view invokes the callback passed to setCrystals.
     */
    override fun showField(stepInfo: OdysseyGame.StepInfo) {
        // Each view takes the entry of its crystal; views without an entry keep their previous
        // values.
        crystalViews.forEach { crystalCoefView ->
            val coefficients = crystalCoefView.crystalType?.let { stepInfo.coefInfo[it] } ?: return@forEach
            crystalCoefView.apply {
                // A positive whole part is shown as an integer, otherwise the raw value
                coefficient =
                    getString(StringIds.factor, (coefficients.firstOrNull()?.run {
                        // Index 0 is the factor, and toInt truncates it. For example, 3.0 gives
                        // "3" and 2.7 gives "2", while 0.5 and -1.5 stay "0.5" and "-1.5". An
                        // empty list gives "0". The chosen text is then formatted into the factor
                        // string.
                        this.toInt().let {
                            if (it > 0) it else this
                        }
                    } ?: 0).toString())
                // Index 1 is the progress and index 2 the count, both truncated toward zero.
                // Missing entries give 0, so [4.0] shows progress 0 and count "0".
                progressValue = coefficients.getOrElse(1) { 0.0f }.toInt()
                count = coefficients.getOrElse(2) { 0.0f }.toInt().toString()
            }
        }

        findViewById<OdysseyGameFieldView>(ViewIds.gameFieldView).setCrystals(stepInfo) {
            odysseyPresenter.onCrystalsUpdated()
        }

        // Hidden again by finishGame when a round ends.
        findViewById<TextView>(ViewIds.collectCrystalsTv).setVisibleOrGone(true)
    }
}
