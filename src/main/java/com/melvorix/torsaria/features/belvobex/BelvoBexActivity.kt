/*
 * Runs the BelvoBex game screen by turning presenter calls into view changes. It switches among
 * the first, roulette and bonus screens, shows win and lose panels over a dimmed backdrop, and
 * sends taps back to the presenter. Views are found through bindByTag and kept in cachedViews, so
 * repeated calls reuse the same instance. The wheel and bonus views get callbacks that call the
 * presenter when their animations finish. restoreSavedState passes the saved timer values to the
 * presenter.
 */
package com.melvorix.torsaria.features.belvobex

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.belvobex.BelvoBexModule
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.belvobex.models.Animal
import com.melvorix.torsaria.features.belvobex.models.AnimalCharacteristic
import com.melvorix.torsaria.features.belvobex.models.Color
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorElement
import com.melvorix.torsaria.features.belvobex.models.SpinResult
import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter
import com.melvorix.torsaria.features.belvobex.views.BelvoBexBonusView
import com.melvorix.torsaria.features.belvobex.views.BelvoBexCharacterCharacteristicsView
import com.melvorix.torsaria.features.belvobex.views.BelvoBexCharacterElementView
import com.melvorix.torsaria.features.belvobex.views.BelvoBexWheelView

import com.melvorix.torsaria.di.GamesComponent


import mvp.BelvoBexView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setVisibleOrInvisible

class BelvoBexActivity : NewBaseGameWithBonusActivity(), BelvoBexView {

    /**
     * Maps view ids to views that have already been looked up. Only bindByTag fills it, and this
     * class never clears it.
     */
    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    @InjectPresenter
    override lateinit var presenter: BelvoBexPresenter

    // Looks a view up by id once and keeps it for later calls.
    fun bindByTag(tag: Int): View? {
        // The return inside the lambda makes bindByTag itself return null, so a missing id is not
        // cached and is searched again on the next call. Callers cast the result or use !!, so a
        // missing id throws at the call site.
        return cachedViews.getOrPut(tag) { findViewById(tag) ?: return null }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createBelvoBexComponent(BelvoBexModule()).inject(this)
    }

    override fun restoreSavedState() {
        super.restoreSavedState()
        // This block runs only when timeHolder is non-null; otherwise no saved time is passed to
        // the presenter.
        timeHolder?.apply {
            presenter.setSavedTime(savedTime())
            presenter.setMillisFutureTime(millisFutureTime())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_jungle_secret
    }

    override fun loadBackground() = imageManager.loadBackground(
        "/static/img/android/games/background/jungle/background.webp",
        bindByTag(R.id.background_image) as ImageView
    )

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return presenter
    }

    override fun initViews() {
        super.initViews()
        playButton.setOnButtonClick { handlePlayClick() }
    }

    private fun handlePlayClick() {
        // The bet is the value currently shown on the play button.
        presenter.makeBet(playButton.value)
    }

    override fun showProgress(isVisible: Boolean) {
        (bindByTag(R.id.progress) as FrameLayout).setVisibleOrGone(isVisible)
    }

    /**
     * Shows the table and fills both lists. An animal tap first clears the color list's selection
     * and then reports the animal, while a color tap goes straight to presenter.onColorClick.
     */
    override fun showCharacteristics(
        animalCharacteristics: List<AnimalCharacteristic>,
        colorCharacteristics: List<BelvoBexColorElement>
    ) {
        (bindByTag(R.id.characterCharacteristicsTable) as LinearLayout).setVisibleOrGone(true)
        (bindByTag(R.id.animals) as BelvoBexCharacterCharacteristicsView).setAnimalsCharacteristics(animalCharacteristics) {
            (bindByTag(R.id.colors) as BelvoBexCharacterCharacteristicsView).clearSelection()
            presenter.onAnimalClick(it)
        }
        (bindByTag(R.id.colors) as BelvoBexCharacterCharacteristicsView).setColorsCharacteristics(colorCharacteristics, presenter::onColorClick)
    }

    /**
     * Exactly one of first_screen, roulette_screen and bonus_screen is left visible.
     * showSpinResult and showBonusScreen follow the same pattern for their own screen.
     */
    override fun showFirstScreen() {
        bindByTag(R.id.bonus_screen)!!.setVisibleOrGone(false)
        bindByTag(R.id.roulette_screen)!!.setVisibleOrGone(false)
        bindByTag(R.id.first_screen)!!.setVisibleOrGone(true)
    }

    /**
     * The lose panel appears over the dimmed backdrop. setOnClickListener replaces any earlier
     * listener, so repeated calls do not stack handlers.
     */
    override fun showLoseScreen(betSum: String, currencySymbol: String) {
        (bindByTag(R.id.alert_black_back) as ImageView).setVisibleOrGone(true)
        bindByTag(R.id.lose_screen)!!.setVisibleOrGone(true)
        (bindByTag(R.id.play_more) as Button).apply {
            text = getString(R.string.play_one_more_time, betSum, currencySymbol)
            setOnClickListener { handlePlayMoreClick() }
        }
        (bindByTag(R.id.new_bet) as Button).apply { setOnClickListener { handleNewBetClick() } }
    }

    private fun handlePlayMoreClick() {
        presenter.onPlayMoreClick()
    }

