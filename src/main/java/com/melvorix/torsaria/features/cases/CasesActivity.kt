/*
 * Runs the screen of a case-opening game as a Moxy view backed by CasesPresenter. A horizontal
 * category list and a vertical item list are filled through showGames and showCells, and showCell
 * hands a chosen item to ViewCasesCurrentItem, which takes the place of the category block. That
 * view's open and back buttons go to makeBet and onBackButtonClicked, while showBet,
 * showCoefficient and showWin write amounts back into it, and its finish callback restores input.
 * Case drawables are loaded once in initViews into drawableItems, which showHistoryMultipliers
 * later labels with formatted amounts, and several methods read the item view's visibility to tell
 * whether a case is open.
 */
package com.melvorix.torsaria.features.cases

import com.melvorix.torsaria.di.cases.CasesModule
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import games.cases.adapter.CategoryAdapter as CasesCategoryAdapter
import games.cases.adapter.CasesAdapter as CasesItemsAdapter
import casino.cases2.CaseResources as CasesConfig
import casino.cases2.ItemWheel as CasesDrawableItem
import casino.cases2.CategoryItem as CasesItem
import casino.cases2.ActiveState as CasesState
import casino.cases2.TopCategoryItems
import app.games.view2.GameScreenView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cases.presenters.CasesPresenter
import com.melvorix.torsaria.features.cases.views.CasesCheckBox
import com.melvorix.torsaria.features.cases.views.ViewCasesCurrentItem
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.di.GamesComponent
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.managers.InconsistencyLayoutManager

class CasesActivity : NewBaseGameWithBonusActivity(), GameScreenView {

    @InjectPresenter
    override lateinit var presenter: CasesPresenter

    /**
     * Filled only in initViews with every case drawable, repeated six times in order; an id whose
     * drawable is null is skipped, so the list can be shorter than six times the id count.
     * showHistoryMultipliers indexes it from 0.
     */
    private val drawableItems = arrayListOf<CasesDrawableItem>()
    /**
     * Created on first access in initViews; a tap tells the presenter first, then records the id
     * that startGame passes on later.
     */
    private val categoryAdapter by lazy {
        CasesCategoryAdapter { categoryItem ->
            presenter.selectCategory(categoryItem)
            selectedCategoryId = categoryItem.id
        }
    }

    private val itemsAdapter by lazy {
        CasesItemsAdapter { casesItem ->
            presenter.setCategoryItem(casesItem)
        }
    }
    /**
     * The thirty case frames in layout order, cases_frame_1 to cases_frame_30; set in initViews
     * and handed to bindItem in showCell, which throws if it runs before initViews because this
     * property is lateinit.
     */
    private lateinit var presents: List<ConstraintLayout>
    /**
     * Stays 0 until a category is tapped, so a round started before any tap sends 0.
     */
    private var selectedCategoryId: Int = 0

    // Clicks on the bet view need no handling here.
    private fun onOpenButtonClick(view: View) {
    }

    /**
     * Swaps the item view and the category block so exactly one of them shows, and the win text
     * shows only while the item view is hidden.
     */
    override fun showCurrentItem(isVisible: Boolean) {
        findViewById<ViewCasesCurrentItem>(R.id.currentItem).setVisibleOrGone(isVisible)
        findViewById<ConstraintLayout>(R.id.blockCategory).setVisibleOrGone(!isVisible)
        findViewById<ViewCasesCurrentItem>(R.id.currentItem).setWinTextVisible(!isVisible)
    }

    override fun startGame() {
        // The blocked view goes up before the round runs, so no second tap gets through; the
        // presenter keeps the chosen category (as CasesFragment.hideWinAmount).
        showBlockedView(true)
        presenter.setSelectedCategoryId(selectedCategoryId)
        super.startGame()
    }

