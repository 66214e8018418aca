package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.games.main.categories.ui.CategoryGamesResultFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The games of one category, opened from the categories list (GameCategoriesFragment) with the
 * category id and title the fragment factory takes.
 */
class OpenCategoryCommand(private val categoryId: Int, private val categoryName: String) : OneXScreen() {
    override fun getFragment(): Fragment = CategoryGamesResultFragment.newInstance(categoryId, categoryName)

    override fun requiresAuth() = false
}
