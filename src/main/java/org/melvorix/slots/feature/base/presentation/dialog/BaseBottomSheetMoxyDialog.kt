/*
 * Gives bottom-sheet dialog fragments a Moxy MVP lifecycle by driving an MvpDelegate by hand from
 * the fragment callbacks. The delegate is created in onCreate after initialize and attached in
 * onResume. It is detached in onStop, onSaveInstanceState and onDestroyView, and destroyed only
 * when the fragment is really going away. The content layout is inflated in setupDialog, followed
 * by three hooks, and the sheet is expanded as soon as it is shown. Progress uses a WaitDialog,
 * and errors that have a message appear as a long snackbar in the host activity.
 */
package org.melvorix.slots.feature.base.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import welmetec.WelmeTecMvpView
import moxy.MvpDelegate
import org.melvorix.games.R
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.extensions.prepareForDialog
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.viewcomponents.dialogs.WaitDialog

abstract class BaseBottomSheetMoxyDialog : BottomSheetDialogFragment(), WelmeTecMvpView {

    private var delegate: MvpDelegate<out BaseBottomSheetMoxyDialog>? = null

    /**
     * Set on state save and cleared on resume; it tells onDestroy that this destruction is part of
     * a recreation, so the presenters must be kept.
     */
    private var stateSaved = false

    val views = mutableMapOf<Int, View?>()

    /**
     * Creates the delegate on first access and reuses it afterwards.
     */
    private val mvpDelegate: MvpDelegate<out BaseBottomSheetMoxyDialog>
        get() =
            delegate ?: MvpDelegate(this).also {
                delegate = it
            }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun setProgressVisible(visibility: Boolean) {
        if (visibility)
            WaitDialog.show(fragmentManager)
        else
            WaitDialog.dismiss(fragmentManager)
    }

    override fun showError(throwable: Throwable) {
        val message = throwable.message
        // Throwables without a message are ignored; the keyboard is hidden after a 200 ms delay
        // and the snackbar is shown.
        if (message != null) {
            val activity = activity ?: return
            val rootView = activity.findViewById<View>(android.R.id.content)
            AppUtils.hideKeyboardDelayed(activity, rootView, 200)
            SnackbarUtils.showSnackbar(activity, message, 0, {}, Snackbar.LENGTH_LONG)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentManager?.prepareForDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initialize runs before the superclass onCreate, so subclasses can set fields that
        // creation depends on.
        initialize()
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion waits until the dialog is shown, when the sheet container exists.
        dialog.setOnShowListener {
            expandBottomSheet(it as BottomSheetDialog)
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // With no activity, the delegate is left undestroyed.
        val activity = activity ?: return
        // In the case of activity was finished
        if (activity.isFinishing) {
            mvpDelegate.onDestroy()
        } else {
            // A destroy after a state save is treated as recreation; the flag is reset and the
            // presenters stay alive.
            if (stateSaved) {
                stateSaved = false
                return
            } else {
                // Walks up the parent chain and stops at the first parent being removed; the
                // delegate is destroyed only if this fragment or an ancestor is being removed.
                var anyParentIsRemoving = false
                var parent = parentFragment
                while (!anyParentIsRemoving && parent != null) {
                    anyParentIsRemoving = parent.isRemoving
                    parent = parent.parentFragment
                }
                if (isRemoving || anyParentIsRemoving) {
                    mvpDelegate.onDestroy()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
        clearViews()
    }

    open fun clearViews() {
        views.clear()
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // A non-positive id sets no content view; the hooks still run in order: onContentReady,
        // onDialogSetup, then initViews.
        if (getLayoutId() > 0) {
            val view = LayoutInflater.from(activity).inflate(getLayoutId(), null, false)
            dialog.setContentView(view)
        }

        onContentReady()
        onDialogSetup()
        initViews()
    }

    open fun onContentReady() {}

    /** Hooks of the same moment under the names that the older dialogs override. */
    open fun onDialogSetup() {}

    protected open fun initViews() {}

    open fun clearViewCache() {}

    protected open fun initialize() {}

    /**
     * Forces the sheet to STATE_EXPANDED; in landscape it also sets the peek height to the
     * fragment view's current height, if the fragment has a view.
     */
    private fun BaseBottomSheetMoxyDialog.expandBottomSheet(dialog: BottomSheetDialog) {
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                if (AppUtils.isLandscape()) {
                    view?.let { view ->
                        bottomSheetBehavior.setPeekHeight(view.height)
                    }
                }
            }
    }
}
