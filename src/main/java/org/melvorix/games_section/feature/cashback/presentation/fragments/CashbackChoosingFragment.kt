/*
 * Fragment screen where the user filters a game grid and picks games, with its presenter pushing
 * data and states back through the RulesView callbacks. Dependencies are injected in onPreCreate
 * from the application's provider, so the presenter factory is ready before providePresenter is
 * called. onScreenReady sets up the toolbar search, the back button, the grid, the month from the
 * arguments, and a keyboard listener that onDestroy later removes. In showRules, one mutable
 * selection list is shared by the adapter and the choice panel, so changes made through either one
 * show up in both. Search text goes straight to presenter.searchGames.
 */
package org.melvorix.games_section.feature.cashback.presentation.fragments

import app.games.adapter.ZenvaLixAdapter
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseMvpFragment
import com.melvorix.torsaria.utils.keyboard.KeyboardEventListener
import cashback.di.CashBackComponent
import cashback.di.CashbackInjector
import di.dependencies.AppDependencies
import mvp.findRouter
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import javax.inject.Inject
import models.Game
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games_section.feature.cashback.R
import org.melvorix.games_section.feature.cashback.databinding.CashbackSelectorFragmentBinding
import org.melvorix.games_section.feature.cashback.presentation.presenters.CashBackChoosingPresenter
import org.melvorix.games_section.feature.core.di.GamesSectionCoreDependencies
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.SearchViewKeyboardHelper
import org.melvorix.ui_common.utils.ToastHelper
import org.melvorix.ui_common.utils.attachHideKeyboardOnScroll
import org.melvorix.ui_common.utils.hideKeyboard
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewcomponents.views.search.SearchMaterialViewNew
import common.model.GameInfo
import veldetor.RulesView

class CashbackChoosingFragment : BaseMvpFragment(), RulesView {

    companion object

    /**
     * Used only by providePresenter, and it is filled by the injection in onPreCreate.
     */
    @Inject
    lateinit var cashBackChoosingPresenterFactory: CashBackComponent.CashbackChoosingPresenterInjector

    /**
     * getSportName() from this object is used as the prefix of the preview image path handed to
     * the adapter.
     */
    @Inject
    lateinit var appSettingsManager: GameInfo

    @InjectPresenter
    lateinit var presenter: CashBackChoosingPresenter

    /**
     * Stays null if the menu's action view is not a SearchMaterialViewNew.
     */
    private var searchView: SearchMaterialViewNew? = null
    private var keyboardListener: KeyboardEventListener? = null

    private val viewBinding by viewBinding(CashbackSelectorFragmentBinding::bind)

    override fun getLayoutResId(): Int = R.layout.cashback_selector_fragment

    @ProvidePresenter
    fun providePresenter(): CashBackChoosingPresenter {
        return cashBackChoosingPresenterFactory.createPresenter(findRouter())
    }

    override val statusBarColor: Int = R.color.statusBarColorNew

