/*
 * Shows the casino filter screen. It has a row of category chips, a grid of chosen providers and a
 * filter button, and CasinoFilterPresenter drives all of them through the CasinoFilterView
 * callbacks. providePresenter runs Dagger injection with the category taken from the fragment
 * arguments and fills router and presenterLazy before it returns the presenter. Taps go to the
 * presenter: choosing a category, opening the providers dialog, opening results and clearing. The
 * presenter answers with counts that set the toolbar title, the menu, the button and the provider
 * text, and navigation goes through the injected router.
 */
package org.melvorix.slots.casino.filter

import android.os.Bundle
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import dagger.Lazy
import com.google.android.material.chip.Chip
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_casino_filter.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.base.dialog.DialogButtonType
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.casino.filter.products.ProductsAdapter
import org.melvorix.slots.common.ProductsDialogScreen
import org.melvorix.slots.common.ProductsScreen
import org.melvorix.slots.main.MainActivity
import org.melvorix.slots.util.ContextColors
import org.melvorix.slots.util.getPlurals
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import r40.BaseSlotsFragment
import r40.SlotsPresenter
import casinomodels.CasinoCategory as Category
import org.melvorix.slots.di.casino.CasinoTypeModule
import org.melvorix.slots.di.casino.DaggerCasinoComponent

class CasinoFilterFragment : BaseSlotsFragment(), CasinoFilterView {

    @Inject
    lateinit var router: OneXRouter

    @Inject
    lateinit var presenterLazy: Lazy<CasinoFilterPresenter>

    @InjectPresenter
    lateinit var presenter: CasinoFilterPresenter

    /**
     * Built lazily because the bound reference presenter::updatesProducts reads presenter, which
     * Moxy sets only after it creates the fragment. Checking a product in the grid reports through
     * that reference.
     */
    private val productsAdapter: ProductsAdapter by lazy {
        ProductsAdapter(
            presenter::updatesProducts,
            isCheckableMode = true
        )
    }

    @ProvidePresenter
    fun providePresenter(): CasinoFilterPresenter {
        // A missing argument, or one that is not a Category, falls back to SLOTS. A fragment
        // created without newInstance therefore still gets a category.
        val category = (arguments?.getSerializable(CATEGORY_ID) as? Category) ?: Category.SLOTS
        // Injection happens here and passes the category to CasinoTypeModule. It also fills
        // router, which the navigation methods later use.
        DaggerCasinoComponent.builder()
            .setAppModule(ApplicationLoader.instance.appComponent.appModule())
            .setCasinoTypeModule(CasinoTypeModule(category))
            .build()
            .injectCasinoFilterFragment(this)
        // Lazy defers creating the presenter until this get call, which comes after the component
        // has injected the fragment.
        return presenterLazy.get()
    }

    override fun getLayoutRes() = R.layout.fragment_casino_filter

    override fun getTitleRes() = R.string.filter

    override fun setCategory(categories: List<AggregatorTypeCategoryResult>) {
        // Animates the change inside root while the chips are added to flexbox_categories in list
        // order.
        TransitionManager.beginDelayedTransition(root)
        categories.forEach {
            flexbox_categories.addView(createCategoryChip(it))
        }
    }