    private fun handleNewBetClick() {
        presenter.onNewBetClick()
    }

    /**
     * When isAlreadyPlayed is true, the bonus button becomes invisible but keeps its space, and
     * the info text shows bonusWinSum. Otherwise the button is shown and the text is empty.
     */
    override fun showWinScreen(sumWin: String, bonusWinSum: String, isAlreadyPlayed: Boolean, currencySymbol: String) {
        (bindByTag(R.id.alert_black_back) as ImageView).setVisibleOrGone(true)
        bindByTag(R.id.win_screen)!!.setVisibleOrGone(true)
        (bindByTag(R.id.win_text_view) as TextView).text = getString(R.string.jungle_secret_win_status, sumWin, currencySymbol)
        (bindByTag(R.id.bt_bonus_game) as Button).let {
            (bindByTag(R.id.win_info_text) as TextView).text = if (isAlreadyPlayed) getString(R.string.jungle_secret_bonus_game, bonusWinSum, currencySymbol) else ""
            it.setOnClickListener { handleZenviTraClick() }
            it.setVisibleOrInvisible(!isAlreadyPlayed)
        }
        (bindByTag(R.id.bt_get_money) as Button).setOnClickListener { handleGetMoneyClick() }

    }

    private fun handleZenviTraClick() {
        presenter.onZenviTraClick()
    }

    private fun handleGetMoneyClick() {
        presenter.onGetMoneyClick()
    }

    /**
     * Hides the backdrop and both result panels but does not change which main screen is visible.
     */
    override fun hideResultScreens() {
        (bindByTag(R.id.alert_black_back) as ImageView).setVisibleOrGone(false)
        bindByTag(R.id.win_screen)!!.setVisibleOrGone(false)
        bindByTag(R.id.lose_screen)!!.setVisibleOrGone(false)
    }

    /**
     * Switches to the roulette screen, spins the wheel to the result's animal and color, and fills
     * the two picked cells. The first spin argument is true only when selectedColor is not
     * NO_COLOR.
     */
    override fun showSpinResult(spinResult: SpinResult, selectedAnimal: Animal, selectedColor: Color, coef: String) {
        bindByTag(R.id.bonus_screen)!!.setVisibleOrGone(false)
        bindByTag(R.id.first_screen)!!.setVisibleOrGone(false)
        bindByTag(R.id.roulette_screen)!!.setVisibleOrGone(true)
        (bindByTag(R.id.wheel) as BelvoBexWheelView).spin(
            selectedColor != Color.NO_COLOR,
            spinResult.result.animal,
            spinResult.result.color
        ) {
            // currencySymbol is read when the spin animation finishes, not when it starts.
            presenter.onSpinFinished(currencySymbol)
        }
        (bindByTag(R.id.animal) as BelvoBexCharacterElementView).apply {
            (getCachedView(R.id.element_characteristic) as ImageView).setImageResource(selectedAnimal.iconRes)
            (getCachedView(R.id.element_coef) as TextView).setVisibleOrGone(false)
        }
        (bindByTag(R.id.color) as BelvoBexCharacterElementView).apply {
            (getCachedView(R.id.element_characteristic) as ImageView).setImageResource(selectedColor.imageRes)
            (getCachedView(R.id.element_coef) as TextView).text = coef
            // Only the color cell shows a coefficient; the animal cell above hides its coefficient
            // text instead.
            setSelectedCoef()
        }
    }

    override fun showBonusScreen(selectedAnimal: Animal, animalsMap: List<List<Animal>>) {
        bindByTag(R.id.first_screen)!!.setVisibleOrGone(false)
        bindByTag(R.id.roulette_screen)!!.setVisibleOrGone(false)
        bindByTag(R.id.bonus_screen)!!.setVisibleOrGone(true)
        (bindByTag(R.id.bonus_view) as BelvoBexBonusView).apply {
            // setDefaultState runs first, before the selected animal, the listeners and animalsMap
            // are applied.
            setDefaultState()
            setSelectedAnimal(selectedAnimal)
            setOnClickListener { coord, animal -> presenter.onBonusCellClick(coord, animal) }
            // currencySymbol is read each time an animal is opened, not when the listener is set.
            setOpenedAnimalListener { presenter.onAnimalOpened(currencySymbol) }
            setAnimalsMap(animalsMap)
        }
    }

    override fun showDialog() {
        // Confirming calls presenter.onDialogConfirmed. The dialog is shown on the support
        // fragment manager under ConfirmDialogs.TAG.
        ConfirmDialogs.newInstance {
            presenter.onDialogConfirmed()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    /**
     * Reveals the given animal in the bonus view and passes a callback that calls
     * presenter.onBonusAnimalShown.
     */
    override fun showZenviTra(animal: Animal) {
        (bindByTag(R.id.bonus_view) as BelvoBexBonusView).setAnimal(animal) { presenter.onBonusAnimalShown() }
    }

    override fun setBonusActive(isActive: Boolean) {
        // Switches the bonus header between its active and inactive drawables.
        bindByTag(R.id.v_head_bonus)!!.setBackgroundResource(if (isActive) R.drawable.jungle_secret_bonus_active else R.drawable.jungle_secret_bonus_inactive)
    }

    @ProvidePresenter
    fun providePresenter(): BelvoBexPresenter {
        return presenter
    }
}
