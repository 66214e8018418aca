/*
 * Builds a Material alert dialog from overridable properties: a title, a custom view or a message,
 * up to three buttons and button text colors. Subclasses shape it with hooks. onCreate calls
 * onPreCreate first. onCreateDialog computes the shared width, builds the dialog and runs
 * prepareBuilder and then configureBuilder. onStart sizes the window. onResume attaches the button
 * layout, click handlers, the first-show hook, the cancel listener and the colors. The buttons are
 * built with null listeners, and clicks reach the on…Click hooks only through the handlers
 * attached in onResume.
 */
package org.melvorix.ui_common.viewcomponents.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.melvorix.ui_common.DimenResources
import org.melvorix.ui_common.TextAppearanceRes
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDialogFragment<V : ViewBinding> : DialogFragment() {

    companion object {
        /**
         * Shared by every instance and subclass and filled on the first call to
         * calculateDialogWidth. After that it keeps the first computed value, even if the screen
         * size changes later.
         */
        private var dialogWidth = 0
    }

    protected open val titleRes: Int
        get() = 0
    protected open val titleText: String
        get() = ""
    protected open val messageText: CharSequence
        get() = ""
    protected open val positiveButtonRes: Int
        get() = 0
    protected open val positiveButtonText: String
        get() = ""
    protected open val negativeButtonRes: Int
        get() = 0
    protected open val negativeButtonText: String
        get() = ""
    protected open val neutralButtonRes: Int
        get() = 0
    protected open val neutralButtonText: String
        get() = ""
    protected open val enabledButtonColor: Int
        get() = 0
    protected open val disabledButtonColor: Int
        get() = 0

    protected open val themeResId: Int
        get() = TextAppearanceRes.ThemeOverlay_AppTheme_MaterialAlertDialog

    /**
     * Never returns null: with no custom view it returns a new empty FrameLayout on each call.
     */
    override fun getView(): View? = getCustomView()?.root ?: FrameLayout(requireContext())

    private var positiveButton: Button? = null
    private var negativeButton: Button? = null
    private var neutralButton: Button? = null

    private var customView: ViewBinding? = null
    protected open fun getCustomView(): ViewBinding? = customView

    protected abstract val binding: V

    protected fun getDialogButton(which: Int): Button? {
        return (dialog as? AlertDialog)?.getButton(which)
    }

    private var dismissAction: () -> Unit = {}
    private var firstResume = true

    /**
     * Example: with a 1080×2340 px screen, popup_width 1200 px and space_8 16 px, the width is
     * min(min(2340, 1080), 1200) − 2×16 = 1048 px.
     */
    private fun calculateDialogWidth() {
        val context = requireContext()
        if (dialogWidth <= 0) {
            val displayWidth = minOf(
                    minOf(AndroidUtils.getScreenHeight(context), AndroidUtils.getScreenWidth(context)),
                    context.resources.getDimensionPixelSize(DimenResources.popup_width)
            )
            dialogWidth = displayWidth - (context.resources.getDimensionPixelSize(DimenResources.space_8) * 2)
        }
    }

    /**
     * Runs from onStart, after onCreateDialog has filled dialogWidth; the height wraps the
     * content.
     */
    protected open fun applyWindowSize() {
        dialog?.window?.let { window ->
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // onPreCreate runs before the superclass's onCreate, so subclass setup comes before the
        // fragment's own creation work.
        onPreCreate()
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i("onCreate", "Current screen: ${javaClass.name}")
        calculateDialogWidth()
        // Precedence: titleRes over titleText, and a custom view over messageText. For each
        // button, a non-zero resource id wins over text, and a button with a zero id and empty
        // text is left out.
        val dialog = MaterialAlertDialogBuilder(requireContext(), themeResId).apply {
            if (titleRes != 0) setTitle(titleRes)
            else setTitle(titleText)
            if (getCustomView() != null) {
                setView(getCustomView()?.root)
            } else if (messageText.isNotEmpty()) setMessage(messageText)
            if (positiveButtonRes != 0) setPositiveButton(positiveButtonRes, null)
            else if (positiveButtonText.isNotEmpty()) setPositiveButton(positiveButtonText, null)
            if (negativeButtonRes != 0) setNegativeButton(negativeButtonRes, null)
            else if (negativeButtonText.isNotEmpty()) setNegativeButton(negativeButtonText, null)
            if (neutralButtonRes != 0) setNeutralButton(neutralButtonRes, null)
            else if (neutralButtonText.isNotEmpty()) setNeutralButton(neutralButtonText, null)
            // Both hooks run after the defaults above, so they can replace any builder setting,
            // prepareBuilder first.
            prepareBuilder(this)
            configureBuilder(this)
        }.create()
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside())
        return dialog
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        // Detaches the custom root from its parent so the same view can be added again when the
        // dialog is rebuilt; adding a view that still has a parent throws IllegalStateException.
        if (getCustomView() != null) {
            (getCustomView()?.root?.parent as? ViewGroup)?.removeView(getCustomView()?.root)
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction()
    }

    @CallSuper
    override fun onResume() {
        // The buttons are looked up here rather than in onCreateDialog because the AlertDialog
        // creates them only once it is shown. Any of them is null if it was not configured.
        positiveButton = getDialogButton(DialogInterface.BUTTON_POSITIVE)
        negativeButton = getDialogButton(DialogInterface.BUTTON_NEGATIVE)
        neutralButton = getDialogButton(DialogInterface.BUTTON_NEUTRAL)

        // A single LayoutParams object with an 8-space start margin is shared by all configured
        // buttons.
        val buttonLayout = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(resources.getDimensionPixelSize(DimenResources.space_8), 0, 0, 0)
        }

        // Only buttons configured in onCreateDialog get the layout and a click handler, and the
        // handler is attached again on every resume.
        if (positiveButtonRes != 0 || positiveButtonText.isNotEmpty()) {
            positiveButton?.layoutParams = buttonLayout
            positiveButton?.setThrottledClick { onPositiveClick() }
        }

        if (negativeButtonRes != 0 || negativeButtonText.isNotEmpty()) {
            negativeButton?.layoutParams = buttonLayout
            negativeButton?.setThrottledClick { onNegativeClick() }
        }

        if (neutralButtonRes != 0 || neutralButtonText.isNotEmpty()) {
            neutralButton?.layoutParams = buttonLayout
            neutralButton?.setThrottledClick { onNeutralClick() }
        }

        onPreResume()

        // firstResume is an instance field, so onFirstShow runs once per fragment instance; a
        // recreated fragment starts with true again.
        if (firstResume) {
            onFirstShow()
            firstResume = false
        }

        // The cancel listener is set only when touch-outside cancelling is enabled, so otherwise
        // onCancelled is not called.
        if (shouldCancelOnTouchOutside()) dialog?.setOnCancelListener { onCancelled() }

        // Both colors must be non-zero, because 0 means unset. The state list picks
        // disabledButtonColor for disabled buttons and enabledButtonColor for all others, since
        // the empty state set matches anything.
        if (enabledButtonColor != 0 && disabledButtonColor != 0) {
            val states = ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                    intArrayOf(disabledButtonColor, enabledButtonColor)
            )

            positiveButton?.setTextColor(states)
            neutralButton?.setTextColor(states)
            negativeButton?.setTextColor(states)
        }

        super.onResume()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // The window exists only after super.onStart, so the sizing has to come after it.
        applyWindowSize()
    }

    /**
     * No-op defaults that subclasses override; touch-outside cancelling defaults to on.
     */
    protected open fun onCancelled() {}
    protected open fun onPositiveClick() {}
    protected open fun onNegativeClick() {}
    protected open fun onNeutralClick() {}
    protected open fun prepareBuilder(builder: AlertDialog.Builder) {}
    protected open fun configureBuilder(builder: AlertDialog.Builder) {}
    protected open fun onFirstShow() {}
    protected open fun onPreCreate() {}
    protected open fun onPreResume() {}
    protected open fun shouldCancelOnTouchOutside(): Boolean = true

    /**
     * Cleared in onDestroy, which disposes any subscriptions it holds.
     */
    private val disposables = CompositeDisposable()
}
