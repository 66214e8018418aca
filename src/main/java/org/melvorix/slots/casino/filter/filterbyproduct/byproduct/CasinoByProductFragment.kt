/*
 * Shows the games of one casino product within one category as a two-column grid, with a toolbar
 * subtitle for the total count and a search box that narrows the grid by name. create puts the
 * product and category id into the arguments bundle. createPresenter reads them back through the
 * delegates and hands them to a dagger component, which injects the presenter. The presenter then
 * drives the screen through the CasinoByProductView methods: showGamesCount and showGames after a
 * load, and showNothingFound plus showGames on every search change.
 */
package org.melvorix.slots.casino.filter.filterbyproduct.byproduct

import org.melvorix.slots.casino.base.BaseCasinoPresenter
import adapters.CasinoGamesAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.TransitionManager
import org.melvorix.slots.casino.base.BaseCasinoFragment
import casinomodels.AggregatorGame
import casinomodels.BalanceType
import casinotype.CasinoTypeModule
import dagger.Lazy
import delegates.IntPreference
import delegates.ProductPreference
import di.CasesModule
import di.DaggerCasinoByProductComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_casino_jackpot_by_product.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.common.view.MaterialSearchView
import org.melvorix.slots.util.ContextColors
import org.melvorix.slots.util.StringUtils
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import views.CasinoByProductView

class CasinoByProductFragment : BaseCasinoFragment(), CasinoByProductView {

    @Inject
    lateinit var presenterLazy: Lazy<CasinoByProductPresenter>

    @InjectPresenter
    lateinit var presenter: CasinoByProductPresenter

    override fun layoutResId(): Int = org.melvorix.games.R.layout.fragment_casino_jackpot_by_product

    /**
     * Sets the subtitle colour and clears any subtitle left by the previous screen, so none shows
     * until showGamesCount writes the count.
     */
    override fun initViews() {
        super.initViews()

        (activity as? IntellijActivity)?.getToolbar()
            ?.setSubtitleTextColor(ContextColors.getColor(requireContext(), org.melvorix.games.R.color.base_500))
        (activity as? IntellijActivity)?.getToolbar()?.subtitle = null

        // First access here builds the lazy adapter with the game and favourite click listeners.
        recycler_view.adapter = adapter
        recycler_view.layoutManager = GridLayoutManager(context, 2)
    }


    /**
     * Replaces the whole item list; it receives both the full loaded list and each filtered
     * subset.
     */
    override fun showGames(games: List<AggregatorGame>) = adapter.setItems(games)

    override fun updateFavourite(game: AggregatorGame) = adapter.changeFavourite(game)

    override fun getTitle(): String = product.name

    /**
     * Only the search path calls this, so the empty-state view reflects search results, not an
     * empty first load.
     */
    override fun showNothingFound(empty: Boolean) {
        nothing_found.setVisibleOrGone(empty)
    }

    override fun showGamesCount(size: Int) {
        // Animates the toolbar so the subtitle change does not jump.
        TransitionManager.beginDelayedTransition((activity as? IntellijActivity)?.getToolbar() as ViewGroup)
        (activity as? IntellijActivity)?.getToolbar()?.subtitle =
            StringUtils.getQuantityString2(org.melvorix.games.R.plurals.games_in_all, size)
    }

    override fun getPresenter(): BaseCasinoPresenter<*> = presenter

    /**
     * Moxy's binder calls this to obtain the presenter. product and idCategory are read from the
     * arguments, so the fragment must come from create. inject fills presenterLazy, which is why
     * it is only read after build().inject(this).
     */
    @ProvidePresenter
    fun createPresenter(): CasinoByProductPresenter {
        DaggerCasinoByProductComponent.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .casinoTypeModule(CasinoTypeModule(BalanceType.SLOTS_AND_LIVECASINO))
            .casesModule(CasesModule(AggregatorTypeCategoryResult(idCategory), listOf(product)))
            .build()
            .inject(this)

        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(org.melvorix.games.R.menu.menu_search, menu)

        (menu.findItem(org.melvorix.games.R.id.action_search).actionView as MaterialSearchView).apply {
            // Adds 16dp of right padding, converted to pixels for the current screen density.
            setPadding(0, 0, AndroidUtils.dpToPx(requireContext(), 16f), 0)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Runs on every keystroke, filtering the already loaded games rather than
                // reloading them. For example, " book of" becomes "bookof". Clearing the field
                // sends "", which matches every game.
                override fun onQueryTextChange(newText: String): Boolean {
                    // A query starting with a space is searched with all spaces removed
                    if (newText.isNotEmpty() && newText[0] == ' ') {
                        presenter.filterGames(newText.replace(" ", ""))
                    } else {
                        presenter.filterGames(newText)
                    }
                    return true
                }

                // Returning false leaves submit to the default handling, since filtering has
                // already happened on change.
                override fun onQueryTextSubmit(query: String?): Boolean = false
            })
        }
    }

    private val adapter by lazy { CasinoGamesAdapter(gameClickListener(), favouriteClickListener()) }

    /**
     * The keys are the same constants create writes into the bundle.
     */
    private val productDelegate = ProductPreference<AggregatorProduct>(PRODUCT)
    private val idCategoryDelegate = IntPreference(ID_CATEGORY)

    private val product by productDelegate

    private val idCategory by idCategoryDelegate


    companion object {
        private const val PRODUCT = "product"
        private const val ID_CATEGORY = "id_category"


        /**
         * This is the intended constructor: both values must be in the arguments before the
         * fragment's delegates or createPresenter read them.
         */
        fun create(product: AggregatorProduct, idCategory: Int): CasinoByProductFragment {
            val fragment = CasinoByProductFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(PRODUCT, product)
                putInt(ID_CATEGORY, idCategory)
            }
            return fragment
        }
    }
}
