/*
 * Hosts a bonus casino game screen whose presenter, built by Moxy from an injected factory, drives
 * it through the DorreTroView callbacks. onScreenReady wires the bet, new-bet and play-more
 * buttons to the presenter and puts a field view into the products container. showStartScreen
 * swaps that view for a fresh one, and showFruitField hands it each step and routes its clicks
 * back to the presenter. The win and lose dialogs fill the finish screen and the play-more label,
 * and showFinishScreen reports the round's end to the presenter. Every view lookup goes through
 * requireView, so these callbacks need a created view.
 */
package com.melvorix.torsaria.features.dorretro

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.garretia.utilities.MoneyFormatter
import com.garretia.utilities.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter
import com.melvorix.torsaria.features.dorretro.views.DorreTroProductCoeffView
import com.melvorix.torsaria.features.dorretro.views.DorreTroProductFieldView
import com.melvorix.torsaria.features.dorretro.models.DorreTroGame.Result.Bonus as BonusInfo
import com.melvorix.torsaria.features.dorretro.models.DorreTroGame.Result.StepInfo as ProductsField
import com.melvorix.torsaria.features.dorretro.models.DorreTroProductType as ProductType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType as BonusType
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.dorretro.DorreTroModule
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import res.R

class DorreTroFragment : BaseCasinoBonusFragment(), DorreTroView {

    @InjectPresenter
    lateinit var dorreTroPresenter: DorreTroPresenter

    /**
     * Set by injectDependencies and read by createDorreTroPresenter, so injection has to happen
     * before Moxy asks for the presenter, or the lateinit access throws.
     */
    @Inject
    lateinit var dorreTroPresenterFactory: GamesComponent.DorreTroPresenterFactory

    /**
     * Resolved on each access through requireView, which throws if the fragment has no view yet.
     * Nothing is cached, so a recreated view is the one that is updated.
     */
    private val bonusImages get() = run {
        listOf<ImageView>(
            requireView().findViewById(R.id.bonus_1),
            requireView().findViewById(R.id.bonus_2),
            requireView().findViewById(R.id.bonus_3),
            requireView().findViewById(R.id.bonus_4)
        )
    }

