/*
 * Shows a grid of games for the user to pick for a cashback month, with a search field and a
 * choice panel that counts and submits the picks. A month value passed through newInstance is read
 * back in initViews and handed to the presenter. Results arrive through the view methods:
 * updateGames builds the adapter and panel around the selection list, and the search methods swap
 * between the grid and an empty view. Both adapter toggles and the panel's clear action change the
 * same selection list, so the panel count always reads its current size.
 */
package com.drarorix.gamesui.features.cashback.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.drarorix.gamesui.R
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.cashback.presenters.CashBackChoosingPresenter
import com.melvorix.torsaria.utils.keyboard.KeyboardEventListener
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.models.GpResult as TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as CheckedGame
import kotlinx.android.synthetic.main.cashback_selector_layout_fg.*
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.slots.util.ToastUtils
import org.melvorix.ui_common.viewcomponents.views.search.SearchMaterialViewNew
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import adapters.CheckedGamesAdapter
import com.drarorix.gamesui.features.cashback.views.CashBackChoosingView
import com.melvorix.onexcore.domain.AppSettingsManager
import base.BaseGamesFragment
import com.drarorix.gamesui.features.common.views.CashbackChoiceView
import javax.inject.Inject

class CashbackChoosingFragment : BaseGamesFragment(),
    CashBackChoosingView {

    /**
     * Moxy calls providePresenter when it needs a presenter, and this lazy creates the presenter
     * only on its first get.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<CashBackChoosingPresenter>

    @Inject
    lateinit var gamesManager: FeatureGamesManager
    @Inject
    lateinit var appSettingsManager: AppSettingsManager
    @Inject
    lateinit var casinoUrlDataSource: CasinoUrlDataSource

    /**
     * Stays null when the search item or its action view is missing, so the null-safe calls below
     * then do nothing.
     */
    private var searchView: SearchMaterialViewNew? = null

    @InjectPresenter
    lateinit var presenter: CashBackChoosingPresenter

    private fun setupSearch() {
        toolbar.inflateMenu(R.menu.one_x_search_menu)
        val searchItem = toolbar.menu.findItem(R.id.search)
        // Returns early, leaving the search listeners and text unset, when the menu has no search
        // item or its action view is another type.
        searchView =
            searchItem?.actionView as? SearchMaterialViewNew
                ?: return

        // Lets the expanded search field take the full toolbar width instead of the default cap.
        searchView?.maxWidth = Int.MAX_VALUE
        searchItem
            ?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    return true
                }

                // Collapsing sends an empty query so the filter typed earlier does not remain
                // after the field closes; returning true lets the collapse happen.
                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    presenter.searchGames("")
                    return true
                }
            })

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filtering already runs on every text change, so submit is left to the default
            // handling.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                presenter.searchGames(newText)
                return false
            }
        })
        searchView?.setText(R.string.games_search)
    }

    private fun setupNavigation() {
        toolbar.setNavigationOnClickListener {
            presenter.onBackClicked()
        }
    }

    override fun initViews() {
        setupSearch()
        setupNavigation()
        // Tablets get three columns, phones two
        recycler_view.layoutManager = GridLayoutManager(
            recycler_view.context,
            if (AndroidUtils.isTablet(recycler_view.context)) 3 else 2
        )
        // A missing bundle or key gives 0; for example, newInstance(3) leads to
        // loadGamesByCashback(3).
        presenter.loadGamesByCashback(arguments?.getInt(MONTH_GAME, 0) ?: 0)

        // Keeps the choice panel above the on-screen keyboard
        keyboardListener?.unregister()
        // The old listener is unregistered first so that repeated calls do not stack listeners. If
        // the keyboard opens 600 px tall, the panel's bottom margin becomes 600, and it goes back
        // to 0 on close; the callback stops if the panel is gone or its params are not
        // ConstraintLayout ones.
        keyboardListener = KeyboardEventListener(requireActivity()) { isOpen, height ->
            val param = view_cashback_choice?.layoutParams as? ConstraintLayout.LayoutParams
                ?: return@KeyboardEventListener
            param.bottomMargin = if (isOpen) height else 0
            view_cashback_choice?.layoutParams = param
        }
    }

    /**
     * The lateinit fields below throw if they are read before this injection has run.
     */
    override fun injectDependencies() {
        (requireActivity().application as FeatureGamesComponentProvider).getFeatureGamesComponent()
            .injectCashbackChoosing(this)
    }

    override fun getLayoutId() = R.layout.cashback_selector_layout_fg

    @ProvidePresenter
    fun providePresenter(): CashBackChoosingPresenter = presenterLazy.get()

    /**
     * Every call builds a new adapter and panel setup from the lists it is given.
     */
    override fun updateGames(
        torsaRiaTypes: List<TorsaRiaType>,
        zenvaLix: List<CheckedGame>
    ) {
        val adapter = CheckedGamesAdapter(
            zenvaLix,
            appSettingsManager.serviceUrl() + casinoUrlDataSource.url(),
            gamesManager
        ) {
            // The adapter and this fragment share zenvaLix, so its size is the live selection
            // count after each toggle.
            view_cashback_choice.updateCount(zenvaLix.size)
        }
        adapter.update(torsaRiaTypes)
        recycler_view.adapter = adapter

        // The limit is 2, so submission needs exactly two picks; with one pick, add shows an error
        // toast instead. The clear action empties the shared list and redraws every cell so no
        // game stays marked.
        view_cashback_choice.setup(zenvaLix.size, 2, {
            zenvaLix.clear()
            recycler_view.adapter?.notifyDataSetChanged()
        }) { count, limit ->
            if (count == limit) {
                presenter.setGames2(zenvaLix)
            } else {
                ToastUtils.showToastRes(requireContext(), R.string.add_games_error)
            }
        }
    }

    /**
     * Does nothing when the fragment is no longer attached, because activity is then null.
     */
    override fun finishFragment() {
        activity?.onBackPressed()
    }

    override fun getStatusBarColor(): Int = R.attr.statusBarColorNew

    override fun isBottomNavHidden(): Boolean = false

    override fun isToolbarEnabled(): Boolean = false

    override fun hideEmptySearch() {
        recycler_view.visibility = View.VISIBLE
        empty_search_view.visibility = View.GONE
        view_cashback_choice.visibility = View.VISIBLE
    }

    /**
     * With no matches the choice panel is hidden together with the grid.
     */
    override fun showEmptySearch() {
        recycler_view.visibility = View.GONE
        empty_search_view.visibility = View.VISIBLE
        view_cashback_choice.visibility = View.GONE
    }

    /**
     * Stops keyboard callbacks from reaching this fragment's views after it is destroyed.
     */
    override fun onDestroy() {
        keyboardListener?.unregister()
        super.onDestroy()
    }

    private var keyboardListener: KeyboardEventListener? = null

    // The names this screen calls, handed on to the members that do the work. The choice panel is
    // a CashbackChoiceView; the selection list is the presenter's own (mutable) list.
    private fun AppSettingsManager.serviceUrl(): String = service()

    private fun CasinoUrlDataSource.url(): String = getPreviewPath()

    private fun View.updateCount(count: Int) = (this as CashbackChoiceView).updateCount(count)

    private fun View.setup(count: Int, limit: Int, onClear: () -> Unit, onAdd: (Int, Int) -> Unit) =
        (this as CashbackChoiceView).setup(count, limit, onClear, onAdd)

    private fun <T> List<T>.clear() = (this as MutableList<T>).clear()

    private fun CashBackChoosingPresenter.setGames2(games: List<CheckedGame>) = setGames(games)

    private fun KeyboardEventListener.unregister() = unregisterLayoutListener()

    companion object {

        private const val MONTH_GAME = "MONTH_GAME"

        // Stores choice under MONTH_GAME, the key initViews reads back.
        fun newInstance(choice: Int): CashbackChoosingFragment {
            val fragment = CashbackChoosingFragment()
            Bundle().also {
                it.putInt(MONTH_GAME, choice)
            }.let {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
