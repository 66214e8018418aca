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

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter


import odysseymodel.OdysseyModel.CoefficientsData

import odysseyview.GetBonusView

import org.melvorix.ui_common.utils.Converter
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setVisibleOrGone

import resources.LayoutIds
import resources.StringIds
import app.ui.ids.ViewIds

class OdysseyActivity : NewBaseGameWithBonusActivity(), GetBonusView {

    @InjectPresenter
    lateinit var odysseyPresenter: OdysseyPresenter

    /**
     * Sorted by crystalType so that list position decides which view receives which coefficient
     * entry in updateCoefficients.
     */
    private val crystalViews by lazy {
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
        odysseyPresenter.makeBet(casinoMitaVia.value)
    }

    private fun onNewBetClick(view: View) {
        prepareNewBet()
        odysseyPresenter.onNewBetClicked()
    }

    private fun onPlayAgainClick(view: View) {
        odysseyPresenter.playAgain()
    }

    override fun setStartScreenVisible(visible: Boolean) {
        findViewById<View>(ViewIds.startScreen).setVisibleOrGone(visible)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = odysseyPresenter

    override fun showResult(result: OdysseyPresenter.Result, currencySymbol: String) {
        findViewById<TextView>(ViewIds.finishTv).text = when(result) {
            is OdysseyPresenter.Result.Win -> getString(
                StringIds.fruit_blast_win_desc,
                MoneyFormatter.format2(Converter.convert(result.winSum)),
                currencySymbol
            )
            is OdysseyPresenter.Result.Lose -> getString(StringIds.game_lose_status)
        }

        findViewById<Button>(ViewIds.playAgainBtn).let {
            // Hidden when the coefficient is zero or below, but the label is still filled in
            // either way.
            it.setVisibleOrGone(result.coefficient > 0)
            it.text = getString(StringIds.play_more, result.coefficient.toString(), currencySymbol)
        }

        findViewById<TextView>(ViewIds.collectCrystalsTv).setVisibleOrGone(false)
    }

    override fun setFinishScreenVisible(visible: Boolean) {
        findViewById<View>(ViewIds.finishScreen).setVisibleOrGone(visible)
    }

    override fun initViews() {
        super.initViews()

        findViewById<OdysseyGameFieldView>(ViewIds.gameFieldView).setOnCrystalClick { x, y ->
            odysseyPresenter.makeMove(listOf(x, y))
        }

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
     * Returns the injected field, so injectDependencies must run before Moxy asks for the
     * presenter, or the lateinit read throws.
     */
    @ProvidePresenter
    fun provideOdysseyPresenter(): OdysseyPresenter = odysseyPresenter

    override fun setProgressVisible(visible: Boolean) {
        findViewById<FrameLayout>(ViewIds.odysseyProgress).setVisibleOrGone(visible)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) = gamesComponent.createOdysseyComponent(OdysseyModule())
        .inject(this)

    override fun loadBackground() = getImageManager().loadBackground(
            "/static/img/android/games/background/odyssey/background.webp", findViewById(ViewIds.background_image)
    )

    override fun updateCoefficients(data: CoefficientsData) {
        // zip pairs views with entries by position and stops at the shorter list, so views without
        // an entry keep their previous values.
        crystalViews.zip(data.crystalCoefficients.values).forEach { (crystalCoefView, coefficients) ->
            crystalCoefView.apply {
                // A positive whole part is shown as an integer, otherwise the raw value
                coefficient =
                    getString(StringIds.factor, (coefficients.firstOrNull()?.run {
                        // For example 2.7 shows "2", 0.5 shows "0.5", and a missing first entry
                        // shows "0".
                        this.toInt().let {
                            if (it > 0) it else this
                        }
                    } ?: 0).toString())
                // A missing second or third entry falls back to 0, and toInt truncates toward
                // zero.
                progressValue = coefficients.getOrElse(1) { 0.0f }.toInt()
                count = coefficients.getOrElse(2) { 0.0f }.toInt().toString()
            }
        }

        // The presenter is told only through this callback, once the field has taken the new
        // crystals.
        findViewById<OdysseyGameFieldView>(ViewIds.gameFieldView).setCrystals(data) {
            odysseyPresenter.onCrystalsUpdated()
        }

        // Hidden again by showResult when a round ends.
        findViewById<TextView>(ViewIds.collectCrystalsTv).setVisibleOrGone(true)
    }

    override fun resetState() {
        setGameInProgress(false)
    }
}