    /**
     * Matched to symbols by productType in showFruitField, not by list position.
     */
    private val coeffViews get() = run {
        listOf(
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_blueberry),
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_cherry),
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_grapes),
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_lemon),
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_strawberry),
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_bonus)
        )
    }

    /**
     * Builds the game's component with a new DorreTroModule and injects this fragment, which fills
     * dorreTroPresenterFactory.
     */
    override fun injectDependencies(component: GamesComponent) {
        component.createDorreTroComponent(DorreTroModule())
            .inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_fruit_blast

    override fun loadingSource(): Completable {
        val drawable =
            "/static/img/android/games/background/dorretro/background.webp"
        return imageManager.loadImageDisposable(drawable, requireView().findViewById(R.id.background_image))
    }

    /**
     * The same DorreTroPresenter instance serves both the base class's bonus calls and this
     * screen's game calls.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = dorreTroPresenter

    override fun showProgress(show: Boolean) {
        requireView().findViewById<View>(R.id.progress).isVisible = show
    }

    /**
     * The presenter is notified only when the screen is shown, not when it is hidden; the
     * play_more handler calls onGameActionFinished as well.
     */
    override fun showFinishScreen(visible: Boolean) {
        if (visible) getBonusPresenter().onGameActionFinished()
        requireView().findViewById<View>(R.id.finish_screen).isVisible = visible
    }

    /**
     * The two views move in opposite directions: true hides start_screen and shows info, and false
     * does the reverse.
     */
    override fun showGameScreen(visible: Boolean) {
        requireView().findViewById<View>(R.id.start_screen).isVisible = !visible
        requireView().findViewById<TextView>(R.id.info).isVisible = visible
    }

    override fun onScreenReady() {
        super.onScreenReady()
        casinoMitaVia.setOnButtonClick {
            // The stake is read from casinoMitaVia.value at click time, not when the listener is
            // set.
            dorreTroPresenter.play(casinoMitaVia.value)
        }
        requireView().findViewById<MaterialButton>(R.id.new_bet).setOnClickListener {
            dorreTroPresenter.newBet()
        }
        requireView().findViewById<MaterialButton>(R.id.play_more).setOnClickListener {
            // The presenter is told the game finished before the next round starts.
            getBonusPresenter().onGameActionFinished()
            dorreTroPresenter.playMore()
        }
        val productsFieldContainer = requireView().findViewById<FrameLayout>(R.id.products_field_container)
        // The field view must stay child 0, because showStartScreen and showFruitField look it up
        // at that index.
        productsFieldContainer.addView(DorreTroProductFieldView(requireContext()))
    }

    /**
     * Replaces the previous round's field view with a new one, so no old products or listeners
     * carry over; it relies on onScreenReady having added child 0 first.
     */
    override fun showStartScreen() {
        val productsFieldContainer = requireView().findViewById<FrameLayout>(R.id.products_field_container)
        productsFieldContainer.removeViewAt(0)
        productsFieldContainer.addView(DorreTroProductFieldView(requireContext()))
        coeffViews.forEach {
            it.setDefaultState()
        }
    }

    override fun showWinFinishDialog(
        amount: Float,
        message: String,
        winAmount: Float,
        bonuses: List<BonusInfo>
    ) {
        // Hiding all images first means a win with fewer bonuses than the last one shows no stale
        // images; for example, two bonuses show only bonus_1 and bonus_2.
        bonusImages.forEach {
            it.isVisible = false
        }
        val finishInfo = requireView().findViewById<TextView>(R.id.finish_info)
        // Cleared before the loop adds one newline-prefixed line per bonus, so it stays empty when
        // there are no bonuses.
        finishInfo.text = ""
        requireView().findViewById<TextView>(R.id.finish_desc).text = getString(
            R.string.fruit_blast_win_desc,
            MoneyFormatter.format2(floatToDouble(amount)),
            message
        )

        bonuses.forEachIndexed { index, gameBonus ->
            // bonuses may hold at most four items, one per image view.
            bonusImages[index].setImageResource(bonusImageResource(gameBonus.bonusType))
            bonusImages[index].isVisible = true
            finishInfo.text = "${finishInfo.text}\n${gameBonus.desc}"
        }

        // The play-more label shows winAmount, while the description above shows amount.
        updatePlayMoreButton(winAmount, message)
    }

    /**
     * Follows the win layout but uses fixed bad-luck texts, keeps every bonus image hidden, and
     * shows amount only on the play-more label.
     */
    override fun showLoseFinishDialog(amount: Float, message: String) {
        bonusImages.forEach {
            it.isVisible = false
        }
        requireView().findViewById<TextView>(R.id.finish_desc).text = getString(R.string.game_bad_luck)
        requireView().findViewById<TextView>(R.id.finish_info).text = getString(R.string.game_try_again)

        updatePlayMoreButton(amount, message)
    }

    /**
     * The safe cast leaves the field untouched when child 0 is not a field view. checkEndGame and
     * makeAction are passed as references, so the field reports to the presenter directly.
     */
    override fun showFruitField(stepInfo: ProductsField, fruits: Map<ProductType, List<Float>>) {
        val dorreTroProducts =
            requireView().findViewById<FrameLayout>(R.id.products_field_container)
                .getChildAt(0) as? DorreTroProductFieldView
        dorreTroProducts?.apply {
            setProducts(stepInfo, dorreTroPresenter::checkEndGame)
            setProductsClickListener(dorreTroPresenter::makeAction)
        }

        // Only coefficient views whose productType is a key of fruits get new info; the others
        // keep what they had.
        coeffViews.forEach {
            fruits[it.productType]?.let { coeffInfo ->
                it.setCoeffInfo(coeffInfo)
            }
        }
    }

    @ProvidePresenter
    fun createDorreTroPresenter(): DorreTroPresenter =
        dorreTroPresenterFactory.create(findRouter())

    /**
     * Formats newBalance with MoneyFormatter.format2 and puts it, together with the string the
     * callers pass as message, into the play_more text.
     */
    private fun updatePlayMoreButton(newBalance: Float, currency: String) {
        val winAmountString = MoneyFormatter.format2(floatToDouble(newBalance))
        val winText = getString(R.string.play_more, winAmountString, currency)
        requireView().findViewById<MaterialButton>(R.id.play_more).text = winText
    }

    /**
     * Maps four bonus types to finish-screen drawables; any other type yields 0 instead of a
     * drawable id.
     */
    @DrawableRes
    private fun bonusImageResource(bonusType: BonusType): Int {
        return when (bonusType) {
            BonusType.DOUBLE_BONUS -> R.drawable.fruit_blast_bonus_money_x2
            BonusType.RETURN_HALF -> R.drawable.fruit_blast_bonus_money
            BonusType.FREE_BET -> R.drawable.fruit_blast_bonus_free_bet
            BonusType.FREE_SPIN -> R.drawable.fruit_blast_bonus_free_spin
            else -> 0
        }
    }

    companion object {
        /**
         * luckyWheelBonus and gameName are properties inherited from BaseCasinoBonusFragment and
         * are set directly on the new instance.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment = DorreTroFragment().apply {
            this@apply.luckyWheelBonus = gameBonus
            this@apply.gameName = name
        }
    }
}
