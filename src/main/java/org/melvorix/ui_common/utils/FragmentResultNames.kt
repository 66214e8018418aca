package org.melvorix.ui_common.utils

import android.view.View
import androidx.fragment.app.Fragment
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.viewcomponents.dialogs.BaseActionDialog

/*
 * The names the games screens (bingo) use for a dialog's answer and a debounced click: the
 * positive answer of a message dialog (ActionDialog/MessageDialog) shown in this fragment under
 * [requestKey], and the app's debounced click.
 */

fun Fragment.onFragmentResult(requestKey: String, onPositive: () -> Unit) =
    childFragmentManager.onDialogResult(requestKey, BaseActionDialog.ButtonType.POSITIVE.name, this, onPositive)

fun Fragment.setDialogResultListener(requestKey: String, onPositive: () -> Unit) = onFragmentResult(requestKey, onPositive)

fun View.clicksDebounce(action: () -> Unit) = debounceClick { action() }