    override fun showGames(categoryItem: List<TopCategoryItems>) {
        categoryAdapter.setItems(categoryItem)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun initViews() {
        super.initViews()
        // Categories scroll horizontally with InconsistencyLayoutManager, while items use a
        // vertical LinearLayoutManager.
        findViewById<RecyclerView>(R.id.recyclerViewCategoryTop).apply {
            layoutManager =
                InconsistencyLayoutManager(this@CasesActivity.applicationContext, RecyclerView.HORIZONTAL, false)
            adapter = categoryAdapter
        }
        findViewById<RecyclerView>(R.id.recyclerViewItems).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemsAdapter

        }

        casinoMitaVia.setOnButtonClick(::onOpenButtonClick)
        // The open button passes the item and its numCheck value to makeBet unchanged, and
        // enlargeSum below sends its numCheck to updatePotentialWin.
        findViewById<ViewCasesCurrentItem>(R.id.currentItem).setListenerButtonOpen { casesItem, numCheck ->
            presenter.makeBet(
                casesItem,
                numCheck
            )
        }
        findViewById<ViewCasesCurrentItem>(R.id.currentItem).setListenerButtonBack { presenter.onBackButtonClicked() }
        // Order matters here: reset the view, tell the presenter the game ended and resume the
        // balance updates, then restore input. The outer layout stays disabled at 0.7 alpha, while the open and
        // back controls return at full alpha.
        findViewById<ViewCasesCurrentItem>(R.id.currentItem).setGameFinishedListener {
            reset()
            presenter.onGameActionFinished()
            presenter.subscribeScreenBalanceUpdates()
            setSoundAndVolume(false, 0.7f)
            setAutoPlay(true, 1f)
        }
        findViewById<CasesCheckBox>(R.id.enlargeSum).setCheckboxCheckedChangeListener { numCheck ->
            presenter.updatePotentialWin(numCheck)
        }

        // Every case drawable is added six times.
        repeat(6) {
            for (index in CasesConfig.boxCaseIds().indices) {
                // getDrawable may return null, and such an id is left out of every repeat.
                // Example: with 5 ids all found, the list ends with 30 items, ids 0 to 4 six times
                // over.
                val drawable = AppCompatResources.getDrawable(
                    applicationContext,
                    CasesConfig.boxCaseIds()[index]
                )
                if (drawable != null)
                    drawableItems.add(
                        CasesDrawableItem(
                            image = drawable,
                            imageInt = CasesConfig.boxCaseIds()[index]
                        )
                    )
            }
        }


        // toTypedArray makes a new array that still holds the same item objects, so bet values set
        // later in showHistoryMultipliers change the items this view received.
        findViewById<ViewCasesCurrentItem>(R.id.currentItem).setDrawable(drawableItems.toTypedArray())

        presents = listOf(
            findViewById(R.id.cases_frame_1),
            findViewById(R.id.cases_frame_2),
            findViewById(R.id.cases_frame_3),
            findViewById(R.id.cases_frame_4),
            findViewById(R.id.cases_frame_5),
            findViewById(R.id.cases_frame_6),
            findViewById(R.id.cases_frame_7),
            findViewById(R.id.cases_frame_8),
            findViewById(R.id.cases_frame_9),
            findViewById(R.id.cases_frame_10),
            findViewById(R.id.cases_frame_11),
            findViewById(R.id.cases_frame_12),
            findViewById(R.id.cases_frame_13),
            findViewById(R.id.cases_frame_14),
            findViewById(R.id.cases_frame_15),
            findViewById(R.id.cases_frame_16),
            findViewById(R.id.cases_frame_17),
            findViewById(R.id.cases_frame_18),
            findViewById(R.id.cases_frame_19),
            findViewById(R.id.cases_frame_20),
            findViewById(R.id.cases_frame_21),
            findViewById(R.id.cases_frame_22),
            findViewById(R.id.cases_frame_23),
            findViewById(R.id.cases_frame_24),
            findViewById(R.id.cases_frame_25),
            findViewById(R.id.cases_frame_26),
            findViewById(R.id.cases_frame_27),
            findViewById(R.id.cases_frame_28),
            findViewById(R.id.cases_frame_29),
            findViewById(R.id.cases_frame_30)

        )
        // A z of 1 lifts the selection image above siblings left at z 0.
        findViewById<ImageView>(R.id.iv_select).z = 1F
    }

