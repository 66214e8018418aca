/*
 * Shows the user's messages in a pull-to-refresh list driven by a Moxy presenter through
 * MessagesView. onPreCreate injects the factory and formatter, which createPresenter and the lazy
 * adapter both need, so injection has to come first. User actions go to the presenter: pull to
 * refresh and the delete confirmation call loadMessages, adapter callbacks save or open messages,
 * and back presses are forwarded. The presenter answers through showMessages, showEmptyState,
 * hideRefreshing and showMessageDetails. Swiping a row removes it from the adapter directly, and
 * pull to refresh is switched off for the length of each swipe.
 */
package org.melvorix.slots.feature.account.messages.presentation

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseToolbarFragment
import com.melvorix.onexcore.utils.DateFormatter
import decoration.TopSpacingDecoration
import app.ui.ids.ViewIds
import javax.inject.Inject
import games.messages.MessagesAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import app.messages.Message
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.presentation.application.ApplicationLoader

class MessagesFragment : BaseToolbarFragment(), MessagesView {

    @Inject
    lateinit var messagesPresenterFactory: DiComponent.MessagesPresenterInjector

    @Inject
    lateinit var dateFormatter: DateFormatter

    @InjectPresenter
    lateinit var presenter: MessagesPresenter

    override val actionBarTitleRes: Int
        get() = R.string.messages_title

    /**
     * Looked up on every access, so it is null until the view exists.
     */
    override val toolbar: Toolbar?
        get() = view?.findViewById(ViewIds.toolbar_messages)

    override val layoutResId: Int
        get() = R.layout.messages_fragment

    override fun onScreenReady() {
        // Assigning messagesAdapter below builds it on first access, which reads presenter and
        // dateFormatter, so both must be set by the time onScreenReady runs.
        with(requireView().findViewById<RecyclerView>(ViewIds.recycler_view)) {
            layoutManager = LinearLayoutManager(this@MessagesFragment.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(TopSpacingDecoration(R.dimen.padding_16))
            val itemTouchHelper = ItemTouchHelper(SwipeCallback(requireContext()))
            itemTouchHelper.attachToRecyclerView(this)
            adapter = messagesAdapter
        }

        requireView()
            .findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshView)
            .setOnRefreshListener { onSwipeRefresh() }
    }

    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .diComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectMessagesFragment(this)
    }

    /**
     * Built once, on first access. The bound references capture the presenter instance present at
     * that moment, and the adapter calls them to save messages and to open one.
     */
    private val messagesAdapter by lazy {
        MessagesAdapter(
            presenter::saveMessages,
            presenter::openMessage,
            dateFormatter
        )
    }

    private fun onSwipeRefresh() {
        presenter.loadMessages()
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    /**
     * Returns true for every item, so any menu click counts as handled even when it does nothing.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_delete -> {
            showDeleteDialog()
            true
        }
        else -> true
    }

    private fun showDeleteDialog() {
        val dialog = CustomAlertDialog.newInstance(
            title = getString(R.string.delete_all_messages),
            message = getString(R.string.delete_all_messages_descriptions),
            positiveButton = getString(R.string.remove_push),
            negativeButton = getString(R.string.cancel)
        ) { d, button ->
            when (button) {
                CustomAlertDialog.DialogButton.POSITIVE -> {
                    // Confirming asks the presenter to reload with fromRemote set; any other button
                    // only dismisses the dialog.
                    presenter.loadMessages(fromRemote = true)
                }
                else -> d.dismiss()
            }
        }
        // Shown in the child fragment manager so that the dialog belongs to this fragment.
        dialog.show(childFragmentManager, CustomAlertDialog.TAG)
    }


    private fun updateDeleteMenuItem(isVisible: Boolean) {
        val deleteMenuItem = toolbar?.menu?.findItem(R.id.menu_delete)
        deleteMenuItem?.isVisible = isVisible
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.inflateMenu(R.menu.menu_delete)
        toolbar?.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener onMenuItemClick(it)
        }
    }

    override fun showEmptyState(show: Boolean) {
        requireView().findViewById<LinearLayout>(ViewIds.empty_messages).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Clears the indicator only when it is actually spinning; otherwise nothing changes.
     */
    override fun hideRefreshing() {
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshView)
        if (swipeRefresh.isRefreshing) {
            swipeRefresh.isRefreshing = false
        }
    }

    override fun showMessages(messages: List<Message>) {
        messagesAdapter.setMessages(messages)
        // The delete menu item is visible only while the list holds at least one message.
        updateDeleteMenuItem(messages.isNotEmpty())
    }

    override fun setProgressVisible(show: Boolean) {
        // The swipe indicator already shows progress while refreshing
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshView)
        if (!swipeRefresh.isRefreshing) {
            super.setProgressVisible(show)
        }
    }

    /**
     * Moxy calls this to create the presenter, passing the router found for this fragment.
     */
    @ProvidePresenter
    fun createPresenter(): MessagesPresenter {
        return messagesPresenterFactory.createPresenter(findRouter())
    }

    override fun showMessageDetails(message: Message) {
        MessageDialog.showMessage(requireContext(), message)
    }

    // Swiping an item removes it; pull-to-refresh is disabled while an item is being swiped
    private inner class SwipeCallback(context: Context) : MessageSwipeCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Removal goes through whatever adapter the list holds; if it is not a
            // MessagesAdapter, the swipe removes nothing.
            val adapterPosition = viewHolder.adapterPosition
            (requireView().findViewById<RecyclerView>(ViewIds.recycler_view).adapter as? MessagesAdapter)
                ?.removeItem(adapterPosition)
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // ItemTouchHelper asks for movement flags when a touch may turn into a swipe, so
            // refresh is disabled here before the row starts moving.
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshView).isEnabled =
                false
            return super.getMovementFlags(recyclerView, viewHolder)
        }

        /**
         * ItemTouchHelper calls this once the interaction with the row has finished, and pull to
         * refresh is enabled again here.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshView).isEnabled =
                true
            super.clearView(recyclerView, viewHolder)
        }
    }
}