    override fun onPreCreate() {
        val componentFactory = CashbackInjector.builder()
        val application = requireActivity().application
        // Both checks throw the same exception and guard the cast to GamesSectionCoreDependencies
        // below.
        if (application !is AppDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provideDependencies() !is GamesSectionCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory
                .create(application.provideDependencies() as GamesSectionCoreDependencies)
                .injectChoosingFragment(this)
    }

    override fun onScreenReady() {
        setupSearchMenu()
        setupNavigation()
        // Landscape gives three columns and portrait gives two.
        viewBinding.recyclerView.layoutManager = GridLayoutManager(
            viewBinding.recyclerView.context,
            if (AndroidUtils.isLandscape(viewBinding.recyclerView.context)) 3 else 2
        )
        // Falls back to 0 when there are no arguments or "MONTH_GAME" is missing.
        presenter.setMonth(arguments?.getInt("MONTH_GAME", 0) ?: 0)

        // Lifts the choice panel above the soft keyboard while it is open
        keyboardListener = KeyboardEventListener(requireActivity()) { isOpen, bottomInsets ->
            with(
                viewBinding.viewCashbackChoice.layoutParams as ConstraintLayout.LayoutParams
            ) {
                // The keyboard inset becomes the bottom margin while the keyboard is open, and the
                // margin returns to 0 once it closes.
                bottomMargin = if (isOpen) bottomInsets else 0
                // The params are assigned back so the view lays out again with the new margin.
                viewBinding.viewCashbackChoice.layoutParams = this
            }
        }
    }

    override fun onDestroy() {
        // The listener is null if onScreenReady never ran, and unregistering it stops further
        // layout callbacks after destruction.
        keyboardListener?.let {
            it.unregisterLayoutListener()
        }

        super.onDestroy()
    }

    /**
     * While loading, emptyView replaces both the list and the choice panel; emptySearchView is
     * left unchanged.
     */
    override fun setLoading(loading: Boolean) {
        viewBinding.recyclerView.visibility = if (loading) View.GONE else View.VISIBLE
        viewBinding.viewCashbackChoice.visibility = if (loading) View.GONE else View.VISIBLE
        viewBinding.emptyView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showError() {
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.emptySearchView.visibility = View.VISIBLE
        viewBinding.viewCashbackChoice.visibility = View.GONE
    }

    /**
     * Reverses showError by bringing back the list and panel and hiding emptySearchView.
     */
    override fun showEmpty() {
        viewBinding.recyclerView.visibility = View.VISIBLE
        viewBinding.emptySearchView.visibility = View.GONE
        viewBinding.viewCashbackChoice.visibility = View.VISIBLE
    }

    override fun showContent() {
        // Leaves the screen through the activity's back handling rather than showing anything.
        activity?.onBackPressed()
    }

    override fun showRules(torsaRiaTypes: MutableList<Game>, zenvaLix: MutableList<GameType2>) {
        viewBinding.recyclerView.apply {
            // Each call builds a new adapter, replacing any earlier one along with its state.
            adapter = ZenvaLixAdapter(
                zenvaLix,
                appSettingsManager.getSportName() + "/static/img/android/games/game_preview/",
                {
                    // zenvaLix is the same list given to the adapter, so its size is the
                    // current selection count.
                    viewBinding.viewCashbackChoice.updateCount(zenvaLix.size)
                }
            ).apply { setItems(torsaRiaTypes) }

            attachHideKeyboardOnScroll()
        }

        // The panel starts with the current selection size, and the fixed 2 is passed unchanged.
        viewBinding.viewCashbackChoice.update(
            zenvaLix.size,
            2,
            clearSelectionListener = {
                zenvaLix.clear()
                viewBinding.recyclerView.adapter?.notifyDataSetChanged()
            },
            addGamesListener = { countBets, countFreeBets ->
                if (countBets == countFreeBets) {
                    presenter.addGames(zenvaLix)
                } else {
                    ToastHelper.showToastRes(requireContext(), R.string.add_games_error)
                }
            })
    }

    private fun setupNavigation() {
        viewBinding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun onNavigationClick(view: View) {
        // The back arrow is handed to the presenter instead of popping the screen here.
        presenter.onBackClick()
    }

    private fun setupSearchMenu() {
        viewBinding.toolbar.inflateMenu(R.menu.one_x_search_menu)

        val menuItem =
            viewBinding.toolbar.menu.findItem(R.id.search).apply {
                setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                        // Returning true allows the search item to expand.
                        return true
                    }

                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        // Collapsing the search item sends an empty query to the presenter, and
                        // returning true lets it collapse.
                        presenter.searchGames("")
                        return true
                    }
                })
            }
        searchView = (menuItem.actionView as? SearchMaterialViewNew)?.apply {
            // Removing the width cap lets the search view take the full toolbar width.
            maxWidth = Integer.MAX_VALUE
            setText(R.string.games_search)
            val closeKeyboardArea = viewBinding.closeKeyboardArea
            SearchViewKeyboardHelper.setupCloseKeyboardArea(this, closeKeyboardArea)

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    this@apply.hideKeyboard()
                    // Returning false leaves SearchView's default submit handling in place after
                    // the keyboard is hidden.
                    return false
                }

                override fun onQueryTextChange(filter: String): Boolean {
                    // Each text change, including deletions down to an empty string, is passed on
                    // at once.
                    presenter.searchGames(filter)
                    return false
                }
            })
        }
    }
}
