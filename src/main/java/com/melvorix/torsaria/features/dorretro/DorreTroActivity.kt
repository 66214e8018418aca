/*
 * Drives the screen of a fruit-field game as the view half of a Moxy presenter pair. Button taps
 * go to the presenter, and the presenter calls back the show methods to switch between the start,
 * game and finish states. One field view in the container receives each step's products, and it
 * forwards product taps and end checks to the presenter. Six coefficient views show values per
 * product type. The finish dialogs fill in the bonus icons and texts and label the play-more
 * button with the next win sum.
 */
package com.melvorix.torsaria.features.dorretro

import com.melvorix.torsaria.di.dorretro.DorreTroModule
import android.view.View
import android.widget.ImageView
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter
import com.melvorix.torsaria.features.dorretro.views.DorreTroProductCoeffView
import com.melvorix.torsaria.features.dorretro.views.DorreTroProductFieldView
import io.reactivex.Completable
import com.melvorix.torsaria.features.dorretro.models.DorreTroGame.Result.Bonus as BonusInfo
import com.melvorix.torsaria.features.dorretro.models.DorreTroGame.Result.StepInfo as ProductsField
import com.melvorix.torsaria.features.dorretro.models.DorreTroProductType as ProductType
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_fruit_blast.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType as BonusType
import com.garretia.utilities.MoneyFormatter
import com.garretia.utilities.floatToDouble
import org.melvorix.ui_common.utils.setVisibleOrGone

class DorreTroActivity : NewBaseGameWithBonusActivity(), DorreTroView {

    /**
     * provideDorreTroPresenter returns this same field, so it must already be set when Moxy asks
     * for the presenter, or the lateinit access throws.
     */
    @InjectPresenter
    internal lateinit var dorreTroPresenter: DorreTroPresenter

    @ProvidePresenter
    fun provideDorreTroPresenter(): DorreTroPresenter = dorreTroPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        dorreTroPresenter

    override fun getLayoutId(): Int =
        R.layout.activity_fruit_blast

    override fun initViews() {
        super.initViews()
        // The bet control's current value goes to play through handlePlayClick; none of the three
        // handlers use the clicked view argument.
        casinoMitaVia.setOnButtonClick{ handlePlayClick(it) }

        new_bet.setOnClickListener{ handleNewBetClick(it) }

        play_more.setOnClickListener{ handlePlayMoreClick(it) }

        // The container always holds exactly one field view at index 0; showStartScreen and
        // showFruitField both rely on that slot.
        products_field_container.addView(DorreTroProductFieldView(baseContext))
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createDorreTroComponent(DorreTroModule())
                .inject(this)
    }

    override fun loadBackground(): Completable {
        return imageManager.loadImageDisposable("/static/img/android/games/background/dorretro/background.webp", background_image)
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    /**
     * When showing, the shared presenter marks the game action finished before the finish screen
     * appears; hiding makes no presenter call.
     */
    override fun showFinishScreen(show: Boolean) {
        if (show) getGamePresenter().onGameActionFinished()
        finish_screen.setVisibleOrGone(show)
    }

    /**
     * The start screen and the info panel are always set opposite: true hides the start screen and
     * shows info.
     */
    override fun showGameScreen(show: Boolean) {
        start_screen.setVisibleOrGone(!show)
        info.setVisibleOrGone(show)
    }

    override fun showStartScreen() {
        // Putting a new field view in slot 0 drops the previous round's products and listeners and
        // keeps the single-slot layout.
        products_field_container.removeViewAt(0)
        products_field_container.addView(DorreTroProductFieldView(baseContext))
        coeffViews.forEach { it.setDefaultState() }
    }

    override fun showWinFinishDialog(winSum: Float, currencySymbol: String, nextWinSum: Float, bonuses: List<BonusInfo>) {

        bonusViews.forEach {
            it.setVisibleOrGone(false)
        }

        // The text starts empty and each bonus adds a newline plus its description, so
        // descriptions "A" and "B" give "\nA\nB"; with no bonuses it stays empty.
        finish_info.text = ""
        finish_desc.text = getString(R.string.fruit_blast_win_desc, MoneyFormatter.format2(floatToDouble(winSum)), currencySymbol)

        // Bonus i goes into the i-th of the four icon views, so the list must hold at most four
        // entries; icons past the list size stay hidden by the loop above.
        bonuses.forEachIndexed { i, bonusInfo ->
            bonusViews[i].setImageResource(getBonusTextRes(bonusInfo.bonusType))
            bonusViews[i].setVisibleOrGone(true)
            finish_info.text = "${finish_info.text}\n${bonusInfo.desc}"
        }

        play_more.text = getString(R.string.play_more, MoneyFormatter.format2(floatToDouble(nextWinSum)), currencySymbol)
    }
    /**
     * Unlike the win dialog, no bonus icons are shown and both texts come from fixed string
     * resources; only the play-more label carries a sum.
     */
    override fun showLoseFinishDialog(nextWinSum: Float, currencySymbol: String) {

        bonusViews.forEach {
            it.setVisibleOrGone(false)
        }

        finish_desc.text = getString(R.string.game_bad_luck)
        finish_info.text = getString(R.string.game_try_again)
        play_more.text = getString(R.string.play_more, MoneyFormatter.format2(floatToDouble(nextWinSum)), currencySymbol)
    }

    override fun showFruitField(productsField: ProductsField, coeffsInfo: Map<ProductType, List<Float>>) {
        (products_field_container.getChildAt(0) as? DorreTroProductFieldView)?.apply {
            setProducts(productsField, dorreTroPresenter::checkEndGame)
            setProductsClickListener(dorreTroPresenter::makeAction)
        }

        // A coefficient view whose product type is missing from the map keeps what it showed
        // before.
        coeffViews.forEach {
            coeffsInfo[it.productType]?.let { info ->
                it.setCoeffInfo(info)
            }
        }
    }

    /**
     * The lazy value caches whatever the synthetic lookups return on first read, so it must first
     * be read after the layout is inflated; list order matches bonus positions.
     */
    private val bonusViews: List<ImageView> by lazy {
        listOf<ImageView>(
            bonus_1,
            bonus_2,
            bonus_3,
            bonus_4
        )
    }

    /**
     * showStartScreen resets each of these six views, and showFruitField matches each one by its
     * productType.
     */
    private val coeffViews: List<DorreTroProductCoeffView> by lazy {
        listOf<DorreTroProductCoeffView>(
                coeff_blueberry,
                coeff_cherry,
                coeff_grapes,
                coeff_lemon,
                coeff_strawberry,
                coeff_bonus
        )
    }

    private fun handlePlayClick(view: View) {
        dorreTroPresenter.play(casinoMitaVia.value)
    }

    private fun handleNewBetClick(view: View) {
        dorreTroPresenter.newBet()
    }

    private fun handlePlayMoreClick(view: View) {
        // The current game action is finished on the shared presenter before the next round is
        // requested.
        getGamePresenter().onGameActionFinished()
        dorreTroPresenter.playMore()
    }

    // Icon shown on the finish screen for each bonus type
    private fun getBonusTextRes(bonusType: BonusType): Int {
        // Any bonus type besides these four maps to 0.
        return when(bonusType) {
            BonusType.DOUBLE_BONUS -> R.drawable.fruit_blast_bonus_money_x2
            BonusType.RETURN_HALF -> R.drawable.fruit_blast_bonus_money
            BonusType.FREE_BET -> R.drawable.fruit_blast_bonus_free_bet
            BonusType.FREE_SPIN -> R.drawable.fruit_blast_bonus_free_spin
            else -> 0
        }
    }
}
