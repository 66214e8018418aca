package org.melvorix.slots.account.support.callback

import adapters.CallbackHistoryAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_callback_history.*
import models.CallbackHistoryItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter
import org.melvorix.games.stock.stocks.StocksFragment.PaddingItemDecoration
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.di.AppComponentHolder
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.ui_common.utils.setVisibleOrGone

/**
 * Lists past callback requests and lets the user cancel one after confirming.
 */
class SupportCallbackHistoryFragment : BaseMoxyFragment(), SupportCallbackHistoryView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<SupportCallbackHistoryPresenter>

    @InjectPresenter
    lateinit var presenter: SupportCallbackHistoryPresenter

    @ProvidePresenter
    fun providePresenter(): SupportCallbackHistoryPresenter {
        AppComponentHolder.component().inject(this)
        return presenterLazy.get()
    }

    override fun layoutResId(): Int = R.layout.fragment_callback_history

    /**
     * Created lazily on first use, in initViews, so the click handler runs with the fragment
     * attached.
     */
    private val adapterLazy = lazy {
        CallbackHistoryAdapter { callId ->
            MessageDialog.newInstance(
                getString(R.string.support_cancel_call_quest),
                getString(R.string.support_delete),
                getString(R.string.yes),
                getString(R.string.no)
            ) {
                    dialog, button ->
                when (button) {
                    // Only the positive button loads the call details; the dialog is dismissed
                    // whichever button is pressed.
                    MessageDialog.Button.POSITIVE -> presenter.loadCallbackDetails(callId)
                    else -> {}
                }
                // Dismissing with state loss avoids an exception if the fragment state has already
                // been saved.
                dialog.dismissAllowingStateLoss()
            }
                .show(childFragmentManager, MessageDialog.TAG)

        }
    }
    private val adapter by adapterLazy

    override fun initViews() {
        super.initViews()

        with(recycler_view) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(PaddingItemDecoration(R.dimen.padding_16))
            // The qualifier picks the fragment's adapter, not the RecyclerView's own property.
            adapter = this@SupportCallbackHistoryFragment.adapter
        }
    }

    override fun showEmptyView(isEmpty: Boolean) {
        empty_content.setVisibleOrGone(isEmpty)
    }

    override fun showCallbacks(callBackList: List<CallbackHistoryItem>) {
        adapter.update(callBackList)
    }

    override fun showErrorMessage(error: String) {
        ErrorMessenger.show(requireActivity(), error)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed after returning to the screen.
        presenter.loadCallbacks()
    }
}
