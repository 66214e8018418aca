/*
 * Shows the user's promo codes as a vertical list, with a horizontal row of status categories
 * above it. Clicks go to PromocodesPresenter, and the presenter drives the screen through
 * PromocodesView. Moxy builds the presenter through createPresenter, which injects this fragment
 * first. The screen has two empty states: one when there are no codes at all, which also hides the
 * categories, and a smaller one for an empty category.
 */
package org.melvorix.games.account.promocode

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.games.stock.promo.model.PromoCodeModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_promocodes.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.games.stock.promo.model.PromoCodeStatus
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.games.ForegroundComponentHelper

class PromocodesFragment : BaseMoxyFragment(), PromocodesView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<PromocodesPresenter>

    @InjectPresenter
    lateinit var presenter: PromocodesPresenter

    /**
     * The bound reference captures presenter when the adapter is first accessed, so presenter must
     * already be set before initViews touches this property; a category tap goes straight to
     * onCategoryClicked.
     */
    private val categoryAdapter by lazy {
        PromocodesCategoryAdapter(presenter::onCategoryClicked)
    }

    private val promocodesAdapter by lazy {
        PromocodesAdapter()
    }

    /**
     * Receives the unfiltered result: an empty list shows the full empty state, including the
     * check button, and hides the category row, since there is nothing to filter.
     */
    override fun setupEmptyViews(isEmpty: Boolean) {
        setEmptyStateVisible(isEmpty)
        rv_categories.setVisibleOrGone(!isEmpty)
    }

    override fun showPromocodes(promocodes: List<PromoCodeModel>) {
        promocodesAdapter.setItems(promocodes)
    }

    override fun initViews() {
        // Hidden until the presenter reports an empty list.
        setEmptyStateVisible(false)

        btn_promo.setOnClickListener { presenter.openPromocodeCheck() }

        rv_categories.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = categoryAdapter
        }

        rv_promocodes.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = promocodesAdapter
        }
    }

    override fun setCurrentCategory(promoCodeStatus: PromoCodeStatus) {
        categoryAdapter.selectCategory(promoCodeStatus)
    }

    override fun removeCurrentCategory() {
        categoryAdapter.deselectAll()
    }

    override fun getLayoutId() = R.layout.fragment_promocodes

    override fun getTitle(): String = getString(R.string.option_promocodes)

    @ProvidePresenter
    fun createPresenter(): PromocodesPresenter {
        // Injection must run before presenterLazy is read, otherwise the lateinit field is still
        // unset and reading it throws.
        ForegroundComponentHelper.getComponent().injectPromocodes(this)

        return presenterLazy.get()
    }

    /**
     * Used for filtered loads; toggles only the image and text, leaving the check hint and button
     * untouched, so an empty category looks different from an empty account.
     */
    override fun showEmptyPromocodesInCategory(isEmpty: Boolean) {
        iv_promocode_empty.setVisibleOrGone(isEmpty)
        tv_promocode_empty.setVisibleOrGone(isEmpty)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_promocode, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.use_promocode -> presenter.openUsePromocode()
        }
        // After starting navigation the call still falls through to the base implementation, whose
        // result is returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shared by initViews and setupEmptyViews so the four empty-state views switch together.
     */
    private fun setEmptyStateVisible(isVisible: Boolean) {
        iv_promocode_empty.setVisibleOrGone(isVisible)
        tv_promocode_empty.setVisibleOrGone(isVisible)
        tv_promocode_empty_check.setVisibleOrGone(isVisible)
        btn_promo.setVisibleOrGone(isVisible)
    }
}
