/*
 * Shows the user's support callback history as a vertical list and lets them act on one entry
 * after a confirmation dialog. Moxy gets the presenter through providePresenter, which first
 * injects the fragment and then takes the presenter from the Dagger Lazy. onResume asks the
 * presenter for callbacks on every resume. The presenter answers through the ListStateView methods
 * showItems, showMessage and setLoading. A confirmed dialog choice calls
 * presenter.loadCallbackDetails with the item's id.
 */
package org.melvorix.slots.feature.support.callback.presentation.history

import org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseToolbarFragment
import callback.api.CallbackNew
import app.calls.CallHistoryAdapter
import dagger.Lazy
import decoration.TopSpacingDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_callback_history.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.factory.supportcallback.ListStateView

class SupportCallbackHistoryFragment: BaseToolbarFragment(), ListStateView {

    @InjectPresenter
    lateinit var presenter: SupportCallbackHistoryPresenter

    @Inject
    lateinit var presenterLazy: Lazy<SupportCallbackHistoryPresenter>

    override val layoutResId get() = R.layout.fragment_callback_history

    // Asks for confirmation before cancelling the selected callback
    private val adapter by lazy {
        // The lambda gets the tapped item's id and passes it into the dialog callback. The dialog
        // is shown in childFragmentManager, so it belongs to this fragment.
        CallHistoryAdapter { id ->
            CustomAlertDialog.newInstance(
                getString(R.string.support_cancel_call_quest),
                getString(R.string.support_delete),
                getString(R.string.yes),
                getString(R.string.no)
            ) { dialog, button -> onDialogButtonClicked(dialog, button, id) }.show(childFragmentManager, CustomAlertDialog.TAG)
        }
    }

    /**
     * Any button other than POSITIVE only closes the dialog, and no presenter call is made.
     * dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the
     * fragment's state has been saved.
     */
    private fun onDialogButtonClicked(dialog: CustomAlertDialog, button: CustomAlertDialog.DialogButton, id: String) {
        if (button == CustomAlertDialog.DialogButton.POSITIVE) presenter.loadCallbackDetails(id)
        dialog.dismissAllowingStateLoss()
    }

    @ProvidePresenter
    fun providePresenter(): SupportCallbackHistoryPresenter {
        // Injection must run before presenterLazy.get(). Otherwise the lateinit presenterLazy is
        // unset and throws UninitializedPropertyAccessException.
        SlotsComponentHolder.getComponent().injectSupportCallbackHistoryFragment(this)
        return presenterLazy.get()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the list reloads each time the user comes back to
        // this screen.
        presenter.loadCallbacks()
    }

    override fun onScreenReady() {
        super.onScreenReady()

        recycler_view.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycler_view.addItemDecoration(TopSpacingDecoration(R.dimen.padding_16))
        // The lazy adapter is built on first access here and reused afterwards, so later showItems
        // calls update this same instance.
        recycler_view.adapter = adapter
    }

    override fun showItems(list: List<CallbackNew>) {
        adapter.setItems(list)
    }

    override fun showMessage(message: String) {
        SnackbarHelper.showSnackbarText(requireActivity(), message)
    }

    override fun setLoading(loading: Boolean) {
        // The loading flag alone controls empty_content's visibility.
        empty_content.setVisibleOrGone(loading)
    }

}
