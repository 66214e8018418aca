/*
 * Lists game categories vertically and passes the category the user taps to the presenter, which
 * gets the router through providePresenter. The presenter pushes the categories through showItems.
 * The layout manager is set in onScreenReady, while the adapter is attached on the first showItems
 * call. Back presses go to the presenter, and the toolbar shows a close icon instead of the usual
 * navigation icon.
 */
package org.melvorix.slots.feature.games.presentation.categories.fragments

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseToolbarFragment
import casino.category.ui.CategoryAdapter
import org.melvorix.slots.games.main.categories.models.CategoryItem
import casino.GamesListView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_game_categories.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.feature.games.presentation.categories.presenters.GameCategoriesPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader

class GameCategoriesFragment : BaseToolbarFragment(), GamesListView {

    @InjectPresenter
    lateinit var presenter: GameCategoriesPresenter

    @Inject
    lateinit var gameCategoriesPresenterFactory: DiComponent.GameCategoriesPresenterInjector

    // The adapter reports the category id as a string.
    private val categoriesAdapter: CategoryAdapter by lazy {
        // toInt throws NumberFormatException for an id that is not a decimal number, so the
        // adapter must report numeric ids.
        CategoryAdapter { id, title -> selectCategory(id.toInt(), title) }
    }

    @ProvidePresenter
    fun providePresenter(): GameCategoriesPresenter =
        gameCategoriesPresenterFactory.createPresenter(findRouter())

    /**
     * Builds a component chained to the application's component and injects the builder field that
     * providePresenter reads.
     */
    override fun onPreCreate() {
        DaggerAppComponent
            .builder()
            .diComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectGameCategoriesFragment(this)
    }

    /**
     * Attaches the adapter only on the first call. Later calls keep the same adapter instance and
     * only replace its items, which also covers an empty list.
     */
    override fun showItems(categories: List<CategoryItem>) {
        with(recycler_view) {
            if (adapter == null) adapter = categoriesAdapter
            categoriesAdapter.setItems(categories)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        recycler_view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun selectCategory(id: Int, title: String) {
        presenter.onCategoryClicked(id, title)
    }

    override val actionBarTitleRes get() = R.string.all_categories

    override val toolbar: Toolbar? get() = toolbar_game_category

    /**
     * Uses the icon id of the close dialog icon as the toolbar navigation icon.
     */
    override val navigationIconRes: Int get() = DialogIcon.CLOSE.iconId

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override val layoutResId get() = R.layout.fragment_game_categories

    companion object {
        private val TAG = GameCategoriesFragment::class.java.simpleName
    }
}
