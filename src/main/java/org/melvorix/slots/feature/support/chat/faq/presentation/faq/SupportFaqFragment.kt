/*
 * Shows the support FAQ screen. It injects itself from the application's support component and
 * builds its presenter through the injected factory, using the router it finds. Once the screen is
 * ready it wires up the search box, the FAQ list and the chat button. Search text and clicks go to
 * the presenter, which updates the view through showProgress, showItems and setButtonsEnabled.
 */
package org.melvorix.slots.feature.support.chat.faq.presentation.faq

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseToolbarFragment
import com.google.android.material.button.MaterialButton
import faq.FaqItem
import faq.FaqAdapter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import app.support.SupportComponent
import app.support.SupportComponentProvider
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.ui_common.utils.setThrottledClick
import app.ui.support.JungleView

class SupportFaqFragment : BaseToolbarFragment(), JungleView {

    /**
     * Set by injectFaqFragment in onPreCreate. createPresenter reads it, so injection must come
     * first, or reading the lateinit field throws.
     */
    @Inject
    lateinit var supportFaqPresenterFactory: SupportComponent.SupportFaqComponentBuilder

    @InjectPresenter
    lateinit var presenter: SupportFaqPresenter
    override val actionBarTitleRes: Int
        get() = R.string.consultant
    override val toolbar: Toolbar
        get() = requireView().findViewById(R.id.toolbar_support_faq)

    /**
     * Built on first use. The method reference reads presenter at that moment, so the presenter
     * must already exist by then.
     */
    private val adapter by lazy {
        FaqAdapter(
            presenter::onFaqListItemClicked
        )
    }

    @ProvidePresenter
    fun createPresenter(): SupportFaqPresenter {
        return supportFaqPresenterFactory.createPresenter(findRouter())
    }

    override val layoutResId get() = R.layout.fragment_support_faq

    override fun onPreCreate() {
        ((requireActivity().application as SupportComponentProvider).getComponent()).injectFaqFragment(
            this
        )
    }

    private fun setupSearchView() {
        requireView().findViewById<MaterialSearchView>(R.id.search_view_faq)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Every text change goes to the presenter, which debounces it; returning true
                // marks the change as handled.
                override fun onQueryTextChange(newText: String): Boolean {
                    presenter.submitSearchQuery(newText)
                    return true
                }

                // Returning false leaves submit to the SearchView's own handling, so searching
                // happens only through text changes.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })

        // Touches on the root container and on the list both take focus away from the search box.
        attachClearFocusListener(
            requireView().findViewById(R.id.root_container),
            requireView().findViewById(R.id.search_view_faq)
        )

        attachClearFocusListener(
            requireView().findViewById(R.id.recycler_view_faq),
            requireView().findViewById(R.id.search_view_faq)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachClearFocusListener(view: ViewGroup, searchView: View) {
        // Returns false, so the touch is not consumed and the view still handles it, for example
        // by scrolling.
        view.setOnTouchListener { it, _ ->
            clearFocusOnTouch(searchView, it)
        }
    }

    private fun clearFocusOnTouch(searchView: View, touchedView: View): Boolean {
        searchView.clearFocus()
        // The listener runs for each motion event of a gesture, so clearing focus and performClick
        // happen on down, move and up alike.
        touchedView.performClick()
        return false
    }

    override fun showProgress(show: Boolean) {
        // While loading, the search box and the chat button are disabled, so no query or
        // navigation can start mid-load.
        requireView().findViewById<View>(R.id.progress_bar).visibility =
            if (show) View.VISIBLE else View.GONE
        requireView().findViewById<MaterialSearchView>(R.id.search_view_faq).isEnabled = !show
        requireView().findViewById<MaterialButton>(R.id.chat_button).isEnabled = !show
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        // True shows the empty view. The presenter passes it.isEmpty(), so an empty result list
        // shows the view and a non-empty one hides it.
        requireView().findViewById<LinearLayout>(R.id.empty_view).visibility =
            if (enabled) View.VISIBLE else View.GONE
    }

    override fun onScreenReady() {
        super.onScreenReady()
        setupSearchView()
        requireView().findViewById<RecyclerView>(R.id.recycler_view_faq).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_faq).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<MaterialButton>(R.id.chat_button)
            .setThrottledClick(function = { presenter.openChat() })
    }

    override fun onBackClicked() {
        presenter.navigateBack()
    }

    override fun showItems(items: List<FaqItem>) {
        adapter.setItems(items)
    }
}
