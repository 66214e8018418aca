/*
 * Shows the casino products for one category in a three-column grid where the user can search,
 * sort and pick several, then apply the picks. The presenter is built through Dagger from the
 * category in the arguments. initViews hands it the products that were already selected. The
 * adapter's selection changes, the search text and the sort choice go to the presenter. Results
 * come back through the CasinoProductView methods below. Pressing apply calls trackProducts, and
 * applyCategories passes the final list to the listener given to newInstance, then leaves the
 * screen.
 */
package org.melvorix.slots.casino.filter.products

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.base.BasePresenter
import casinomodels.CasinoCategory
import com.google.android.material.button.MaterialButton
import org.melvorix.slots.di.casino.CasinoTypeModule
import org.melvorix.slots.di.casino.DaggerCasinoComponent
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.base.dialog.DialogButtonType
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.filter.products.sort.CasinoProductsSortDialog as SortDialog
import org.melvorix.slots.casino.filter.products.sort.SortType
import org.melvorix.slots.common.view.MaterialSearchView
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.utils.show

@Suppress("DEPRECATION")
class CasinoProductsFragment : BaseFragment(), CasinoProductView {

    /**
     * Moxy sets this field from providePresenter rather than from Dagger.
     */
    @InjectPresenter
    lateinit var presenter: CasinoProductsPresenter

    /**
     * Filled by the injection inside providePresenter, and read only after that injection has run.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<CasinoProductsPresenter>

    override val navigationIconRes: Int
        get() = DialogButtonType.BACK.value

    override fun getLayoutId(): Int = R.layout.fragment_casino_products

    override fun getTitleRes(): Int = R.string.choose_providers

    @Inject
    lateinit var router: OneXRouter

    override fun getPresenter(): BasePresenter<*> = presenter

    /**
     * Lazy because it captures presenter, which exists only once Moxy has created it; initViews is
     * where it is first touched.
     */
    private val adapter: CasinoProductAdapter by lazy {
        CasinoProductAdapter(presenter::updateSelectedCount)
    }

    /**
     * The default does nothing; only newInstance replaces it. Being a plain field, it is not
     * rebuilt from the arguments.
     */
    private var listener: (List<AggregatorProduct>) -> Unit = {}

    override fun initViews() {
        super.initViews()

        requireView().apply {
            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.layoutManager = GridLayoutManager(this@CasinoProductsFragment.context, 3)
            recyclerView.adapter = adapter
            findViewById<MaterialButton>(R.id.btn_apply_category).setOnClickListener(::onApplyClick)
        }

        // A missing argument gives an empty list, so the presenter starts with nothing selected.
        val listIds =
            arguments?.getParcelableArrayList<AggregatorProduct>(ARG_LIST_PRODUCTS).orEmpty()
        presenter.setSelectedProducts(listIds)
    }

    private fun onApplyClick(view: View) {
        presenter.trackProducts()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The listener must get the filter before router.exit() removes this screen.
     */
    override fun applyCategories(filter: List<AggregatorProduct>) {
        listener.invoke(filter)
        router.exit()
    }

    override fun setProducts(products: List<AggregatorProduct>) {
        adapter.setItems(products)
    }

    override fun showSortDialog(currentSortType: SortType) {
        SortDialog.newInstance(presenter::sortProducts, currentSortType).show(childFragmentManager)
    }

    @ProvidePresenter
    fun providePresenter(): CasinoProductsPresenter {
        // Falls back to SLOTS when the argument is absent or not a CasinoCategory.
        val category: CasinoCategory
                = arguments?.getSerializable(ARG_CATEGORY) as? CasinoCategory ?: CasinoCategory.SLOTS

        // Injection has to finish here, since presenterLazy is empty until it does.
        DaggerCasinoComponent.builder()
            .setAppModule(ApplicationLoader.instance.appComponent.appModule())
            .setCasinoTypeModule(CasinoTypeModule(category))
            .build()
            .injectCasinoProductsFragment(this)

        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_products, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val sortItem = menu.findItem(R.id.action_sort)
        val searchView = searchItem.actionView as MaterialSearchView
        // Adds 16 dp of right padding, converted to pixels for the current screen density.
        searchView.setPadding(0, 0, AndroidUtils.dpToPx(requireContext(), 16f), 0)

        // Hides the sort item while the search field is open and shows it again when the field
        // closes.
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                sortItem.isVisible = false
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                sortItem.isVisible = true
                return true
            }
        })

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the default handling; searching already happens on
            // every text change.
            override fun onQueryTextSubmit(s: String) = false

            override fun onQueryTextChange(newText: String): Boolean {
                // A query starting with a space is searched with all spaces removed
                if (newText.isNotEmpty() && newText[0] == ' ') {
                    // For example " a b" is searched as "ab", while "a b" is searched unchanged.
                    val text = newText.replace(" ", "")
                    presenter.searchProducts(text)
                } else {
                    presenter.searchProducts(newText)
                }
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_sort) {
            presenter.showCurrentSort()
        }
        // The click is still passed to the base class, whatever happens for the sort item.
        return super.onOptionsItemSelected(item)
    }

    override fun showNothingFoundView(visible: Boolean) {
        requireView().apply {
            findViewById<View>(R.id.nothing_found).setVisibleOrGone(visible)
        }
    }

    override fun updateButton(count: Int) {
        requireView().apply {
            // The button is gone when count is zero or less and visible otherwise.
            findViewById<MaterialButton>(R.id.btn_apply_category).setVisibleOrGone(count > 0)
            // The count is put into the label's format string, so 3 shows as that text with "3".
            findViewById<MaterialButton>(R.id.btn_apply_category).text = getString(R.string.categories_apply, count.toString())
        }
    }

    companion object Factory {

        private const val ARG_CATEGORY = "category"
        private const val ARG_LIST_PRODUCTS = "LIST_PRODUCTS"

        /**
         * Returns a fragment whose category and selection live in its arguments, but whose
         * listener is only held in memory.
         */
        fun newInstance(
            category: CasinoCategory,
            selectedProducts: List<AggregatorProduct>,
            listener: (List<AggregatorProduct>) -> Unit
        ) = CasinoProductsFragment().apply {
            arguments = bundleOf(ARG_CATEGORY to category).apply {
                // Inside the Bundle's apply this call still resolves to the fragment, through the
                // extension's receiver type.
                setListener(listener)
                // The list is copied into an ArrayList because putParcelableArrayList accepts only
                // that type.
                putParcelableArrayList(ARG_LIST_PRODUCTS, ArrayList(selectedProducts))
            }
        }

        /**
         * This setter exists so the companion can assign the private listener field.
         */
        private fun CasinoProductsFragment.setListener(listener: (List<AggregatorProduct>) -> Unit) {
            this.listener = listener
        }
    }

}
