package com.melvorix.torsaria.features.dorretro

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.doubleValue
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter
import com.melvorix.torsaria.features.dorretro.views.DorreTroProductCoeffView
import com.melvorix.torsaria.features.dorretro.views.DorreTroProductFieldView
import dorretro.di.DorreTroGameProvider
import app.dorretro.DorreTroGame
import app.dorretro.DorreTroSymbol
import app.factory.dorretro.GameView
import com.melvorix.torsaria.di.GamesComponent
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import mvp.findRouter
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LuckyWheelBonus
import common.model.defaultString
import res.R

class DorreTroFragment : BaseCasinoBonusFragment(), GameView {

    @InjectPresenter
    lateinit var dorreTroPresenter: DorreTroPresenter

    @Inject
    lateinit var dorreTroPresenterFactory: GamesComponent.DorreTroComponent

    /**
     * Resolved on first access through requireView, which throws if the fragment has no view yet.
     * The list is cached afterwards.
     */
    private val bonusImages by lazy {
        listOf<ImageView>(
            requireView().findViewById(R.id.bonus_1),
            requireView().findViewById(R.id.bonus_2),
            requireView().findViewById(R.id.bonus_3),
            requireView().findViewById(R.id.bonus_4)
        )
    }

    /**
     * Matched to symbols by productType in showCrystalsState, not by list position.
     */
    private val coeffViews by lazy {
        listOf(
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_blueberry),
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_cherry),
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_grapes),
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_lemon),
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_strawberry),
            requireView().findViewById<DorreTroProductCoeffView>(R.id.coeff_bonus)
        )
    }

    override fun injectDependencies(component: GamesComponent) {
        component
            .plus(DorreTroGameProvider())
            .inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_fruit_blast

    /**
     * The relative path is handed to imageManager. The returned disposable lets the load be
     * cancelled.
     */
    override fun loadingSource(): Completable {
        val drawable =
            "/static/img/android/games/background/dorretro/background.webp"
        return imageManager.loadImageDisposable(drawable, requireView().findViewById(R.id.background_image))
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = dorreTroPresenter

    /**
     * Toggles only the play-more button's visibility.
     */
    override fun setInputEnabled3(enabled: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.play_more).isVisible = enabled
    }

    /**
     * The start screen and the info text always have opposite visibility.
     */
    override fun setAutoPlayEnabled(enabled: Boolean) {
        requireView().findViewById<View>(R.id.start_screen).isVisible = !enabled
        requireView().findViewById<TextView>(R.id.info).isVisible = enabled
    }

    override fun setBetButtonEnabled(enabled: Boolean) {
        // Controls only the progress indicator's visibility.
        requireView().findViewById<View>(R.id.progress).isVisible = enabled
    }

    override fun setLoading(visible: Boolean) {
        // The current bonus is cleared whenever the finish screen is shown.
        if (visible) getBonusPresenter().resetCurrentBonus()
        requireView().findViewById<View>(R.id.finish_screen).isVisible = visible
    }

    override fun setRepeatEnabled(enabled: Boolean) {
        setBonusEnabled(enabled)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        casinoMitaVia.setOnButtonClick {
            dorreTroPresenter.makeBet(casinoMitaVia.value)
        }
        // The game presenter is notified before the base presenter.
        requireView().findViewById<MaterialButton>(R.id.new_bet).setOnClickListener {
            dorreTroPresenter.onNewBetClicked()
            basePresenter().onNewBet()
        }
        requireView().findViewById<MaterialButton>(R.id.play_more).setOnClickListener {
            // The bonus is reset before the play-more action runs.
            getBonusPresenter().resetCurrentBonus()
            dorreTroPresenter.onPlayMoreClicked()
        }
        val productsFieldContainer = requireView().findViewById<FrameLayout>(R.id.products_field_container)
        // The field view must stay child 0, because hideDialog and showCrystalsState look it up at
        // that index.
        productsFieldContainer.addView(DorreTroProductFieldView(requireContext()))
    }

    override fun hideDialog() {
        val productsFieldContainer = requireView().findViewById<FrameLayout>(R.id.products_field_container)
        // Replacing the field view, rather than reusing it, starts the next round from a fresh
        // field. The coefficient views are reset to match.
        productsFieldContainer.removeViewAt(0)
        productsFieldContainer.addView(DorreTroProductFieldView(requireContext()))
        setInputEnabled3(true)
        coeffViews.forEach {
            it.setDefaultState()
        }
    }

    override fun showWinResult(
        winAmount: Float,
        currencySymbol: String,
        newBalance: Float,
        bonuses: List<DorreTroGame.GameResult.GameBonus>
    ) {
        // All images are hidden first, so a round with fewer bonuses shows no leftovers from the
        // previous one.
        bonusImages.forEach {
            it.isVisible = false
        }
        // Cleared here so each bonus description can be appended after its own line break.
        requireView().findViewById<TextView>(R.id.finish_info).text =
            String.defaultString()
        requireView().findViewById<TextView>(R.id.finish_desc).text = getString(
            R.string.fruit_blast_win_desc,
            MoneyFormatter.format(winAmount.doubleValue()),
            currencySymbol
        )

        bonuses.forEachIndexed { index, gameBonus ->
            val bonusType = gameBonus.bonusType

            // bonuses may hold at most four items, one per image view. Bonus types other than the
            // four mapped ones get resource 0.
            bonusImages[index].setImageResource(bonusType.bonusImageResource())
            bonusImages[index].isVisible = true

            requireView().findViewById<TextView>(R.id.finish_info).text = requireView().findViewById<TextView>(R.id.finish_info).text.toString() + "\n" + gameBonus.desc
        }

        updatePlayMoreButton(newBalance, currencySymbol)
    }

    override fun showBalance(newBalance: Float, currencySymbol: String) {
        bonusImages.forEach {
            it.isVisible = false
        }
        requireView().findViewById<TextView>(R.id.finish_desc).text = getString(R.string.game_bad_luck)
        requireView().findViewById<TextView>(R.id.finish_info).text = getString(R.string.game_try_again)

        updatePlayMoreButton(newBalance, currencySymbol)
    }

    override fun showWinAmount(newBalance: Float, currency: String) {
        updatePlayMoreButton(newBalance, currency)
        // The presenter keeps this balance as the sum for the next play-more round.
        dorreTroPresenter.setPlayMoreSum(newBalance)
    }

    override fun showCrystalsState(
        productsField: DorreTroGame.GameResult.GameStepInfo,
        coeffsInfo: Map<DorreTroSymbol, List<Float>>
    ) {
        // The safe cast skips the update if child 0 is not the field view.
        val dorreTroProducts =
            requireView().findViewById<FrameLayout>(R.id.products_field_container)
                .getChildAt(0) as? DorreTroProductFieldView
        dorreTroProducts?.apply {
            // checkEndGame is passed as a callback for the field view to call. makeAction handles
            // taps on products.
            setProducts(productsField, dorreTroPresenter::checkEndGame)
            setProductsClickListener(dorreTroPresenter::makeAction)
        }

        coeffViews.forEach {
            // Symbols missing from the map leave their coefficient view unchanged.
            coeffsInfo[it.productType]?.let { coeffInfo ->
                it.setCoeffInfo(coeffInfo)
            }
        }
    }

    @ProvidePresenter
    fun createDorreTroPresenter(): DorreTroPresenter =
        dorreTroPresenterFactory.create(findRouter())

    private fun updatePlayMoreButton(newBalance: Float, currency: String) {
        val winAmountString = MoneyFormatter.format(newBalance.doubleValue())
        val winText = getString(R.string.play_more, winAmountString, currency)
        requireView().findViewById<MaterialButton>(R.id.play_more).text = winText
    }

    @DrawableRes
    private fun BonusTypeResponse.bonusImageResource(): Int {
        return when (this) {
            BonusTypeResponse.DOUBLE_BONUS -> R.drawable.fruit_blast_bonus_money_x2
            BonusTypeResponse.RETURN_HALF -> R.drawable.fruit_blast_bonus_money
            BonusTypeResponse.FREE_BET -> R.drawable.fruit_blast_bonus_free_bet
            BonusTypeResponse.FREE_SPIN -> R.drawable.fruit_blast_bonus_free_spin
            else -> 0
        }
    }

    companion object {
        /**
         * The bonus and the game name are set on the new fragment before it is returned.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment = DorreTroFragment().apply {
            this@apply.setBonus(gameBonus)
            this@apply.gameName = name
        }
    }
}
