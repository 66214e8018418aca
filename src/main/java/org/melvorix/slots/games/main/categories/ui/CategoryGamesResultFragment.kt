/*
 * Fragment listing the games of one category. newInstance stores the category id and title in the
 * arguments. Moxy gets the presenter from providePresenter, which injects the fragment and then
 * takes it from presenterLazy. When the action bar is ready the fragment styles the toolbar, reads
 * the id and asks the presenter to load games. The presenter reports the count through
 * setCountGames, which sets the toolbar title and subtitle. A submitted search query is forwarded
 * together with the category id, and each resume refreshes the count and opens any pending game.
 */
package org.melvorix.slots.games.main.categories.ui

import org.melvorix.slots.games.main.search.BaseFilteredGamesFragment
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import dagger.Lazy
import org.melvorix.slots.games.base.BaseGamesPresenter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.games.main.categories.views.CategoryGamesResultView
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.games.R
import org.melvorix.slots.common.view.MaterialSearchView
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.games.main.search.presenters.CategoryGamesResultPresenter
import org.melvorix.slots.util.ContextColors
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.setVisibleOrGone

class CategoryGamesResultFragment : BaseFilteredGamesFragment(), CategoryGamesResultView {

    @Inject
    lateinit var presenterLazy: Lazy<CategoryGamesResultPresenter>

    /**
     * The base games fragment reaches the presenter through this override, which returns the
     * Moxy-injected instance.
     */
    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    @InjectPresenter
    lateinit var presenter: CategoryGamesResultPresenter

    /**
     * Stays 0 until onSupportActionBarReady reads the arguments, so a search submitted before that
     * point would carry 0.
     */
    private var categoryId: Int = 0

    companion object {
        private const val BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID"
        private const val BUNDLE_CATEGORY_TITLE = "BUNDLE_CATEGORY_TITLE"

        private val TAG = CategoryGamesResultFragment::class.java.simpleName

        fun newInstance(categoryId: Int, categoryTitle: String): CategoryGamesResultFragment {
            val fragment = CategoryGamesResultFragment()
            val args = Bundle()
            args.putInt(BUNDLE_CATEGORY_ID, categoryId)
            args.putString(BUNDLE_CATEGORY_TITLE, categoryTitle)
            fragment.arguments = args
            return fragment
        }
    }

    fun getCategoryTitle(): String {
        // Missing arguments or a missing key both give an empty title.
        return arguments?.getString(BUNDLE_CATEGORY_TITLE) ?: ""
    }

    override fun onSupportActionBarReady() {
        super.onSupportActionBarReady()
        (activity as? IntellijActivity)?.getToolbar()?.let {
            it.setSubtitleTextColor(
                ContextColors.getColor(
                    it.context, R.color.base_500
                )
            )
            it.setSubtitleTextAppearance(
                it.context,
                R.style.AppText_Medium_Base500_14
            )
            it.setTitleTextAppearance(
                it.context,
                R.style.AppText_Medium_18
            )
        }
        // Bundle.getInt returns 0 for a missing key, and null arguments also fall back to 0.
        categoryId = arguments?.getInt(BUNDLE_CATEGORY_ID) ?: 0
        presenter.loadGames(categoryId)
    }

    @ProvidePresenter
    fun providePresenter(): CategoryGamesResultPresenter {
        // Injection has to come first, because presenterLazy is lateinit and reading it before
        // injection throws.
        ForegroundComponentHelper.getComponent().injectCategoryGamesResult(this)
        return presenterLazy.get()
    }

    override fun setCountGames(count: Int) {
        (activity as? IntellijActivity)?.getToolbar()?.let {
            it.title = getCategoryTitle()
        }
        (activity as? IntellijActivity)?.getToolbar()?.let {
            // The plural form is chosen by count, and count is also the format argument, so 1
            // picks the singular form and 7 the plural form, each showing its number.
            it.subtitle = resources.getQuantityString(
                R.plurals.games_in_all,
                count,
                count
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val logoImageView: ImageView? =
            (activity as? IntellijActivity)?.findViewById(R.id.toolbar_logo)
        // The activity's logo view is hidden while this screen's menu is shown, if the view
        // exists.
        if (logoImageView != null)
            logoImageView.setVisibleOrGone(false)
        val searchActionMenuItem =
            menu.findItem(R.id.action_search)
        (searchActionMenuItem.actionView as MaterialSearchView).apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let {
                        // A null query is ignored, and returning true marks the submit as handled
                        // either way.
                        presenter.openSearch(query, categoryId)
                    }
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Typing does nothing: the search opens only on submit.
                    return true
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the count and any pending game are checked again after
        // returning from another screen.
        presenter.showGamesCount()
        presenter.openPendingGame()
    }
}
