/*
 * Shows one section's favourite games in a two-column grid, with empty-state texts and a toolbar
 * delete-all action. Moxy creates the presenter through providePresenter, which builds a Dagger
 * component from the "category" argument and injects presenterLazy. The presenter then pushes
 * titles and lists back through the view methods. Each resume triggers a reload. setFavoriteGames
 * shows the delete item when the list is non-empty, while setGames hides it. The flag reaches the
 * menu through invalidateOptionsMenu and onPrepareOptionsMenu.
 */
package org.melvorix.slots.account.favorite.casino

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import dagger.Lazy

import org.melvorix.slots.casino.maincasino.CasinoAdapter

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_games_favorite.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.ui_common.utils.setVisibleOrGone

import org.melvorix.slots.casino.base.BaseCasinoFragment
import org.melvorix.slots.casino.base.BaseCasinoPresenter

import casinomodels.GamesCategory
import casinomodels.Game
import favoritesdi.CasinoFavoriteComponent
import favoritesdi.CasinoFavoriteModule

class CasinoFavoriteFragment : BaseCasinoFragment(), CasinoFavoriteView {

    override fun getLayoutId(): Int = R.layout.fragment_games_favorite

    @Inject
    lateinit var presenterLazy: Lazy<CasinoFavoritePresenter>

    @InjectPresenter
    lateinit var presenter: CasinoFavoritePresenter

    /**
     * Read only in onPrepareOptionsMenu; set it through setDeleteMenuVisible so the menu is
     * rebuilt.
     */
    private var deleteVisible = false

    /**
     * Created on first access, so onGamesClicked and presenter are read then rather than at
     * construction. The favourite toggle on an item passes that game to the presenter.
     */
    private val adapterLazy by lazy {
        CasinoAdapter(onGamesClicked, { presenter.toggleFavorite(it) }, showFavorite = true)
    }
    private val adapter get() = adapterLazy

    private fun setEmptyViewsVisible(visible: Boolean) {
        favourites_empty_title.setVisibleOrGone(visible)
        favourites_empty_desc.setVisibleOrGone(visible)
    }

    /**
     * Unauthorized takes precedence over empty. With authorized=false and hasGames=false, the
     * unauthorized title shows with the slots or casino description. Any category other than SLOTS
     * gets the casino texts. The views stay hidden only when the user is authorized and has games.
     */
    override fun setTitle(authorized: Boolean, hasGames: Boolean, category: GamesCategory) {
        setEmptyViewsVisible(true)
        if (!authorized) {
            favourites_empty_title.text = getString(R.string.favourites_unauthorized)
            favourites_empty_desc.text = if (category == GamesCategory.SLOTS) getString(R.string.favourites_unauthorized_slots_desc) else getString(R.string.favourites_unauthorized_casino_desc)
        } else if (!hasGames) {
            favourites_empty_title.text = if (category == GamesCategory.SLOTS) getString(R.string.favourites_empty_slots) else getString(R.string.favourites_empty_casino)
            favourites_empty_desc.text = if (category == GamesCategory.SLOTS) getString(R.string.favourites_empty_slots_desc) else getString(R.string.favourites_empty_casino_desc)
        } else {
            setEmptyViewsVisible(false)
        }
    }

    override fun initViews() {
        super.initViews()
        with(favourites_recycler_view) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Item animations are off, so replacing the list with setItems redraws without change
            // animations.
            itemAnimator = null
            adapter = this@CasinoFavoriteFragment.adapter
        }
    }

    override fun getPresenter(): BaseCasinoPresenter<*> = presenter

    override fun setFavoriteGames(games: List<Game>) {
        adapter.setItems(games)
        setDeleteMenuVisible(games.isNotEmpty())
    }

    /**
     * Moxy calls this to create the presenter. It injects this fragment first so that
     * presenterLazy is set before get(). A missing or non-GamesCategory argument falls back to
     * SLOTS.
     */
    @ProvidePresenter
    fun providePresenter(): CasinoFavoritePresenter {
        CasinoFavoriteComponent.builder()
                .dependencies(ApplicationLoader.instance.appComponent)
                .module(CasinoFavoriteModule((arguments?.getSerializable("category") as? GamesCategory) ?: GamesCategory.SLOTS))
                .build().inject(this)
        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_favorite, menu)
    }

    /**
     * Asks for confirmation only when the grid has items. POSITIVE clears all favourites through
     * the presenter; any other result dismisses the dialog. The event is still passed to super,
     * which supplies the return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            if (adapter.itemCount > 0) {
                CustomAlertDialog.newInstance(
                        getString(R.string.delete_all_favorite_games),
                        getString(R.string.delete_message),
                        getString(R.string.remove_push),
                        getString(R.string.cancel)
                ) { dialog: CustomAlertDialog, result: CustomAlertDialog.Result ->
                    when (result) {
                        CustomAlertDialog.Result.POSITIVE -> presenter.deleteAllFavorites()
                        else -> dialog.dismiss()
                    }
                }.show(childFragmentManager, CustomAlertDialog.TAG)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Assumes menu_favorite contains the delete item, since findItem is used without a null
        // check.
        menu.findItem(R.id.delete).isVisible = deleteVisible
    }

    /**
     * Reloads on every resume, not just the first attach. The presenter's first attach only shows
     * placeholders.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadFavorites()
    }

    /**
     * invalidateOptionsMenu makes the host call onPrepareOptionsMenu again, which applies the
     * flag. Without an attached activity, only the flag is stored.
     */
    private fun setDeleteMenuVisible(visible: Boolean) {
        deleteVisible = visible
        activity?.invalidateOptionsMenu()
    }

    /**
     * Used for placeholders and the popular-games fallback, which are not the user's favourites,
     * so delete stays hidden.
     */
    override fun setGames(games: List<Game>) {
        adapter.setItems(games)
        setDeleteMenuVisible(false)
    }

    /**
     * When visible is true, this needs the category argument set by newInstance, because it is
     * cast without a fallback. LIVE_CASINO uses the live label and every other category uses the
     * home label. A click asks the presenter to open the matching start screen.
     */
    fun setNavigationButtonVisible(visible: Boolean) {
        button_navigation.isVisible = visible
        if (visible) {
            val categoryName = (arguments?.getSerializable("category") as GamesCategory).let { category ->
                when (category) {
                    GamesCategory.LIVE_CASINO -> getString(R.string.bottom_label_live)
                    GamesCategory.SLOTS -> getString(R.string.bottom_label_home)
                    else -> getString(R.string.bottom_label_home)
                }
            }
            button_navigation.text = getString(R.string.navigate_to, categoryName)
            button_navigation.setOnClickListener {
                presenter.openStartScreen()
            }
        }
    }

    companion object {
        /**
         * Stores the category that providePresenter and setNavigationButtonVisible read back under
         * the "category" key.
         */
        fun newInstance(category: GamesCategory): CasinoFavoriteFragment {
            return CasinoFavoriteFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("category", category)
                }
            }
        }

    }
}
