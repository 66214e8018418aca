/*
 * Full-screen dialog that lists the choices passed in and lets the user filter them with a search
 * field in the toolbar. The chosen item is returned as a fragment result. The list, title and
 * request key are stored through argument delegates. Query changes go to the presenter, which
 * calls back with updateAdapterAfterSearch and setEmptyResults for results, or with refresh to
 * restore the full list. Because those callbacks touch the adapter, initViews must have created it
 * first.
 */
package org.melvorix.slots.authentication.dialogs.choice

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.os.bundleOf
import app.args.delegate.FragmentIntArgument as IntPreference
import app.args.delegate.FragmentListArgument
import args.StringArgument
import dagger.Lazy
import org.melvorix.slots.authentication.dialogs.choice.adapter.RegistrationChoiceItemAdapter as ChoiceAdapter
import org.melvorix.slots.di.profile.ProfileComponentHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_reg_choice_item.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.base.dialog.BaseFullScreenDialog
import org.melvorix.slots.base.dialog.CloseIcon
import org.melvorix.slots.common.view.MaterialSearchView
import org.melvorix.ui_common.utils.setVisibleOrGone

class RegistrationChoiceItemDialog : BaseFullScreenDialog, RegistrationChoiceItemView {

    @Inject
    lateinit var presenterLazy: Lazy<RegistrationChoiceItemPresenter>

    @InjectPresenter
    lateinit var presenter: RegistrationChoiceItemPresenter

    /**
     * These delegates are filled by the three-argument constructor and read again in initViews,
     * getTitleRes and refresh.
     */
    private var titleId by IntPreference("CHOICE_FRAGMENT_TYPE")
    private var requestKey by StringArgument("PREFIX_EXTRA_REQUEST_KEY")
    private var infoItems by FragmentListArgument<RegistrationChoice>("COUNTRY_INFO_MODEL")

    private var searchView: MaterialSearchView? = null
    private lateinit var adapter: ChoiceAdapter

    /**
     * Fragments need a public constructor with no arguments so they can be recreated. The values
     * then come only from the delegates.
     */
    constructor() : super()

    constructor(countryInfo: List<RegistrationChoice>, titleId: Int, requestKey: String) : this() {
        this.infoItems = countryInfo
        this.titleId = titleId
        this.requestKey = requestKey
    }

    override fun initViews() {
        showNoResult(infoItems.isEmpty())

        recycler_view.layoutManager = LinearLayoutManager(activity)
        // A click first dismisses the dialog and then posts the clicked item. requestKey is used
        // both as the result key and as the bundle key.
        adapter = ChoiceAdapter(infoItems) {
            dismiss()
            setFragmentResult(
                requestKey,
                bundleOf(requestKey to it)
            )
        }
        recycler_view.adapter = adapter
        // The search menu must be inflated before setupSearchView looks up action_search.
        toolbar?.inflateMenu(R.menu.menu_search)
        setupSearchView()
    }

    private fun setupSearchView() {
        searchView = toolbar?.menu?.findItem(R.id.action_search)?.actionView as MaterialSearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the default handling, since searching already runs
            // on every text change.
            override fun onQueryTextSubmit(s: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // A query starting with a space is searched without any spaces
                if (newText.isNotEmpty() && newText[0] == ' ') {
                    val string = newText.replace(" ", "")
                    presenter.searchItems(infoItems, string)
                } else {
                    // An empty query with no search running still searches with "". An empty query
                    // after a search resets to the full list through resetSearch and refresh.
                    if (newText.isNotEmpty() || !presenter.isSearchInProgress()) {
                        presenter.searchItems(infoItems, newText)
                    } else {
                        presenter.resetSearch()
                    }
                }
                return true
            }
        })
    }

    override fun getTitleRes() = titleId

    /**
     * The presenter also calls setEmptyResults with the same emptiness, so the no-result views are
     * set twice with the same value.
     */
    override fun updateAdapterAfterSearch(items: List<RegistrationChoice>) {
        adapter.setItems(items)
        showNoResult(items.isEmpty())
    }

    override fun setEmptyResults(empty: Boolean) = showNoResult(empty)

    /**
     * The icon and the text are always shown or hidden together.
     */
    fun showNoResult(isNeedToShow: Boolean) {
        iv_no_result.setVisibleOrGone(isNeedToShow)
        tv_no_result.setVisibleOrGone(isNeedToShow)
    }

    @ProvidePresenter
    fun providePresenter(): RegistrationChoiceItemPresenter {
        ProfileComponentHelper.getComponent().injectRegistrationChoiceItem(this)
        return presenterLazy.get()
    }

    override fun getNavigationIconRes() = CloseIcon.BACK.iconId

    override fun getLayoutId(): Int = R.layout.dialog_reg_choice_item

    /**
     * This restores the unfiltered list that was passed in. The presenter calls it when a search
     * is reset.
     */
    override fun refresh() {
        showNoResult(infoItems.isEmpty())
        adapter.setItems(infoItems)
    }

}
