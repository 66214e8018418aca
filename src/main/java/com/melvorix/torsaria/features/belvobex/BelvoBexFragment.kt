/*
 * Fragment for a wheel game with a bonus round. It switches between a first screen, a roulette
 * screen and a bonus screen by toggling their visibility, and lays win and lose overlays on top. A
 * bet starts when the bet view is clicked and is passed to presenter.makeBet. The presenter then
 * calls back into these view methods to spin the wheel, fill the history tables, open the bonus
 * grid and show the result dialogs, and each user action in those views is forwarded back to the
 * presenter. Moxy creates the presenter through providePresenter, so the factory must already be
 * injected by then.
 */
package com.melvorix.torsaria.features.belvobex

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di.config3.GameTypeHolder
import com.melvorix.torsaria.di.GamesComponent
import app.gamesview.GamesView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter
import com.melvorix.torsaria.features.belvobex.views.BelvoBexBonusView
import com.melvorix.torsaria.features.belvobex.views.BelvoBexCharacterCharacteristicsView
import com.melvorix.torsaria.features.belvobex.views.BelvoBexCharacterElementView
import com.melvorix.torsaria.features.belvobex.views.BelvoBexWheelView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import jungle.AnimalCharacteristic
import jungle.ColorCharacteristic
import jungle.JungleAnimal
import jungle.JungleColor
import jungle.SpinResult
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import common.model.defaultString
import resources.AppResources
import resources.LayoutIds
import resources.StringRes
import app.ui.ids.ViewIds

class BelvoBexFragment : BaseCasinoBonusFragment(), GamesView {

    
    /**
     * Fills belvoBexPresenterFactory; this has to happen before Moxy calls providePresenter, or
     * the lateinit factory throws.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.belvoBexComponent(GameTypeHolder()).inject(this);
    }

    @InjectPresenter
    override lateinit var presenter: BelvoBexPresenter

    /**
     * Reached through the generated binder's providePresenter; the factory receives the router
     * found for this fragment.
     */
    @ProvidePresenter
    fun providePresenter(): BelvoBexPresenter = belvoBexPresenterFactory.create(this.findRouter())

    lateinit var belvoBexPresenterFactory: GamesComponent.BelvoBexComponent

    override fun onScreenReady() {
        super.onScreenReady()
        // Reads the bet view's value at click time, so each bet uses the amount shown at that
        // moment.
        casinoMitaVia.setOnButtonClick { presenter.makeBet(casinoMitaVia.value) }
    }

    override fun showBetInfo(visible: Boolean, gameType: GameType) {
        super.showBetInfo(visible, gameType)
        // Tells the presenter only after the base class has updated the bet info.
        presenter.onBetInfoShown()
    }

    /**
     * Returns the image manager's Completable for loading the background into the background image
     * view.
     */
    override fun loadingSource(): Completable {
        return imageManager.loadBackground(
            "/static/img/android/games/background/jungle/background.webp",
            requireView().findViewById(ViewIds.background_image))
    }

    override fun showWinAmount(sumWin: Float, currency: String) {
        // Acts only while the play-more button is visible, which showMessage sets up. The button's
        // amount and the presenter's bet sum are then both taken from sumWin.
        if (requireView().findViewById<Button>(ViewIds.play_more).visibility == View.VISIBLE) {
            val formattedSum = MoneyFormatter.formatAmount(sumWin.floatToDouble())
            requireView().findViewById<Button>(ViewIds.play_more).text =
                getString(
                    StringRes.play_more,
                    formattedSum,
                    currencySymbol
                )
            presenter.updateBetSum(sumWin)
        }
    }

