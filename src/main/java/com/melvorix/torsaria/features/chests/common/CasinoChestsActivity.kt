/*
 * Hosts the chests game screen: it builds a keys panel and a chest panel inside the game field,
 * forwards bet and key taps to CasinoChestsPresenter, and carries out the presenter's view
 * commands. In a round, the bet panel hides while the keys stay shown. A key tap then swaps the
 * keys for the chest panel, and the chest's end-of-animation callback lets the presenter resume
 * balance updates. reset brings back the bet panel and keys. Subclasses choose the actual widgets
 * through createKeysField and createChestWidget.
 */
package com.melvorix.torsaria.features.chests.common

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.chests.ChestGameView
import com.melvorix.torsaria.di.GamesComponent
import ids.LayoutIds
import app.ui.ids.ViewIds
import com.melvorix.torsaria.features.chests.common.presenters.CasinoChestsPresenter
import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.features.chests.common.views.KeysFieldWidget
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.ui_core.utils.animation.ViewTransitions
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

abstract class CasinoChestsActivity : BaseCasinoBonusFragment(), ChestGameView {

    @InjectPresenter
    lateinit var casinoChestsPresenter: CasinoChestsPresenter

    private lateinit var chestField: ChestWidget
    private lateinit var keysField: KeysFieldWidget<*>

    override fun showChestResult(
        multiplier: String,
        betAmount: Float,
        state: ChestWidget.ChestState
    ) {
        // The end callback is attached before the new multiplier and state are applied. On finish
        // it calls onAnimationFinished and hands betAmount to setBetAmount; the presenter fills
        // betAmount with the round's win sum.
        chestField.setOnEndAnimation {
            casinoChestsPresenter.onAnimationFinished()
            setBetAmount(betAmount)
        }
        chestField.setMultiplier(multiplier)
        chestField.setChestState(state)
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        // Both flags are set so the keys ignore taps while a chest request runs. The presenter
        // turns them off in openChest and back on in onGameActionFinished.
        keysField.isClickable = enabled
        keysField.isEnabled = enabled
    }

    override fun showProgress() {
        // Every showProgress from the base class also ends the presenter's game action, which
        // re-enables the keys.
        super.showProgress()
        casinoChestsPresenter.onGameActionFinished()
    }

    override fun showOpenedChest() {
        // Runs after a bet is accepted: the bet panel fades out over 1000 ms and the text view
        // appears.
        ViewTransitions.setVisibilityAnimated(casinoMitaVia, View.GONE, 1000)
        requireView().findViewById<TextView>(ViewIds.text).visibility = View.VISIBLE
    }

    override fun resetChests() {
        // The chest is reset before it fades in, so the previous round's result is not visible
        // while the new request runs.
        chestField.reset()
        ViewTransitions.createScaleFadeAnimator(keysField, View.GONE).start()
        requireView().findViewById<TextView>(ViewIds.text).visibility = View.GONE
        ViewTransitions.createScaleFadeAnimator(chestField, View.VISIBLE).start()
    }

    override fun lockControls() {
        super.lockControls()
        // Mirrors showProgress: locking controls in the base class also starts the presenter's
        // game action.
        casinoChestsPresenter.onGameActionStarted()
    }

    override fun onDestroy() {
        super.onDestroy()
        chestField.destroy()
    }

    protected abstract fun createKeysField(): KeysFieldWidget<*>

    protected abstract fun createChestWidget(): ChestWidget

    override fun getLayoutResId(): Int = LayoutIds.casino_chests_x

    override fun onScreenReady() {
        super.onScreenReady()

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER

        // Both widgets share one full-size, centred params object and go into the same game_field
        // LinearLayout, keys first. Because chestField starts hidden, only the keys show at first.
        keysField = createKeysField()
        chestField = createChestWidget()
        chestField.visibility = View.GONE
        keysField.layoutParams = layoutParams
        chestField.layoutParams = layoutParams
        requireView().findViewById<LinearLayout>(ViewIds.game_field)
            .addView(keysField)
        requireView().findViewById<LinearLayout>(ViewIds.game_field)
            .addView(chestField)

        // The tapped position becomes the chest number sent to the repository.
        keysField.setOnItemClick { position ->
            casinoChestsPresenter.openChest(position)
        }

        // The bet panel's current value becomes the bet; the presenter ignores it when the balance
        // is insufficient.
        casinoMitaVia.setOnButtonClick {
            casinoChestsPresenter.makeBet(
                casinoMitaVia.value
            )
        }
    }

    override fun reset() {
        super.reset()
        // Undoes showOpenedChest and resetChests: the bet panel and keys return, and the chest
        // panel and text go away.
        ViewTransitions.setVisibilityAnimated(casinoMitaVia, View.VISIBLE, 1000)
        ViewTransitions.createScaleFadeAnimator(chestField, View.GONE).start()
        requireView().findViewById<TextView>(ViewIds.text).visibility = View.GONE
        ViewTransitions.createScaleFadeAnimator(keysField, View.VISIBLE).start()
    }

    /**
     * The base bonus screen works through this same presenter instance.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = casinoChestsPresenter

    /**
     * The generated binder calls this, so the presenter must be injected (CasinoChestsActivity_
     * MembersInjector) before presenters are bound.
     */
    @ProvidePresenter
    fun createPresenter(): CasinoChestsPresenter = casinoChestsPresenter
}
