/*
 * Fragment for a searchable FAQ list that forwards user input to SupportFaqPresenter and shows or
 * hides views as the presenter calls the PrivelioView methods. onPreCreate injects the presenter
 * factory, and Moxy then builds the presenter through providePresenter, passing the router from
 * findRouter. onScreenReady wires the toolbar, search box, list adapter, empty text and two
 * buttons.
 */
package com.garretia.privelio.presentation

import app.chat.ItemClickAdapter
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import app.ui.base.BaseMvpFragment
import callbacks.ChatCallback
import com.garretia.privelio.R
import privelio.di.PriveLioComponent
import privelio.di.SupportDependencies as PriveLioDependencies
import privelio.di.SupportComponent
import com.garretia.privelio.domain.models.FaqSearchResult
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_support_faq.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.ui_common.utils.setThrottledClick
import com.melvorix.utils.ColorAssistant

class SupportFaqFragment : BaseMvpFragment(), PrivelioView {

    @InjectPresenter
    lateinit var presenter: SupportFaqPresenter

    @Inject
    lateinit var supportFaqPresenterFactory: SupportComponent.FaqPresenterBinding

    /**
     * This is an attribute id rather than a resolved color, and getStatusBarColor returns it
     * unchanged.
     */
    private val statusBarColor = R.attr.statusBarColorNew
    /**
     * Lazy so the presenter::onFaqListItemClicked reference is taken on first use in
     * onScreenReady, not at construction when the lateinit presenter is still unset.
     */
    private val adapter by lazy { ItemClickAdapter(presenter::onFaqListItemClicked) }

    override val layoutResId: Int = R.layout.fragment_support_faq

    override val actionBarTitleRes: Int = R.string.consultant

    /**
     * Injection has to finish here, before Moxy calls providePresenter(), which reads
     * supportFaqPresenterFactory. This throws if the application is not a ValueProvider, or if its
     * provide() result is not PriveLioDependencies, because the failed cast makes the inner let
     * yield null.
     */
    override fun onPreCreate() {
        (requireActivity().application as? ValueProvider)?.let {
            (it.provide() as? PriveLioDependencies)?.let { dependencies ->
                PriveLioComponent
                    .factory()
                    .create(dependencies)
                    .injectFaqFragment(this)
            }
        } ?: throw IllegalStateException("Can not find dependencies provider for $this")
    }

    private fun setupNavigation() {
        toolbar.setNavigationOnClickListener { onNavigationClick() }
    }

    private fun onNavigationClick() {
        presenter.onBackClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initSearch() {
        search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                presenter.onQueryTextSubmitted(query)
                // Returning false lets the SearchView still perform its default submit action
                // after the presenter has the query.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                presenter.onQueryTextChanged(newText)
                // Returning true marks the text change as handled by this listener.
                return true
            }
        })
        // Touching either the container or the list takes focus away from the search box.
        container_layout.attachTouchListener(search_view)
        recycler_faq.attachTouchListener(search_view)
    }

    // Touching this group drops the focus of the given view.
    private fun ViewGroup.attachTouchListener(focusedView: View) {
        setOnTouchListener { v, _ ->
            focusedView.onTouchBlurFocusView(v)
        }
    }

    private fun View.onTouchBlurFocusView(touchedView: View): Boolean {
        // clearFocus acts on the search view, while performClick acts on the touched group.
        clearFocus()
        touchedView.performClick()
        // Returning false leaves the touch unconsumed, so the container and list still handle it,
        // for example scrolling.
        return false
    }

    override fun showProgress(visible: Boolean) {
        // The flag drives the visibility of layout_server_error.
        layout_server_error.isVisible = visible
    }

    override fun showEmpty(visible: Boolean) {
        // The two views are mutually exclusive: true shows the empty view and hides recycler_faq,
        // false does the reverse.
        empty_search_view.isVisible = visible
        recycler_faq.isVisible = !visible
    }

    override fun showMessage(text: String) {
        search_view.setSearchText(text)
    }

    override fun showRating(result: Int) {
        (activity as? ChatCallback)?.onResultCode(result)
    }

    override fun showRepeatButton(visible: Boolean) {
        faq_container_group.isVisible = visible
    }

    override fun showTitle(time: String) {
        // Resolves contentBackgroundNew against the current theme and shows the flBan block with
        // the given time; hideLoading reverses both using backgroundNew.
        toolbar.background = ColorDrawable(ColorAssistant.resolveColor(requireContext(), R.attr.contentBackgroundNew))
        flBan.isVisible = true
        tvBanTime.text = time
    }

    override fun hideLoading() {
        toolbar.background = ColorDrawable(ColorAssistant.resolveColor(requireContext(), R.attr.backgroundNew))
        flBan.isVisible = false
    }

    override fun showItems(items: List<FaqSearchResult>) {
        adapter.setItems(items)
    }

    override fun setSendEnabled(enabled: Boolean) {
        error_view.isVisible = enabled
    }

    override fun setSubmitEnabled(submitEnabled: Boolean) {
        // Mutually exclusive: true shows progress_bar and hides container_layout, false does the
        // reverse.
        progress_bar.isVisible = submitEnabled
        container_layout.isVisible = !submitEnabled
    }

    @ProvidePresenter
    fun providePresenter(): SupportFaqPresenter {
        return supportFaqPresenterFactory.createPresenter(findRouter())
    }

    override fun onScreenReady() {
        super.onScreenReady()
        setupNavigation()
        initSearch()
        // This first read of adapter is what creates it.
        recycler_faq.adapter = adapter
        empty_search_view.setEmptyText(R.string.faq_nothing_found)
        // Both buttons call their presenter handlers through throttled clicks, which limit rapid
        // repeated taps.
        btn_chat.setThrottledClick(presenter::onContactTheOperatorBtnClicked)
        btn_open_contacts.setThrottledClick(presenter::onOpenContactsBtnClicked)
    }

    override fun getStatusBarColor(): Int {
        return statusBarColor
    }
}
