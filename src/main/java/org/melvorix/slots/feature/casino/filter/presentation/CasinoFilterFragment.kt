/*
 * Shows the casino filter screen, where the user picks category chips and providers, then applies
 * the filter. onPreCreate reads the category from the arguments, builds the DI component and
 * injects the presenter factory before Moxy asks providePresenter for the presenter. onScreenReady
 * wires the toolbar clear action, the provider row, the apply button and a three-column provider
 * grid. The presenter then drives the screen through the AggregatorView callbacks: category chips,
 * chosen providers, counts and the title. Each chip's checked state mirrors the isChoose flag of
 * its category object, and that same object is handed back to the presenter.
 */
package org.melvorix.slots.feature.casino.filter.presentation

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import casino.games.GameCategory
import com.google.android.material.chip.Chip
import app.casino.di.CasinoComponentFactory
import app.casino.di.CasinoComponent
import app.casino.di.SearchParams
import casinobase.CasinoBaseFragment
import kotlinx.android.synthetic.main.fragment_casino_filter.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.casino.filter.presentation.products.ProductsAdapter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.di.casino.AggregatorView

class CasinoFilterFragment :
    CasinoBaseFragment(),
    AggregatorView {

    /**
     * Lazy because it binds presenter::filterProducts, which needs the presenter to exist; first
     * touched in onScreenReady.
     */
    private val productsAdapter: ProductsAdapter by lazy {
        ProductsAdapter(presenter::filterProducts, true)
    }

    /**
     * This is set by injectFilter in onPreCreate and must be set before providePresenter runs.
     */
    lateinit var casinoFilterPresenterFactory: CasinoComponent.CasinoFilterBuilder

    @InjectPresenter
    lateinit var presenter: CasinoFilterPresenter

    override fun getCasinoPresenter(): BaseCasinoPresenter<*> = presenter

    override val layoutResId = R.layout.fragment_casino_filter
    override val actionBarTitleRes = R.string.filter

    override fun onPreCreate() {
        // If the argument is missing or of another type, the screen falls back to SLOTS.
        val category: GameCategory = arguments?.getSerializable(CATEGORY) as? GameCategory
            ?: GameCategory.SLOTS
        CasinoComponentFactory.builder().setAppComponent(ApplicationLoader.instance.appComponent)
            .setCasinoModule(SearchParams(category))
            .build().injectFilter(this)
    }

    @ProvidePresenter
    fun providePresenter(): CasinoFilterPresenter {
        return casinoFilterPresenterFactory.createPresenter(findRouter())
    }

    override fun onScreenReady() {
        super.onScreenReady()

        setupToolbarMenu()

        // The clear action stays hidden until updateTitle reports a count above zero.
        updateClearVisibility(false)

        container_select_provider.setOnClickListener {
            onSelectProviderClicked(it)
        }

        btn_set_filter.setOnClickListener {
            onSetFilterClicked(it)
        }

        recycler_choose_products.layoutManager = GridLayoutManager(context, 3)
        recycler_choose_products.adapter = productsAdapter
    }

    fun setupToolbarMenu() {
        // If the toolbar is null, neither the menu nor the clear listener is set up.
        toolbar?.inflateMenu(R.menu.menu_filter)
        // The listener goes on the item's action view, so taps there don't go through the
        // menu-item click path.
        toolbar?.menu?.findItem(R.id.action_clear)?.actionView?.setOnClickListener {
            onClearClicked(it)
        }
    }

    private fun createCategoryChip(category: AggregatorTypeCategoryResult): Chip {
        // The 12dp value is converted to pixels and used as the right and bottom margin, which
        // spaces the chips in the flexbox.
        val padding = AndroidUtils.dpToPx(requireContext(), 12f)
        val view =
            (layoutInflater.inflate(R.layout.item_chip_view, null, false) as Chip).apply {
                this.text = category.name
                isChecked = category.isChoose
                setOnClickListener { onCategoryClicked(category, this, it) }
                val material = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                material.setMargins(0, 0, padding, padding)
                layoutParams = material
            }
        return view
    }

    /**
     * Every chip is unchecked first and only this one is toggled, so at most one chip shows as
     * checked. Tapping an already checked chip flips its flag off and leaves none checked.
     */
    private fun onCategoryClicked(category: AggregatorTypeCategoryResult, chip: Chip, view: View) {
        uncheckAllChips()
        category.isChoose = !category.isChoose
        chip.isChecked = category.isChoose
        presenter.selectCategory(category)
    }

    private fun uncheckAllChips() {
        for (i in 0 until flexbox_categories.childCount) {
            // This cast assumes every child of the flexbox is a Chip.
            val view = flexbox_categories.getChildAt(i) as Chip
            view.isChecked = false
        }
    }

    /**
     * The presenter resets its filter state here, and the chips are unchecked on screen to match.
     */
    private fun onClearClicked(view: View) {
        presenter.clearFilter()
        uncheckAllChips()
    }

    override fun showCategories(categories: List<AggregatorTypeCategoryResult>) {
        // The chip additions below are animated.
        TransitionManager.beginDelayedTransition(root)

        // The chips are appended to the existing children, and nothing is removed here.
        categories.forEach {
            flexbox_categories.addView(createCategoryChip(it))
        }
    }

    override fun showProducts(chooseProducts: List<AggregatorProduct>) {
        productsAdapter.setItems(chooseProducts)
    }

    override fun updateProductsCount(count: Int) {
        // For example, a count of 2 formats category_selected with "2" in the brand colour. Zero
        // shows choose_providers followed by " 0" in white.
        if (count > 0) {
            text_choose_providers.text = getString(R.string.category_selected, count.toString())
            text_choose_providers.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_1
                )
            )
        } else {
            text_choose_providers.text = getString(R.string.choose_providers) + " $count"
            text_choose_providers.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
    }

    private fun onSelectProviderClicked(view: View) {
        presenter.openProductFilter()
    }

    private fun onSetFilterClicked(view: View) {
        presenter.applyFilter()
    }

    override fun updateTitle(count: Int) {
        // The toolbar view is cast to ViewGroup so the title change is animated.
        TransitionManager.beginDelayedTransition(toolbar_casino_filter as ViewGroup)

        // A count of zero shows the plain filter title, otherwise R.plurals.filter and the count
        // go to TextFormatter.
        toolbar?.title = if (count == 0) getString(R.string.filter)
        else TextFormatter.getQuantityString2(
            R.plurals.filter,
            count
        )

        // The clear action is shown only while a filter is active.
        updateClearVisibility(count > 0)
    }

    override fun setFilterCount(count: Int) {
        // The button is hidden at zero, but its text is still updated with the count.
        btn_set_filter.setVisibleOrGone(count != 0)
        btn_set_filter.text = getString(R.string.to_filter, count.toString())
    }

    private fun updateClearVisibility(visible: Boolean) {
        toolbar?.menu?.findItem(R.id.action_clear)?.isVisible = visible
    }

    /**
     * create stores the category under CATEGORY, the key that onPreCreate reads back.
     */
    companion object CasinoFilterFragmentFactory {
        private const val CATEGORY = "category"

        fun create(category: GameCategory): CasinoFilterFragment {
            val fragment = CasinoFilterFragment()
            val args = Bundle()
            args.putSerializable(CATEGORY, category)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Back navigation is left to the presenter instead of the base fragment.
     */
    override fun onBackClicked() {
        presenter.closeScreen()
    }

    override val toolbar: Toolbar?
        get() = toolbar_casino_filter

    override val navigationIconRes: Int
        get() = DialogIcon.CLOSE.iconId

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val isBottomNavVisible: Boolean = false
}
