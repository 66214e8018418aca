/*
 * Shows the game categories in a vertical list and turns a tap on a category into an analytics
 * event plus a router navigation. Moxy calls providePresenter to create the presenter, which first
 * runs Dagger injection and then builds the presenter through the injected lazy provider. The
 * presenter pushes data back through setCategories. The lazily built adapter is attached to the
 * RecyclerView only when the first categories arrive, so later calls just replace its items.
 */
package org.melvorix.slots.games.main.categories.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.games.main.categories.models.CategoryItem as GameCategory
import org.melvorix.slots.games.main.categories.ui.GameCategoriesSimpleAdapter as GameCategoriesAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_game_categories.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.games.main.categories.views.GameCategoriesView
import org.melvorix.games.R
import org.melvorix.slots.base.dialog.DialogButtonType
import org.melvorix.slots.common.OpenCategoryCommand
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.games.main.categories.presenters.GameCategoriesPresenter
import org.melvorix.slots.util.analytics.GamesLogger as GamesAnalytics
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment

class GameCategoriesFragment : BaseMoxyFragment(), GameCategoriesView {

    /**
     * dagger.Lazy defers building the presenter until providePresenter calls get(), which happens
     * only after injection has filled this field.
     */
    @Inject lateinit var presenterLazy: dagger.Lazy<GameCategoriesPresenter>
    @Inject lateinit var router: OneXRouter

    /**
     * Assigned by the generated presenter binder with the instance that providePresenter returns.
     */
    @InjectPresenter
    lateinit var presenter: GameCategoriesPresenter

    override fun getTitleRes(): Int = R.string.all_categories

    // The adapter reports the category id as a string
    private val adapter by lazy {
        // toInt throws NumberFormatException if the adapter passes an id that is not a decimal
        // integer.
        GameCategoriesAdapter { id, title ->
            openCategory(id.toInt(), title)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_game_categories
    fun getCloseButtonId(): Int = DialogButtonType.CLOSE.value

    override fun initViews() {
        super.initViews()
        (activity as? IntellijActivity)?.getToolbar()?.subtitle = null
        recycler_view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    @ProvidePresenter
    fun providePresenter(): GameCategoriesPresenter {
        // Injection has to run before presenterLazy.get(), because reading the lateinit field
        // earlier throws UninitializedPropertyAccessException.
        ForegroundComponentHelper.getComponent().injectGameCategories(this)
        return presenterLazy.get()
    }

    override fun setCategories(categories: List<GameCategory>) {
        with(recycler_view) {
            // Inside with, a bare adapter refers to the RecyclerView's property, so the qualified
            // name is needed to reach the fragment's lazy adapter. The null check attaches it only
            // on the first call.
            if (adapter == null) adapter = this@GameCategoriesFragment.adapter
        }
        adapter.setItems(categories)
    }

    private fun openCategory(categoryId: Int, categoryName: String) {
        // The category is logged before navigation starts, using the same title that is passed to
        // the command.
        GamesAnalytics.logCategory(categoryName)
        router.navigateTo(OpenCategoryCommand(categoryId, categoryName))
    }

    companion object {
        private val TAG = GameCategoriesFragment::class.java.simpleName
    }
}
