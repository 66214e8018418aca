/*
 * Shows a filter screen for games, with radio groups for the coefficient and the sort order, a
 * wrapping chip list of game types, a show button and a clear button. onPreCreate builds the
 * component from the application's GamesDependencies and injects the presenter factory. Moxy then
 * creates the presenter through createPresenter. onReady wires every control so that each user
 * change is forwarded to the presenter. The presenter pushes state back through the show methods,
 * and type id "0" stands for the prepended "All" chip.
 */
package com.drarorix.gamesui.features.games.fragments

import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseMvpFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.drarorix.gamesui.features.games.presenters.TorsaRiaFilterPresenter
import app.component.GamesUiComponent
import app.component.TorsaRiaComponent
import app.component.GamesDependencies
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ValueProvider
import mvp.findRouter
import resources.RColorNew
import resources.RDimenNew
import app.ui.ids.ViewIds as RIdNew
import resources.RLayoutNew
import resources.RStringNew
import app.selector.StringSelectorAdapter
import app.selector.selectById
import support.views.ConsultantSearchView

class TorsaRiaFilterFragment : BaseMvpFragment(), ConsultantSearchView {

    @InjectPresenter
    lateinit var presenter: TorsaRiaFilterPresenter

    @Inject
    lateinit var torsaRiaFilterPresenterFactory: GamesUiComponent.FilterMembersInjector
    override val statusBarColor = RColorNew.statusBarColorNew
    override fun layoutResId(): Int =
        RLayoutNew.fragment_one_x_games_filter
    /**
     * A type id that is not numeric falls back to 0, the same id as the "All" chip.
     */
    private val adapter by lazy {
        StringSelectorAdapter { selectedTypeId ->
            presenter.onGameTypeSelected(selectedTypeId.toIntOrNull() ?: 0)
        }
    }

    /**
     * Injection must finish here because createPresenter uses the injected factory, and a lateinit
     * access before that throws. The application must implement ValueProvider and return
     * GamesDependencies; otherwise the screen fails with IllegalStateException.
     */
    override fun onPreCreate() {
        val componentFactory = TorsaRiaComponent.builder()
        // The application has to provide the games dependencies for injection
        val application = requireActivity().application
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory
            .create(application.provide() as GamesDependencies)
            .injectFilterFragment(this)
    }

    override fun onReady() {
        setupToolbar()
        requireView().findViewById<RadioGroup>(RIdNew.rgCoef).setOnCheckedChangeListener { _, checkedId ->
            onCoefChecked(
                checkedId
            )
        }
        requireView().findViewById<RadioGroup>(RIdNew.rgSort).setOnCheckedChangeListener { _, checkedId ->
            onSortChecked(
                checkedId
            )
        }
        requireView().findViewById<Button>(RIdNew.action_button).setOnClickListener { onActionClick() }

        FlexboxLayoutManager(activity).apply {
            setFlexWrap(1)
            setFlexDirection(0)
            setJustifyContent(4)
        }.run {
            // One spacing value is shared by the decoration for every chip in rvTypes.
            val spacing = resources.getDimensionPixelSize(RDimenNew.space_8)
            requireView().findViewById<RecyclerView>(RIdNew.rvTypes).apply {
                layoutManager = this@run
                adapter = this@TorsaRiaFilterFragment.adapter
                addItemDecoration(SpacingItemDecoration(spacing))
            }
        }

        requireView().findViewById<Button>(RIdNew.btn_clear).setOnClickListener { onClearClick() }
    }

    private fun setupToolbar() {
        view?.findViewById<MaterialToolbar>(RIdNew.toolbar)?.apply {
            setNavigationOnClickListener { onNavigationClick() }
        }
    }

    private fun onNavigationClick() {
        presenter.onBackClicked()
    }

    private fun onCoefChecked(checkedId: Int) {
        presenter.onCoefChanged(checkedId)
    }

    private fun onSortChecked(checkedId: Int) {
        presenter.onSortChanged(checkedId)
    }

    private fun onActionClick() {
        presenter.onShowClicked()
    }

    private fun onClearClick() {
        // RadioGroup.check fires the change listeners set in onReady when the selection actually
        // changes. This also reports the default coefficient and sort order to the presenter after
        // onClearClicked. The type is reset directly because nothing here triggers the adapter's
        // selection callback.
        presenter.onClearClicked()
        requireView().findViewById<RadioGroup>(RIdNew.rgCoef).check(RIdNew.rbAny)
        requireView().findViewById<RadioGroup>(RIdNew.rgSort).check(RIdNew.rbByPopular)
        presenter.onGameTypeSelected(0)
    }

    override fun showSearchResults(chipValueNamePairs: List<Pair<String, String>>) {
        // The "All" chip with id "0" is always placed first, before the pairs the presenter
        // supplies.
        adapter.setItems(listOf(Pair("0", resources.getString(RStringNew.all))) + chipValueNamePairs)
    }

    override fun showUnreadCount(unreadCount: Int) {
        // unreadCount is passed to selectById as an id, and the callback scrolls rvTypes to the
        // position it receives.
        adapter.selectById({
            requireView().findViewById<RecyclerView>(RIdNew.rvTypes).scrollToPosition(it)
        }, unreadCount.toLong())
    }

    override fun showPosition(positionId: Int) {
        requireView().findViewById<RadioGroup>(RIdNew.rgSort).check(positionId)
    }

    override fun showRating(ratingId: Int) {
        requireView().findViewById<RadioGroup>(RIdNew.rgCoef).check(ratingId)
    }

    override fun showConsultantId(id: Long) {
        // The label reads as the show string followed by the id in parentheses, for example "Show
        // (12)" for id 12.
        requireView().findViewById<Button>(RIdNew.action_button).text =
            "${getString(RStringNew.show)} (${id})"
    }

    @ProvidePresenter
    fun createPresenter(): TorsaRiaFilterPresenter {
        // The presenter is given the router found for this fragment.
        return torsaRiaFilterPresenterFactory.create(findRouter())
    }

    class SpacingItemDecoration(private val space: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each side gets half the space, so two neighbouring chips are separated by a full
            // space while the outer edges get half. For space 16, each side is 8, and 16 lies
            // between adjacent chips.
            outRect.left = space / 2
            outRect.right = space / 2
            outRect.bottom = space / 2
            outRect.top = space / 2
        }
    }

}