    /**
     * Acts only on the category block: state becomes its isEnabled and alpha becomes its opacity.
     * Both callers here pass false and 0.7, one when a cell is shown and one when a game finishes.
     */
    override fun setSoundAndVolume(state: Boolean, alpha: Float) {
        controlsLayout().apply {
            isEnabled = state
            this.alpha = alpha
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_cases

    /**
     * Exposes the presenter to code that holds this activity.
     */
    fun casinoPresenter(): CasesPresenter = presenter

    /** The bar above the game: bindItem takes its height as the action bar's. */
    private fun gameContainer(): View? = findViewById(R.id.toolbar)

    /** The category block: dimmed while a case is open, its width laid out as the screen's. */
    private fun controlsLayout(): View = findViewById(R.id.blockCategory)

    /**
     * Enables or disables the fast-open switch, the notRaising and raising checkboxes and both
     * buttons together, but alpha applies only to the two buttons; the game-finished callback
     * passes true and 1.
     */
    override fun setAutoPlay(enabled: Boolean, alpha: Float) {
        findViewById<SwitchMaterial>(R.id.fast_open_switch).isEnabled = enabled
        findViewById<CheckBox>(R.id.notRaising).isEnabled = enabled
        findViewById<CheckBox>(R.id.raising10).isEnabled = enabled
        findViewById<CheckBox>(R.id.raising20).isEnabled = enabled
        findViewById<CheckBox>(R.id.raising30).isEnabled = enabled
        findViewById<Button>(R.id.buttonBack).isEnabled = enabled
        findViewById<Button>(R.id.buttonOpen).isEnabled = enabled
        findViewById<Button>(R.id.buttonBack).alpha = alpha
        findViewById<Button>(R.id.buttonOpen).alpha = alpha
    }

    @ProvidePresenter
    fun providePresenter(): CasesPresenter = presenter

    /**
     * Builds the argument from format2 of the sum, a space, then currencySymbol, and fills it into
     * cases_win_text. For example, if format2 yields "12.50" and the symbol is "$", the argument
     * is "12.50 $".
     */
    override fun showBet(sum: Double) {
        findViewById<ViewCasesCurrentItem>(R.id.currentItem).setBetWinText(
            resources.getString(
                R.string.cases_win_text,
                MoneyFormatter.format2(sum) + " " + currencySymbol
            )
        )
    }

    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(R.id.progress).setVisibleOrGone(show)
    }

    /**
     * formatWithCurrency joins the sum and the symbol, and the result goes into the open button's
     * label through cases_item_open_button_text.
     */
    override fun showCoefficient(sum: Double) {
        findViewById<Button>(R.id.buttonOpen).text = resources.getString(
            R.string.cases_item_open_button_text,
            MoneyFormatter.formatWithCurrency(sum, currencySymbol)
        )
    }


    /**
     * Builds the cases subcomponent with a new CasesModule and injects this activity.
     */
    override fun injectDependencies(gameComponent: GamesComponent) {
        gameComponent.createCasesComponent(CasesModule()).inject(this)
    }

    /**
     * Writes the amounts into three consecutive blocks of drawableItems in list order. With 4
     * amounts, indices 0-3, 4-7 and 8-11 each get amounts 0 to 3, so item i shows amount i mod 4.
     * The list must hold at least three times as many items as there are amounts, or
     * drawableItems[r] throws IndexOutOfBoundsException; items past the written ones keep their
     * old bet.
     */
    override fun showHistoryMultipliers(coinsInfoList: List<Double>) {
        val repeats = 3
        var r = 0
        repeat(repeats) {
            coinsInfoList.forEachIndexed { index, _ ->
                drawableItems[r].apply { bet = MoneyFormatter.formatWithCurrency(coinsInfoList[index], currencySymbol) }
                r++
            }
        }
    }

    /**
     * Dims and disables the category block, then binds the chosen item with the thirty frames, the
     * toolbar height (0 if R.id.toolbar is absent) and the category block's width. Both sizes read
     * 0 if layout has not run yet.
     */
    override fun showCell(selectedCategory: CasesItem) {
        setSoundAndVolume(false, 0.7f)
        findViewById<ViewCasesCurrentItem>(R.id.currentItem).bindItem(
            selectedCategory,
            presents,
            gameContainer()?.height ?: 0,
            controlsLayout().width

        )


    }

    override fun showCells(categoryItemList: List<CasesItem>) {
        itemsAdapter.setItems(categoryItemList)
    }

    override fun loadBackground() =
        imageManager
            .loadImageDisposable("/static/img/android/games/background/cases/background.webp", findViewById(R.id.backgroundImageView))


    /**
     * While the item view is visible, back goes to the presenter just like the view's back button
     * and the activity stays open. Otherwise the presenter is told to exit before super's back
     * handling runs.
     */
    override fun onBackPressed() {
        if (findViewById<ViewCasesCurrentItem>(R.id.currentItem).visibility == View.VISIBLE) presenter.onBackButtonClicked()
        else {
            presenter.exitGame()
            super.onBackPressed()
        }
    }

    /**
     * The win amount, formatted with the currency, starts the item view's spin.
     */
    override fun showWin(sum: Double) {
        findViewById<ViewCasesCurrentItem>(R.id.currentItem).startSpin(MoneyFormatter.formatWithCurrency(sum, currencySymbol))
    }

    /**
     * Reports ACTIVE while the item view is visible and NOACTIVE otherwise, so the state sent
     * follows what is on screen.
     */
    override fun resetGame() {
        presenter.onGameStateChanged(
            if (findViewById<ViewCasesCurrentItem>(R.id.currentItem).visibility == View.VISIBLE) CasesState.ACTIVE
            else CasesState.NOACTIVE
        )
    }

    /**
     * startGame shows this overlay before each round begins.
     */
    override fun showBlockedView(visible: Boolean) {
        findViewById<View>(R.id.blocked_view).setVisibleOrGone(visible)
    }

    companion object

}
