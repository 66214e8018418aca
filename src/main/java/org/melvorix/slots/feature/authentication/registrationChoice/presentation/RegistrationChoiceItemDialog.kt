/*
 * Shows a full-screen list of RegistrationChoiceSlots items passed in as arguments, lets the user
 * filter it from a toolbar search action, and reports the tapped item as a fragment result.
 * onViewReady builds the adapter and installs the query listener. Query changes go to the
 * presenter, which answers through showGameList with filtered items or showEmptyState to restore
 * the full list. Dagger injection happens in providePresenter, with onViewReady injecting again
 * only if iconsHelper is still unset.
 */
package org.melvorix.slots.feature.authentication.registrationChoice.presentation

import app.di.component.ProfileFragmentInjector
import app.promo.view.DaggerProfileFragmentInjector
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.registration.injection.DrabeLioView
import calsaro.ChoiceAdapter
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentListArgument
import app.args.delegate.FragmentStringArgument
import game_config.RegistrationChoiceSlots
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_reg_choice_item.iv_no_result
import kotlinx.android.synthetic.main.dialog_reg_choice_item.recycler_view
import kotlinx.android.synthetic.main.dialog_reg_choice_item.toolbar as toolbar_view
import kotlinx.android.synthetic.main.dialog_reg_choice_item.tv_no_result
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseFullScreenDialog
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.ImageLoader
import org.melvorix.ui_common.utils.setVisibleOrGone

class RegistrationChoiceItemDialog(): BaseFullScreenDialog(), DrabeLioView {

    @Inject
    lateinit var iconsHelper: ImageLoader

    @Inject
    lateinit var presenterLazy: dagger.Lazy<RegistrationChoiceItemPresenter>

    @InjectPresenter
    lateinit var presenter: RegistrationChoiceItemPresenter

    private var requestKey by FragmentStringArgument("PREFIX_EXTRA_REQUEST_KEY")
    private var titleId by FragmentIntArgument("CHOICE_FRAGMENT_TYPE")
    private var infoItems by FragmentListArgument<RegistrationChoiceSlots>("COUNTRY_INFO_MODEL")

    private lateinit var adapter: ChoiceAdapter

    private var searchView: MaterialSearchView? = null
    private var toolbar: Toolbar? = null

    /**
     * Values are written through the argument delegates rather than plain fields, so the getters
     * read them back through the same keys.
     */
    constructor(countryInfo: List<RegistrationChoiceSlots>, titleId: Int, requestKey: String) : this() {
        this.infoItems = countryInfo
        this.titleId = titleId
        this.requestKey = requestKey
    }

    private fun setupSearchView() {
        val menu = toolbar?.menu
        // The non-null cast throws if the toolbar, its menu or the action_search item is missing,
        // instead of leaving searchView null.
        searchView = menu?.findItem(R.id.action_search)?.actionView as MaterialSearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(newText: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Example: " a b" searches "ab". Clearing the field during a search restores the
                // full list. An empty query with no search active falls to else and searches with
                // "".
                when {
                    // A leading space searches with all spaces stripped
                    newText.isNotEmpty() && newText[0] == ' ' -> {
                        val sT = newText.replace(" ", "")
                        presenter.search(infoItems, sT)
                    }
                    newText.isEmpty() && presenter.isSearching() -> {
                        presenter.resetSearch()
                    }
                    else -> {
                        presenter.search(infoItems, newText)
                    }
                }
                // Returning true marks every change as handled, while onQueryTextSubmit returns
                // false and does nothing.
                return true
            }
        })
    }

    override fun showGameList(items: List<RegistrationChoiceSlots>) {
        adapter.setItems(items)
        // The no-result placeholder appears only when the filtered list is empty.
        setBetEnabled(items.isEmpty())
    }

    override fun setBetEnabled(enabled: Boolean) {
        // Passing true shows the no-result image and text, and passing false hides them.
        iv_no_result.setVisibleOrGone(enabled)
        tv_no_result.setVisibleOrGone(enabled)
    }

    override fun onViewReady() {
        // providePresenter may already have injected this dialog, and this guard skips a second
        // injection in that case.
        if (!::iconsHelper.isInitialized) {
            DaggerProfileFragmentInjector.builder()
                .appDependencies(ApplicationLoader.instance.appComponent)
                .build()
                .injectRegistrationChoice(this)
        }
        setBetEnabled(infoItems.isEmpty())
        recycler_view.layoutManager = LinearLayoutManager(activity)
        adapter = ChoiceAdapter(
            infoItems,
            {
                dismiss()
                setFragmentResult(requestKey, bundleOf(requestKey to it))
            },
            iconsHelper
        )
        recycler_view.adapter = adapter
        // The menu must be inflated before setupSearchView, because setupSearchView looks up
        // action_search in it.
        toolbar = toolbar_view as Toolbar
        toolbar?.inflateMenu(R.menu.menu_search)
        setupSearchView()
    }

    override fun showEmptyState() {
        // The list is restored from the original arguments, not from the last search result.
        setBetEnabled(infoItems.isEmpty())
        adapter.setItems(infoItems)
    }

    @ProvidePresenter
    fun providePresenter(): RegistrationChoiceItemPresenter {
        // Injection fills presenterLazy, and it must run before get, since Moxy may call this
        // before onViewReady.
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectRegistrationChoice(this)
        return presenterLazy.get()
    }

    companion object {

        private val TAG = RegistrationChoiceItemDialog::class.java.simpleName

    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.dialog_reg_choice_item

    /**
     * The title resource comes from the argument passed into the constructor.
     */
    override fun getTitleRes(): Int = titleId

    override fun getNavigationIconRes(): Int = DialogIcon.BACK.iconId
}
