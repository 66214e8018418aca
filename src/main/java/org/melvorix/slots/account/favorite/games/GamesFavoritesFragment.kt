/*
 * Shows favourite games in a two-column grid and serves as the GamesFavoriteView that the
 * presenter drives. Moxy gets the presenter from createPresenter, which injects this fragment and
 * takes the presenter from a Dagger Lazy. Each resume reloads the games and tries to open a
 * pending game. Presenter callbacks then set the adapter items, the favourite marks, the
 * empty-state texts, the delete menu item and the navigation button. The delete item opens a
 * confirmation dialog, and a positive answer asks the presenter to remove all favourites.
 */
package org.melvorix.slots.account.favorite.games

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import com.google.android.material.button.MaterialButton
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import org.melvorix.slots.account.favorite.games.GamesFavoriteView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.games.main.GamesAdapter
import org.melvorix.ui_common.utils.setVisibleOrGone

class GamesFavoritesFragment : BaseGamesFragment(), GamesFavoriteView {

    /**
     * Set by injectGamesFavorites inside createPresenter, so it can only be read after that call.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<GamesFavoritePresenter>

    /**
     * Kept here because the menu is built later: setDeleteVisible stores the value and invalidates
     * the menu, and onPrepareOptionsMenu then reads it.
     */
    private var deleteVisible = false

    @InjectPresenter
    lateinit var presenter: GamesFavoritePresenter

    /**
     * Lazy, so the presenter already exists when its method references and the bonus flag are
     * taken. The flag is read only once, when setupRecycler first uses the adapter during
     * initViews.
     */
    private val adapter by lazy {
        GamesAdapter(
            presenter::onTorsaRiaClicked,
            presenter::onFavoriteClicked,
            presenter.isBonusEnabled()
        )
    }

    private fun setEmptyViewsVisible(visibility: Boolean) {
        val emptyTitle = requireView().findViewById<TextView>(ViewIds.favourites_empty_title)
        emptyTitle.setVisibleOrGone(visibility)
        val emptyDesc = requireView().findViewById<TextView>(ViewIds.favourites_empty_desc)
        emptyDesc.setVisibleOrGone(visibility)
    }

    private fun setupRecycler() {
        val recycler = requireView().findViewById<RecyclerView>(ViewIds.favourites_recycler_view)
        recycler.layoutManager = GridLayoutManager(recycler.context, 2)
        recycler.adapter = adapter
    }

    @ProvidePresenter
    fun createPresenter(): GamesFavoritePresenter {
        // Injection must come before presenterLazy.get(), because the Lazy field is empty until
        // then.
        ForegroundComponentHelper.getComponent()
            .injectGamesFavorites(this)
        return presenterLazy.get()
    }

    override fun initViews() {
        super.initViews()
        setupRecycler()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_favorite, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The dialog opens only when the adapter holds items; the item itself is visible only when
        // favourites exist.
        if (item.itemId == R.id.delete && adapter.itemCount > 0) {
            CustomAlertDialog.newInstance(
                getString(R.string.delete_all_favorite_games),
                getString(R.string.delete_message),
                getString(R.string.remove_push),
                getString(R.string.cancel)
            ) { dialog: CustomAlertDialog, action: CustomAlertDialog.Result ->
                when (action) {
                    // Only a positive answer deletes anything; every other result just dismisses
                    // the dialog.
                    CustomAlertDialog.Result.POSITIVE -> presenter.deleteAllFavorites()
                    else -> dialog.dismiss()
                }
            }.show(childFragmentManager, CustomAlertDialog.TAG)
        }
        // The result always comes from super, including after the dialog is shown.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.delete).isVisible = deleteVisible
    }

    override fun onResume() {
        super.onResume()
        // Games are reloaded first, then a pending game is opened if there is one.
        presenter.getGames()
        presenter.openPendingGame()
    }

    /** Reloads the favourite games, as a resume does (the favourites screen calls it after deleting all). */
    fun refresh() {
        presenter.getGames()
    }

    override fun showEmptyState(isAuthorized: Boolean, hasFav: Boolean) {
        setEmptyViewsVisible(true)
        // The order of the branches sets the priority: a logged-out user sees the unauthorized
        // texts even when hasFav is true. For example, (false, true) shows the unauthorized texts,
        // and only (true, true) reaches else.
        when {
            !isAuthorized -> {
                requireView().findViewById<TextView>(ViewIds.favourites_empty_title)
                    .text = getString(R.string.favourites_unauthorized)
                requireView().findViewById<TextView>(ViewIds.favourites_empty_desc)
                    .text = getString(R.string.favourites_unauthorized_desc)
            }
            !hasFav -> {
                requireView().findViewById<TextView>(ViewIds.favourites_empty_title)
                    .text = getString(R.string.favourites_empty)
                requireView().findViewById<TextView>(ViewIds.favourites_empty_desc)
                    .text = getString(R.string.favourites_empty_desc)
            }
            else -> {
                // The views were made visible above, so this branch hides them again when
                // favourites exist.
                setEmptyViewsVisible(false)
            }
        }
    }

    override fun layoutResId(): Int = R.layout.fragment_games_favorite

    override fun setTitle(isTitleVisible: Boolean, isSubtitleVisible: Boolean) {
        // Toggles the same two empty-state views that showEmptyState fills.
        requireView().findViewById<TextView>(ViewIds.favourites_empty_title).setVisibleOrGone(isTitleVisible)
        requireView().findViewById<TextView>(ViewIds.favourites_empty_desc).setVisibleOrGone(isSubtitleVisible)
    }

    override fun setDeleteVisible(visible: Boolean) {
        deleteVisible = visible
        // Invalidating the menu leads to onPrepareOptionsMenu; with no activity the flag is only
        // stored until the menu is next prepared.
        activity?.invalidateOptionsMenu()
    }

    override fun showGames(games: List<GameItem>) {
        adapter.setItems(games)
        // This clears the favourite marks, so the presenter sends favourites only after it has
        // sent the games.
        adapter.updateFavourites(emptyList())
    }

    override fun showFavorites(favorites: List<FavoriteGame>) {
        adapter.updateFavourites(favorites)
    }

    override fun getPresenter(): BaseGamesPresenter<GamesFavoriteView> = presenter

    override fun setNavigationVisible(isVisible: Boolean) {
        val button = requireView().findViewById<MaterialButton>(ViewIds.button_navigation)
        button.isVisible = isVisible
        // The label and listener are set only when the button is shown; hiding it leaves any
        // earlier listener in place.
        if (isVisible) {
            val label = getString(R.string.bottom_label_games)
            button.text = getString(R.string.navigate_to, label)
            button.setOnClickListener {
                presenter.openGamesScreen()
            }
        }
    }
}