    /**
     * The first, roulette and bonus screens are toggled so that only one is visible;
     * showGameResult and showCombinations follow the same pattern.
     */
    override fun showStartDialog() {
        requireView().findViewById<View>(ViewIds.bonus_screen).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.roulette_screen).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.first_screen).visibility = View.VISIBLE
    }

    /**
     * The only effect is to show or hide the progress frame.
     */
    override fun setSoundEnabled3(enabled: Boolean) {
        requireView().findViewById<FrameLayout>(ViewIds.progress).visibility =
            if (enabled) View.VISIBLE
            else View.GONE
    }

    override fun showGameHistory(
        animalCharacteristics: List<AnimalCharacteristic>,
        colorCharacteristics: List<ColorCharacteristic>) {
        requireView().findViewById<LinearLayout>(ViewIds.characterCharacteristicsTable).visibility = View.VISIBLE
        // Choosing an animal first resets the color table's selection, so the presenter gets the
        // animal choice without a leftover color highlight.
        requireView().findViewById<BelvoBexCharacterCharacteristicsView>(ViewIds.animals).setAnimalsCharacteristics(animalCharacteristics) {
            requireView().findViewById<BelvoBexCharacterCharacteristicsView>(ViewIds.colors).resetSelection()
            presenter.onAnimalClick(it)
        }
        // Color clicks go straight to the presenter and leave the animal selection as it is.
        requireView().findViewById<BelvoBexCharacterCharacteristicsView>(ViewIds.colors).setColorsCharacteristics(colorCharacteristics) {
            presenter.onColorClick(it)
        }
    }

    override fun setAutoPlay(autoplay: Boolean) {
        // Picks the active or inactive bonus background according to the autoplay flag.
        requireView().findViewById<View>(ViewIds.v_head_bonus)
            .setBackgroundResource(if (autoplay) AppResources.jungle_secret_bonus_active else AppResources.jungle_secret_bonus_inactive)
    }

    override fun showGameResult(
        spinResult: SpinResult,
        selectedAnimal: JungleAnimal,
        selectedColor: JungleColor,
        coef: String
    ) {
        requireView().findViewById<View>(ViewIds.bonus_screen).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.first_screen).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.roulette_screen).visibility = View.VISIBLE
        // The first argument is true only when a real color was picked. The completion callback
        // hands the currency symbol to the presenter once the spin ends.
        requireView().findViewById<BelvoBexWheelView>(ViewIds.wheel).spin(
            selectedColor != JungleColor.NO_COLOR,
            spinResult.wheelResult.animal,
            spinResult.wheelResult.color
        ) {
            presenter.onSpinFinished(currencySymbol)
        }
        requireView().findViewById<BelvoBexCharacterElementView>(ViewIds.animal).let {
            it.findViewById<ImageView>(ViewIds.element_characteristic)
                .setImageResource(selectedAnimal.imageRes)
            // The animal element shows only its picture, while the color element below also shows
            // the coefficient and is marked as selected.
            it.findViewById<TextView>(ViewIds.element_coef).visibility = View.GONE
        }
        requireView().findViewById<BelvoBexCharacterElementView>(ViewIds.color).let {
            it.findViewById<ImageView>(ViewIds.element_characteristic)
                .setImageResource(selectedColor.imageRes)
            it.findViewById<TextView>(ViewIds.element_coef).text = coef
            it.setSelectedCoef()
        }
    }

    override fun showCombinations(
        selectedAnimal: JungleAnimal,
        animalsMap: List<List<JungleAnimal>>) {
        requireView().findViewById<View>(ViewIds.first_screen).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.roulette_screen).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.bonus_screen).visibility = View.VISIBLE
        requireView().findViewById<BelvoBexBonusView>(ViewIds.bonus_view).let {
            // The bonus view is reset before the selected animal and listeners are set, and the
            // map comes last, after everything it needs is in place.
            it.setDefaultState()
            it.setSelectedAnimal(selectedAnimal)
            it.setOnClickListener { coord, element ->
                presenter.onBonusCellClick(coord, element)
            }
            it.setOpenedAnimalListener {
                presenter.onAnimalOpened(currencySymbol)
            }
            it.setAnimalsMap(animalsMap)
        }
    }

    override fun showBetInfo(animal: JungleAnimal) {
        requireView().findViewById<BelvoBexBonusView>(ViewIds.bonus_view).let {
            // The presenter is told when the bonus animal reveal finishes, through the view's
            // callback.
            it.setAnimal(animal) {
                presenter.onBonusAnimalShown()
            }
        }
    }

    /**
     * Hides the dark backdrop and both the win and lose overlays, leaving the screen underneath as
     * it was.
     */
    override fun showError() {
        requireView().findViewById<ImageView>(ViewIds.alert_black_back).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.win_screen).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.lose_screen).visibility = View.GONE
    }

    override fun showDialog(
        sumWin: String,
        bonusWinSum: String,
        isGoBonus: Boolean,
        currencySymbol: String) {
        // Win overlay: the backdrop and win screen appear with the formatted win sum and currency.
        requireView().findViewById<ImageView>(ViewIds.alert_black_back).visibility = View.VISIBLE
        requireView().findViewById<View>(ViewIds.win_screen).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.win_text_view).text =
            getString(
                StringRes.jungle_secret_win_status,
                sumWin,
                currencySymbol
            )
        requireView().findViewById<Button>(ViewIds.bt_bonus_game).apply {
            requireView().findViewById<TextView>(ViewIds.win_info_text).text =
                if (isGoBonus) {
                    getString(
                        StringRes.jungle_secret_bonus_game,
                        bonusWinSum,
                        currencySymbol
                    )
                } else {
                    String.defaultString()
                }
            setOnClickListener {
                presenter.onZenviTraClick()
            }
            // INVISIBLE rather than GONE keeps the button's space, so the dialog layout does not
            // shift when no bonus is offered.
            visibility = if (isGoBonus) View.VISIBLE else View.INVISIBLE
        }
        requireView().findViewById<Button>(ViewIds.bt_get_money).setOnClickListener {
            presenter.onGetMoneyClick()
        }
    }

    /**
     * Lose overlay: the play-more button repeats the bet sum, and new-bet lets the user choose
     * again. Bonus use is enabled again at the end.
     */
    override fun showMessage(betSum: String, currencySymbol: String) {
        requireView().findViewById<ImageView>(ViewIds.alert_black_back).visibility = View.VISIBLE
        requireView().findViewById<View>(ViewIds.lose_screen).visibility = View.VISIBLE
        requireView().findViewById<Button>(ViewIds.play_more).apply {
            text =
                getString(
                    StringRes.play_more,
                    betSum,
                    currencySymbol
                )
            setOnClickListener { presenter.onPlayMoreClick() }
        }
        requireView().findViewById<Button>(ViewIds.new_bet).setOnClickListener {
            presenter.onNewBetClick()
        }
        setBonusEnabled(true)
    }

    override fun hideProgress() {
        // Shows a confirmation dialog; the presenter hears about cancellation only when the user
        // confirms.
        ConfirmDialogs.newInstance({
            presenter.onCancelConfirmed()
        })
            .show(childFragmentManager, ConfirmDialogs.TAG)
    }

    /**
     * The game presenter also serves as the lucky-wheel bonus presenter.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun hideWinAmount() {
        super.hideWinAmount()
        // If no balance is selected, this returns right after the base class runs and sends no
        // account data to the presenter.
        val selectedAccount = selectedBalance ?: return
        presenter.setBalanceId(selectedAccount.id)
        presenter.setCurrencyId(selectedAccount.currencyId)
    }

    override fun getLayoutResId(): Int = LayoutIds.activity_jungle_secret

    companion object {
        /**
         * Sets the bonus and game name on the new instance before it is returned, so they are
         * present before the fragment is shown.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = BelvoBexFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }

}
