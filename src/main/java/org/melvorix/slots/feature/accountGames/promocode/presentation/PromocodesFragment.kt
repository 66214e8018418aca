/*
 * Shows a horizontal row of status chips above a vertical list of promo codes, both filled by
 * PromocodesPresenter through the PromocodesView calls. providePresenter reads the lateinit
 * factory, so the injection in onPreCreate must have run before Moxy asks for the presenter. Chip
 * clicks go to presenter.onCategoryClicked, and the presenter answers with showCategorySelected or
 * clearCategorySelection, which forward to the category adapter. The toolbar menu item and the
 * empty-state button each open another screen through the presenter.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseToolbarFragment
import app.di.generated.AppComponent
import app.di.generated.ComponentProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_promocodes.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import app.promocode.PromoCodeModel
import app.promocode.PromoCodeStatus
import org.melvorix.ui_common.utils.setVisibleOrGone

class PromocodesFragment : BaseToolbarFragment(), PromocodesView {

    @Inject
    lateinit var promocodesPresenterFactory: AppComponent.PromocodesBuilder

    @InjectPresenter
    lateinit var presenter: PromocodesPresenter

    @ProvidePresenter
    fun providePresenter(): PromocodesPresenter {
        // findRouter supplies the router that the presenter uses for navigateTo.
        return promocodesPresenterFactory.createPresenter(findRouter())
    }

    /**
     * Lazy, so the presenter is read only on first use, after Moxy has set it, and the bound
     * method reference keeps pointing at that presenter instance.
     */
    private val categoryAdapter: PromocodesCategoryAdapter by lazy {
        PromocodesCategoryAdapter(presenter::onCategoryClicked)
    }
    private val promocodeAdapter: PromocodesAdapter by lazy { PromocodesAdapter() }

    override fun clearCategorySelection() {
        categoryAdapter.resetSelection()
    }

    override fun showCategorySelected(category: PromoCodeStatus) {
        categoryAdapter.selectCategory(category)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_promocode, menu)
    }

    override val layoutResId = R.layout.fragment_promocodes

    override val actionBarTitle: Int = R.string.option_promocodes

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Other item ids get no action here and only reach super.
            R.id.use_promocode -> presenter.openPromocodeCheck()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPreCreate() {
        ComponentProvider.getComponent().inject(this)
    }

    override fun showPromocodes(promocodes: List<PromoCodeModel>) {
        promocodeAdapter.setItems(promocodes)
    }

    /**
     * Shows or hides the full empty state, including the hint text and the button that opens the
     * promo screen.
     */
    private fun setEmptyViewsVisible(show: Boolean) {
        iv_promocode_empty.setVisibleOrGone(show)
        tv_promocode_empty.setVisibleOrGone(show)
        tv_promocode_empty_check.setVisibleOrGone(show)
        btn_promo.setVisibleOrGone(show)
    }

    /**
     * Toggles only the image and the main empty text, leaving the hint and button untouched. The
     * presenter calls this for a filtered list, and showCategoriesEmpty for the full list.
     */
    override fun showPromocodesEmpty(empty: Boolean) {
        iv_promocode_empty.setVisibleOrGone(empty)
        tv_promocode_empty.setVisibleOrGone(empty)
    }

    override fun showCategoriesEmpty(empty: Boolean) {
        setEmptyViewsVisible(empty)
        // The chip row is visible exactly when the full empty state is hidden.
        rv_categories.setVisibleOrGone(!empty)
    }

    override fun onScreenReady() {
        setHasOptionsMenu(true)
        // The empty state starts hidden until the first load reports a result.
        setEmptyViewsVisible(false)
        btn_promo.setOnClickListener {
            presenter.openPromoScreen()
        }

        with(rv_categories) {
            // Horizontal so the chips sit in one scrolling row.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter
        }

        with(rv_promocodes) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = promocodeAdapter
        }
    }
}
