/*
 * Runs the cases game screen as a Moxy view: the presenter pushes categories, cases, bets,
 * multipliers and wins into it, and the fragment sends user input back to the presenter.
 * onScreenReady must run first, since it sets up both lists, the listeners on the current-item
 * view, the wheel's case images and the thirty frames that showCell passes on. Picking a category
 * tells the presenter and stores its id, which hideWinAmount later sends back, while picking a
 * case goes to setCategoryItem. A finished spin ends the round, resumes balance updates and
 * re-enables the bet controls, while the category block stays dimmed.
 */
package com.melvorix.torsaria.features.cases

import games.cases.adapter.CasesAdapter
import games.cases.adapter.CategoryAdapter
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.cases.presenters.CasesPresenter
import com.melvorix.torsaria.features.cases.views.CasesCheckBox
import com.melvorix.torsaria.features.cases.views.ViewCasesCurrentItem
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.di.GamesComponent
import games.R
import io.reactivex.Completable
import casino.cases2.ActiveState
import casino.cases2.CaseResources
import casino.cases2.CategoryItem
import casino.cases2.ItemWheel
import casino.cases2.TopCategoryItem
import modules.PromocodeCategoryAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.viewcomponents.recycler.managers.InconsistencyLayoutManager
import mvp.findRouter
import app.games.view2.GameScreenView

class CasesFragment : BaseCasinoBonusFragment(), GameScreenView {
    /**
     * Filled in onScreenReady and read by showCell, so a showCell call before that throws because
     * the property is still unset.
     */
    private lateinit var presents: List<ConstraintLayout>

    private val categoriesAdapterLazy = lazy {
        CategoryAdapter {
            presenter.selectCategory(it)
            // The id is stored after the presenter call and stays 0 until a category is tapped;
            // hideWinAmount passes it back to the presenter.
            categoryId = it.id
        }
    }
    private val itemsAdapterLazy = lazy {
        CasesAdapter {
            presenter.setCategoryItem(it)
        }
    }

    private var categoryId: Int = 0

    /**
     * Without the JvmName, this property's getter would have the same JVM signature as the private
     * getItemsAdapter() below and would clash with it; the next property avoids the same clash for
     * categories.
     */
    @get:JvmName("itemsAdapterValue") private val itemsAdapter by itemsAdapterLazy

    @get:JvmName("categoriesAdapterValue") private val categoriesAdapter by categoriesAdapterLazy

    /**
     * Set by the inject call in injectDependencies and read by providePresenter, so injection has
     * to happen before Moxy creates the presenter.
     */
    lateinit var casesPresenterFactory: GamesComponent.CasesPresenterFactory