    private fun createCategoryChip(
        product: AggregatorTypeCategoryResult
    ): Chip {
        // Converts 12 dp to pixels for the current screen density. The result becomes each chip's
        // right and bottom margin.
        val margin = AndroidUtils.dpToPx(requireContext(), 12f)
        // Inflating with a null parent leaves the chip without layout params, so they are set
        // below.
        return layoutInflater.inflate(R.layout.item_chip_view, null, false)
            .let { it as Chip }
            .apply {
                text = product.name
                isChecked = product.isChoose
                setOnClickListener {
                    // Clearing every chip first leaves at most one chip shown as checked. The
                    // tapped chip's own flag is then flipped, so tapping an already checked chip
                    // leaves none checked.
                    uncheckAllChips()
                    product.isChoose = !product.isChoose
                    isChecked = product.isChoose
                    presenter.selectCategory(product)
                }
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, margin, margin)
                }
            }
    }

    private fun uncheckAllChips() {
        // Casts every child to Chip, so flexbox_categories must hold only chips.
        for (index in 0 until flexbox_categories.childCount) {
            (flexbox_categories.getChildAt(index) as Chip).isChecked = false
        }
    }

    override fun showProviders(chooseProducts: List<AggregatorProduct>) {
        productsAdapter.setItems(chooseProducts)
    }

    override fun getBasePresenter(): SlotsPresenter<*> {
        return presenter
    }

    override fun setupViews() {
        super.setupViews()
        // The menu stays hidden until updateTitleToolbar reports a count above zero.
        setMenuVisibility(false)
        container_select_provider.setOnClickListener {
            presenter.openProducts()
        }
        btn_set_filter.setOnClickListener {
            presenter.openResult()
        }
        with(recycler_choose_products) {
            // Lays the chosen products out in PRODUCT_SPAN_COUNT columns, which is 3.
            layoutManager = GridLayoutManager(this@CasinoFilterFragment.context, PRODUCT_SPAN_COUNT)
            adapter = productsAdapter
        }
    }

    override fun updateFilterButton(count: Int) {
        // The button is hidden at zero, and any other count is put into its text. For example, 2
        // formats to_filter with "2".
        btn_set_filter.setVisibleOrGone(count != 0)
        btn_set_filter.text = getString(R.string.to_filter, count.toString())
    }

    override fun updateTitleToolbar(count: Int) {
        // The cast to ViewGroup is not null-safe. The activity must be an IntellijActivity that
        // returns a toolbar, or this line throws.
        TransitionManager.beginDelayedTransition((activity as? IntellijActivity)?.getToolbar() as ViewGroup)
        val toolbar = (activity as? MainActivity)?.getToolbar()
        // Zero shows the plain filter title, and any other count picks the filter plural for that
        // number. The title is set only when the activity is a MainActivity.
        toolbar?.title = if (count == 0) getString(R.string.filter)
        else getPlurals(
            R.plurals.filter,
            count
        )
        // Shows the clear menu only while the count is positive. This matches the hidden start set
        // in setupViews.
        setMenuVisibility(count > 0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter, menu)
        // The listener goes on the item's action view, so menu_filter must give action_clear an
        // action view. After the presenter is reset, the chips are unchecked here directly.
        menu.findItem(R.id.action_clear).actionView.setOnClickListener {
            presenter.reset()
            uncheckAllChips()
        }
    }

    override fun updateTextProviders(count: Int) {
        // A positive count shows category_selected in brand_1. Zero or less shows
        // choose_providers, a space and the number in white, so a count of 0 ends in " 0".
        if (count > 0) {
            text_choose_providers.text = getString(R.string.category_selected, count.toString())
            text_choose_providers.setTextColor(ContextColors.getColor(requireContext(), R.color.brand_1))
        } else {
            text_choose_providers.text = getString(R.string.choose_providers).plus(" ").plus(count)
            text_choose_providers.setTextColor(ContextColors.getColor(requireContext(), R.color.white))
        }
    }

    override fun openResultFilterFragment(
        category: Category,
        aggregatorTypeCategory: AggregatorTypeCategoryResult,
        chooseProducts: List<AggregatorProduct>
    ) {
        router.navigateTo(
            ProductsScreen(
                category,
                aggregatorTypeCategory,
                chooseProducts
            )
        )
    }

    override fun openCategoryFragment(category: Category, products: List<AggregatorProduct>) {
        // Passes presenter::saveProducts to the dialog screen as the callback for the products it
        // returns.
        router.navigateTo(ProductsDialogScreen(category, products, presenter::saveProducts))
    }

    override fun getNavigationIconType(): Int {
        return DialogButtonType.CLOSE.iconType
    }

    companion object {

        /**
         * Stores the category under CATEGORY_ID so that providePresenter can read it back.
         */
        fun newInstance(category: Category) = CasinoFilterFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CATEGORY_ID, category)
            }
        }

        private const val CATEGORY_ID = "category"

        /**
         * Number of columns in the chosen-products grid.
         */
        private const val PRODUCT_SPAN_COUNT = 3

    }

}
