/*
 * Shows one category of favourite games in a two-column grid, using the category stored in its
 * arguments. onPreCreate builds a casino component for that category and injects the presenter
 * builder, which providePresenter then uses with the router. The presenter drives the view in
 * three ways: updateState sets the empty or unauthorized texts, setProgress sets the
 * navigate-to-category button, and showItems or showWinCombos fill the list. showWaitDialog asks
 * the parent fragment, when it is a RefreshView, to refresh.
 */
package org.melvorix.slots.feature.favorite.presentation.casino

import app.ui.casino.GameAdapter
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import app.casino.di.CasinoComponent
import app.casino.di.CasinoComponentFactory
import app.casino.di.SearchParams
import casinobase.CasinoBaseFragment
import javax.inject.Inject
import casino.games.FavoriteGame
import casino.games.GameCategory
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.contract.RefreshView
import app.games.ui.CrystalGameView

class CasinoFavoriteFragment : CasinoBaseFragment(), CrystalGameView, RefreshView {
    override val layoutResId: Int = R.layout.fragment_games_favorite

    @Inject
    lateinit var casinoFavoritePresenterFactory: CasinoComponent.CasinoFavoriteBuilder

    @InjectPresenter
    lateinit var presenter: CasinoFavoritePresenter
    /**
     * Created lazily on first access, from onScreenReady or an item update.
     */
    private val adapter: GameAdapter by lazy {
        GameAdapter(
            getOnItemClick(),
            getClickAction()
        )
    }

    companion object {
        /**
         * The category is stored under "category"; onPreCreate and setBlocked both read
         * that key.
         */
        fun newInstance(category: GameCategory): CasinoFavoriteFragment {
            val fragment = CasinoFavoriteFragment()
            val bundle = Bundle()
            bundle.putSerializable("category", category)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setEmptyState(empty: Boolean) {
        requireView().findViewById<TextView>(R.id.favourites_empty_title).isVisible = empty
        requireView().findViewById<TextView>(R.id.favourites_empty_desc).isVisible = empty
    }

    /**
     * Called by the parent after a delete-all; it asks the presenter to reload games and then to
     * load user and games, in that order.
     */
    override fun refresh() {
        presenter.reloadGames()
        presenter.loadUserAndGames()
    }

    override fun setProgress(blocked: Boolean) {
        // The button is shown only while blocked; clearing the flag hides it but keeps the text
        // and listener from the last blocked call.
        view?.findViewById<MaterialButton>(R.id.button_navigation)?.isVisible = blocked
        if (blocked) {
            // Unlike onPreCreate, this cast has no SLOTS fallback, so the fragment must
            // come from newInstance.
            val category = arguments?.getSerializable("category") as GameCategory

            // LIVE_CASINO gets the live label, while SLOTS and every other category get the main
            // label; a SLOTS page, for example, reads navigate_to formatted with
            // bottom_label_main.
            val category_text = when (category) {
                GameCategory.LIVE_CASINO -> getString(R.string.bottom_label_live)
                GameCategory.SLOTS -> getString(R.string.bottom_label_main)
                else -> getString(R.string.bottom_label_main)
            }

            view?.findViewById<MaterialButton>(R.id.button_navigation)
                ?.text = getString(R.string.navigate_to, category_text)

            view?.findViewById<MaterialButton>(R.id.button_navigation)
                ?.setOnClickListener {
                    presenter.navigateToCategory()
                }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        requireView().findViewById<RecyclerView>(R.id.favourites_recycler_view).let {
            // Two columns per row; the item animator is cleared so list updates are applied
            // without item animations.
            it.layoutManager = GridLayoutManager(requireContext(), 2)
            it.adapter = adapter
            it.itemAnimator = null
        }
    }

    override fun onPreCreate() {
        // A missing or non-GameCategory argument falls back to SLOTS here, so injection still
        // works for a fragment not made by newInstance.
        val category =
            arguments?.getSerializable("category") as? GameCategory ?: GameCategory.SLOTS
        // A new component is built on each call, carrying this category in SearchParams.
        CasinoComponentFactory.builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .setCasinoModule(SearchParams(category))
            .build()
            .injectFavorite(this)
    }

    override fun updateState(isAuthorized: Boolean, hasFavourites: Boolean, category: GameCategory) {
        // Both texts are shown first and hidden only in the final branch, so every state starts
        // from the empty layout.
        setEmptyState(true)
        when {
            // Unauthorized wins over the favourites check: isAuthorized false with hasFavourites
            // true still shows the unauthorized texts.
            !isAuthorized -> {
                requireView().findViewById<TextView>(R.id.favourites_empty_title)
                    .text = getString(R.string.favourites_unauthorized)
                // SLOTS picks the slots description; any other category, LIVE_CASINO included,
                // gets the casino one.
                requireView().findViewById<TextView>(R.id.favourites_empty_desc)
                    .text = if (category == GameCategory.SLOTS) getString(R.string.favourites_unauthorized_slots_desc) else getString(R.string.favourites_unauthorized_casino_desc)
            }
            !hasFavourites -> {
                requireView().findViewById<TextView>(R.id.favourites_empty_title)
                    .text = if (category == GameCategory.SLOTS) getString(R.string.favourites_empty_slots) else getString(R.string.favourites_empty_casino)
                requireView().findViewById<TextView>(R.id.favourites_empty_desc)
                    .text = if (category == GameCategory.SLOTS) getString(R.string.favourites_empty_slots_desc) else getString(R.string.favourites_empty_casino_desc)
            }
            else -> {
                setEmptyState(false)
            }
        }
    }

    override fun getCasinoPresenter(): BaseCasinoPresenter<*> = presenter

    /**
     * Forwards only when the parent implements RefreshView; with NavigationFavoriteFragment as
     * parent this re-checks favourites for the delete item.
     */
    override fun showWaitDialog() {
        (parentFragment as? RefreshView)?.refresh()
    }

    override fun showItems(games: List<FavoriteGame>) {
        adapter.setItems(games)
    }

    @ProvidePresenter
    fun providePresenter() = casinoFavoritePresenterFactory.createPresenter(findRouter())

    /**
     * Same as showItems: the adapter's items are replaced with the given list.
     */
    override fun showWinCombos(games: List<FavoriteGame>) {
        adapter.setItems(games)
    }
}