    /**
     * Assigned by the generated binder from the result of providePresenter.
     */
    @InjectPresenter
    override lateinit var presenter: CasesPresenter
    /**
     * Wheel entries built in onScreenReady and handed to the current-item view;
     * showHistoryMultipliers later writes each entry's bet label.
     */
    private var caseItems = mutableListOf<ItemWheel>()

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.casesComponent(PromocodeCategoryAdapter())
                .inject(this)
    }

    /**
     * Locks or unlocks all bet controls together: the fast-open switch, the four raise checkboxes
     * and both buttons. Only the two buttons also take the alpha, for example 1f after a finished
     * round.
     */
    override fun setAutoPlay(isEnabled: Boolean, alpha: Float) {
        requireView().findViewById<SwitchMaterial>(R.id.fast_open_switch).isEnabled = isEnabled
        requireView().findViewById<CheckBox>(R.id.notRaising).isEnabled = isEnabled
        requireView().findViewById<CheckBox>(R.id.raising10).isEnabled = isEnabled
        requireView().findViewById<CheckBox>(R.id.raising20).isEnabled = isEnabled
        requireView().findViewById<CheckBox>(R.id.raising30).isEnabled = isEnabled
        requireView().findViewById<Button>(R.id.buttonBack).isEnabled = isEnabled
        requireView().findViewById<Button>(R.id.buttonOpen).isEnabled = isEnabled
        requireView().findViewById<Button>(R.id.buttonBack).alpha = alpha
        requireView().findViewById<Button>(R.id.buttonOpen).alpha = alpha
    }

    /**
     * The amount, a space and the currency symbol are placed into the cases_win_text template.
     */
    override fun showBet(sum: Double) {
        requireView().findViewById<ViewCasesCurrentItem>(R.id.currentItem).setBetWinText(
            resources.getString(R.string.cases_win_text, MoneyFormatter.formatAmount(sum) + ' ' + currencySymbol)
        )
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progress).isVisible = show
    }

    override fun showCoefficient(coefficient: Double) {
        requireView().findViewById<Button>(R.id.buttonOpen).text = resources.getString(
            R.string.cases_item_open_button_text,
            MoneyFormatter.formatWithCurrency(coefficient, currencySymbol)
        )
    }

    override fun showHistoryMultipliers(coinsInfoList: List<Double>) {
        // Needs caseItems to hold at least three times as many entries as coinsInfoList. Example:
        // with 4 multipliers, i runs from 0 to 11, and entries 0, 4 and 8 all get the first label.
        var i = 0
        // The wheel holds several copies of the case set; each copy gets the same labels.
        repeat(3){
            repeat(coinsInfoList.size) {
                caseItems[i].bet = (MoneyFormatter.formatWithCurrency(coinsInfoList[it], currencySymbol))
                i++
            }
        }
    }

    override fun showBlockedView(show: Boolean) {
        requireView().findViewById<View>(R.id.blocked_view).isVisible = show
    }

    override fun setSoundAndVolume(isEnabled: Boolean, alpha: Float) {
        // Acts only on the category block, setting whether it is enabled and its alpha.
        getCasesContainer().run {
            this.isEnabled = isEnabled
            this.alpha = alpha
        }
    }

    override fun showCell(item: CategoryItem) {
        // While a case is shown, the category block is disabled and dimmed to 0.7, just as the
        // game-finished listener leaves it.
        setSoundAndVolume(false, 0.7f)
        // If the fragment has no view or no toolbar, a height of 0 is passed.
        requireView().findViewById<ViewCasesCurrentItem>(R.id.currentItem)
            .bindItem(item, presents, getItemsContainer()?.height ?: 0, getCasesContainer().width)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The lazy adapters are first created here on access, so neither list adapter exists
        // before the screen is ready.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCategoryTop).apply {
            layoutManager = InconsistencyLayoutManager(requireContext().applicationContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = getCategoriesAdapter()
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewItems).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = getItemsAdapter()
        }
        getActionView().setOnButtonClick {
            onButtonClick(
                it
            )
        }
        // Open sends the chosen item and the raise checkbox value to makeBet; Back goes to
        // onBackButtonClicked.
        requireView().findViewById<ViewCasesCurrentItem>(R.id.currentItem).setListenerButtonOpen { item, numCheck ->  presenter.makeBet(item, numCheck) }
        requireView().findViewById<ViewCasesCurrentItem>(R.id.currentItem).setListenerButtonBack { presenter.onBackButtonClicked() }
        requireView().findViewById<ViewCasesCurrentItem>(R.id.currentItem).setGameFinishedListener {
            // The base round end runs first, then the presenter is told and balance updates
            // resume; the category block stays disabled at 0.7 and the bet controls come back at
            // full opacity.
            finishGame()
            presenter.onGameActionFinished()
            presenter.subscribeScreenBalanceUpdates()
            setSoundAndVolume(isEnabled = false, 0.7f)
            setAutoPlay(isEnabled = true, 1f)
        }
        requireView().findViewById<CasesCheckBox>(R.id.enlargeSum).setCheckboxCheckedChangeListener { numCheck ->  presenter.updatePotentialWin(numCheck) }

        // The wheel strip is filled with six copies of every case image.
        caseItems.clear()
        // The list is cleared first, so a repeated onScreenReady does not append a second strip; a
        // null drawable is skipped, which can leave fewer than six entries per id.
        repeat(6) {
            CaseResources.boxCaseIds().forEach { image ->
                AppCompatResources.getDrawable(requireContext().applicationContext, image)?.let {
                    caseItems.add(ItemWheel(
                        image = it,
                        imageInt = image
                    ))
                }
            }
        }
        // toTypedArray copies only the array, so bet labels written later into caseItems reach the
        // same ItemWheel objects the view holds.
        requireView().findViewById<ViewCasesCurrentItem>(R.id.currentItem).setDrawable(caseItems.toTypedArray())

        // Frames 1 to 30 in order, passed to bindItem by showCell.
        presents = listOf<ConstraintLayout>(
            requireView().findViewById(R.id.cases_frame_1), requireView().findViewById(R.id.cases_frame_2), requireView().findViewById(R.id.cases_frame_3),
            requireView().findViewById(R.id.cases_frame_4), requireView().findViewById(R.id.cases_frame_5), requireView().findViewById(R.id.cases_frame_6),
            requireView().findViewById(R.id.cases_frame_7), requireView().findViewById(R.id.cases_frame_8), requireView().findViewById(R.id.cases_frame_9),
            requireView().findViewById(R.id.cases_frame_10), requireView().findViewById(R.id.cases_frame_11), requireView().findViewById(R.id.cases_frame_12),
            requireView().findViewById(R.id.cases_frame_13), requireView().findViewById(R.id.cases_frame_14), requireView().findViewById(R.id.cases_frame_15),
            requireView().findViewById(R.id.cases_frame_16), requireView().findViewById(R.id.cases_frame_17), requireView().findViewById(R.id.cases_frame_18),
            requireView().findViewById(R.id.cases_frame_19), requireView().findViewById(R.id.cases_frame_20), requireView().findViewById(R.id.cases_frame_21),
            requireView().findViewById(R.id.cases_frame_22), requireView().findViewById(R.id.cases_frame_23), requireView().findViewById(R.id.cases_frame_24),
            requireView().findViewById(R.id.cases_frame_25), requireView().findViewById(R.id.cases_frame_26), requireView().findViewById(R.id.cases_frame_27),
            requireView().findViewById(R.id.cases_frame_28), requireView().findViewById(R.id.cases_frame_29), requireView().findViewById(R.id.cases_frame_30),
        )
        // A z of 1 draws the selection image above siblings left at the default z of 0.
        requireView().findViewById<ImageView>(R.id.iv_select).z = 1f
    }

    override fun hideWinAmount() {
        // The screen is blocked and the stored category id is sent before the base class hides the
        // amount.
        showBlockedView(true)
        presenter.setSelectedCategoryId(categoryId)
        super.hideWinAmount()
    }

    override fun showCurrentItem(show: Boolean) {
        // The current-item view and the category block are shown one at a time, and the win text
        // shows only while the item view is hidden.
        requireView().findViewById<ViewCasesCurrentItem>(R.id.currentItem).isVisible = show
        requireView().findViewById<ConstraintLayout>(R.id.blockCategory).isVisible = !show
        requireView().findViewById<ViewCasesCurrentItem>(R.id.currentItem).setWinTextVisible(!show)
    }

    private fun getItemsAdapter() = itemsAdapter

    private fun getCategoriesAdapter() = categoriesAdapter

    /** The bet view (its button is the screen's action). */
    private fun getActionView() = casinoMitaVia

    /** The bar above the game: bindItem takes its height as the action bar's. */
    private fun getItemsContainer(): View? = view?.findViewById(R.id.toolbar)

    /** The category block: dimmed while a case is open, its width laid out as the screen's. */
    private fun getCasesContainer(): View = requireView().findViewById(R.id.blockCategory)

    // Clicks on the action button are ignored on this screen.
    private fun onButtonClick(view: View) {

    }

    /**
     * The base class uses the same presenter as its lucky-wheel bonus presenter.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    /**
     * Called through the binder's providePresenter; the new presenter gets the router found for
     * this fragment.
     */
    @ProvidePresenter
    fun providePresenter() = casesPresenterFactory.createPresenter(findRouter())

    override fun loadingSource(): Completable {
        return imageManager.loadImageDisposable("/static/img/android/games/background/cases/background.webp",
                requireView().findViewById<ImageView>(R.id.backgroundImageView))
    }

    override fun showGames(games: List<TopCategoryItem>) {
        getCategoriesAdapter().setItems(games)
    }

    /**
     * Starts the wheel spin with the formatted win; when the view reports the game finished, the
     * listener set in onScreenReady runs.
     */
    override fun showWin(sum: Double) {
        requireView().findViewById<ViewCasesCurrentItem>(R.id.currentItem)
            .startSpin(MoneyFormatter.formatWithCurrency(sum, currencySymbol))
    }

    override fun resetGame() {
        // ACTIVE is reported while the current-item view is visible, NOACTIVE otherwise.
        presenter.onGameStateChanged(if (requireView().findViewById<ViewCasesCurrentItem>(R.id.currentItem).isVisible) ActiveState.ACTIVE else ActiveState.NOACTIVE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutResId() =
        R.layout.activity_cases

    override fun showCells(cells: List<CategoryItem>) {
        // The cells of the chosen category replace the item list's contents.
        itemsAdapter.setItems(cells)
    }

    companion object {

        /**
         * Sets the bonus and game name on a new instance; the local named args is the fragment
         * itself, not a Bundle.
         */
        fun createFragment(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val args = CasesFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
            return args
        }

    }
}
