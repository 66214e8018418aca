/*
 * Lists the user's callback requests and lets them cancel one. Each time the screen resumes, it
 * asks the presenter to load callbacks. Results come back through updateCallbackList and
 * showEmpty. An item's action in the adapter opens a yes/no dialog, and yes passes that call id to
 * presenter.loadCallbackDetails. showSuccessDeleteMessage shows the returned text in a snackbar.
 */
package org.melvorix.slots.account.support.callback

import org.melvorix.slots.account.support.callback.adapters.SupportCallbackAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_callback_history.*
import org.melvorix.slots.account.support.callback.model.CallbackNew
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter
import com.drarorix.gamesui.features.common.views.SpacesRecyclerItemDecoration
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.di.ForegroundComponentHelper
import com.melvorix.utils.SnackbarUtils
import org.melvorix.ui_common.utils.setVisibleOrGone

class SupportCallbackHistoryFragment : BaseMoxyFragment(), SupportCallbackHistoryView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<SupportCallbackHistoryPresenter>

    @InjectPresenter
    lateinit var presenter: SupportCallbackHistoryPresenter

    @ProvidePresenter
    fun providePresenter(): SupportCallbackHistoryPresenter {
        ForegroundComponentHelper.getComponent().injectSupportCallbackHistory(this)
        return presenterLazy.get()
    }

    override fun layoutResId(): Int = R.layout.fragment_callback_history

    /**
     * The adapter is created on first access, from initViews. Its click callback uses getString
     * and childFragmentManager, which need the fragment attached.
     */
    private val adapterLazy = lazy {
        SupportCallbackAdapter { callId ->
            CustomAlertDialog.newInstance(
                getString(R.string.support_cancel_call_quest),
                getString(R.string.support_delete),
                getString(R.string.yes),
                getString(R.string.no)
            ) {
                    dialog, button ->
                when (button) {
                    // Only the positive button acts. Any other button just closes the dialog.
                    CustomAlertDialog.Result.POSITIVE -> presenter.loadCallbackDetails(callId)
                    else -> {}
                }
                // Dismissing with state loss allowed avoids an exception when the tap lands after
                // the fragment's state was saved.
                dialog.dismissAllowingStateLoss()
            }
                .show(childFragmentManager, CustomAlertDialog.TAG)

        }
    }
    private val adapter by adapterLazy

    override fun initViews() {
        super.initViews()

        with(recycler_view) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(SpacesRecyclerItemDecoration(R.dimen.padding_16))
            // The qualified this is needed here. Inside with(recycler_view), a bare adapter would
            // mean the RecyclerView's own property, not the fragment's.
            adapter = this@SupportCallbackHistoryFragment.adapter
        }
    }

    override fun showEmpty(isEmpty: Boolean) {
        empty_content.setVisibleOrGone(isEmpty)
    }

    override fun updateCallbackList(callBackList: List<CallbackNew>) {
        adapter.setItems(callBackList)
    }

    /**
     * The text is shown in the snackbar exactly as received, despite the parameter name.
     */
    override fun showSuccessDeleteMessage(error: String) {
        SnackbarUtils.showWithText(requireActivity(), error)
    }

    /**
     * Loading in onResume rather than initViews refreshes the list on every return to the screen,
     * not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadCallbacks()
    }
}
