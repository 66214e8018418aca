/*
 * Lets the user pick game providers for one category from a three-column grid, with search and
 * sorting in the toolbar. onPreCreate injects the presenter factory from the category argument
 * before Moxy asks providePresenter for the presenter. onScreenReady wires the grid, menu and
 * apply button and passes the preselected list to the presenter, which then drives the screen
 * through the ProductsView callbacks. Applying hands the list to the listener given to newInstance
 * and closes the flow through the router.
 */
package org.melvorix.slots.feature.casino.filter.presentation.products

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import casinobase.CasinoBaseFragment
import app.casino.di.CasinoComponent
import app.casino.di.CasinoComponentFactory
import app.casino.di.SearchParams
import casino.games.GameCategory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_casino_products.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.casino.filter.presentation.products.sort.SortDialog
import org.melvorix.slots.feature.casino.filter.presentation.products.sort.SortType
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.showDialogIfNotSaved

class CasinoProductsFragment : CasinoBaseFragment(), ProductsView {

    /**
     * Builder from the injected component, used only by providePresenter to make the presenter
     * with the router.
     */
    @Inject
    lateinit var casinoProductsPresenterFactory: CasinoComponent.CasinoProductsBuilder

    @InjectPresenter
    lateinit var presenter: CasinoProductsPresenter

    /**
     * Receives the applied list. Only newInstance sets it, and it is a no-op otherwise, because it
     * lives in a field rather than in the arguments.
     */
    private var productsListener: (List<AggregatorProduct>) -> Unit = {}

    /**
     * Created on first use, after the presenter exists. Each item click makes the presenter
     * recount chosen products for the apply button.
     */
    private val adapter: ProductsAdapter by lazy {
        ProductsAdapter(presenter::updateButton)
    }

    override val layoutResId: Int get() = R.layout.fragment_casino_products
    override val actionBarTitleRes: Int get() = R.string.choose_providers

    override val toolbar: Toolbar?
        get() = toolbar_casino_products

    override val navigationIconRes: Int = DialogIcon.BACK.iconId

    override fun getCasinoPresenter(): BaseCasinoPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): CasinoProductsPresenter {
        // casinoProductsPresenterFactory is filled by onPreCreate, so this runs only after
        // injection.
        return casinoProductsPresenterFactory.createPresenter(findRouter())
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPreCreate() {
        // A missing or wrong-typed "category" argument falls back to SLOTS, and the value becomes
        // the component's SearchParams.
        val category = arguments?.getSerializable("category") as? GameCategory ?: GameCategory.SLOTS

        CasinoComponentFactory.builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .setCasinoModule(SearchParams(category))
            .build()
            .injectProducts(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        setupToolbarMenu()

        recycler_view.layoutManager = GridLayoutManager(context, 3)
        recycler_view.adapter = adapter

        btn_apply_category.setOnClickListener { presenter.submitSelection() }
        // A missing list counts as empty, which makes the presenter load every product from the
        // repository instead.
        val list = arguments?.getParcelableArrayList<AggregatorProduct>("LIST_PRODUCTS") ?: emptyList()
        presenter.setSelectedProducts(list)
    }

    private fun setupToolbarMenu() {
        toolbar?.inflateMenu(R.menu.menu_products)
        val item: MenuItem? = toolbar?.menu?.findItem(R.id.action_search)
        val itemSort: MenuItem? = toolbar?.menu?.findItem(R.id.action_sort)
        val searchView = item?.actionView as MaterialSearchView
        val context = requireContext()
        // Adds 16dp of right padding, converted to pixels for this device.
        searchView.setPadding(0, 0, AndroidUtils.dpToPx(context, 16f), 0)
        // The sort action is hidden while the search field is expanded
        item?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                itemSort?.isVisible = false
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                itemSort?.isVisible = true
                return true
            }
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the default handling, since filtering already
            // happens on every text change.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // A query starting with a space is searched with all spaces removed
                if (newText.isNotEmpty() && newText[0] == ' ') {
                    presenter.filterBySearch(newText.replace(" ", ""))
                } else {
                    presenter.filterBySearch(newText)
                }
                return true
            }
        })

        // Consumes the click and asks the presenter, which replies through showSortType with the
        // stored sort type.
        itemSort?.setOnMenuItemClickListener { presenter.openSortDialog(); true }
    }

    override fun showSortType(currentSortType: SortType) {
        // The dialog gets the current type and reports the picked one straight to sortProducts.
        SortDialog.newInstance(presenter::sortProducts, currentSortType).showDialogIfNotSaved(childFragmentManager)
    }

    override fun showProducts(products: List<AggregatorProduct>) {
        adapter.setItems(products)
    }

    override fun addProducts(filter: List<AggregatorProduct>) {
        // The listener runs first, then requestProducts closes every screen through the router.
        productsListener(filter)
        presenter.requestProducts()
    }

    override fun onBackClicked() {
        // Back also closes all screens rather than just this one, and it never calls the listener.
        presenter.requestProducts()
    }

    override fun showLoading(isEmpty: Boolean) {
        // Despite the name, this only shows the nothing-found placeholder when the list is empty
        // and hides it otherwise.
        nothing_found.setVisibleOrGone(isEmpty)
    }

    override fun showProductsCount(count: Int) {
        // For example, 3 chosen products show the button with 3 in the categories_apply text,
        // while 0 hides it.
        btn_apply_category.setVisibleOrGone(count > 0)
        btn_apply_category.text = getString(R.string.categories_apply, count.toString())
    }

    companion object FragmentFactory {
        fun newInstance(category: GameCategory, selectedProducts: List<AggregatorProduct>, listener: (List<AggregatorProduct>) -> Unit) : CasinoProductsFragment {
            val fragment = CasinoProductsFragment()
            val bundle = Bundle()
            bundle.putSerializable("category", category)
            fragment.productsListener = listener
            // Copied into an ArrayList because the bundle stores parcelable lists only in that
            // type.
            bundle.putParcelableArrayList("LIST_PRODUCTS", ArrayList(selectedProducts))
            fragment.arguments = bundle
            return fragment
        }
    }

}
