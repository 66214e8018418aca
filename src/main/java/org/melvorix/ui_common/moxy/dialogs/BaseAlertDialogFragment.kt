/*
 * Builds a Material alert dialog inside a Moxy dialog fragment from overridable hooks that supply
 * the title, the message or a custom layout, button labels, theme and colors. onCreateDialog reads
 * the hooks to configure the builder, and onStart sizes the window of the shown dialog. Once the
 * buttons exist, onResume wires their throttled clicks, margins, colors and the cancel listener,
 * then calls the subclass callbacks. The custom layout view is inflated once per instance and
 * detached from its parent in onDestroyView, so a later dialog can reuse it. The popup width is
 * computed once and kept in a companion field shared by all subclasses.
 */
package org.melvorix.ui_common.moxy.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.disposables.CompositeDisposable
import welmetec.WelmeTecMvpView
import moxy.MvpAppCompatDialogFragment
import org.melvorix.ui_common.DimenResources
import org.melvorix.ui_common.TextAppearanceRes
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick

abstract class BaseAlertDialogFragment : MvpAppCompatDialogFragment(), WelmeTecMvpView {

    /**
     * Invoked after every dismissal in onDismiss and defaults to a no-op.
     */
    private var dismissCallback: () -> Unit = {}

    /**
     * Disposed in onDestroy, so any subscriptions added to it end with the fragment.
     */
    private val disposable = CompositeDisposable()

    /**
     * Zero means no custom layout: onCreateDialog then falls back to the message, and
     * onDestroyView and getView skip the inflated view.
     */
    @LayoutRes
    protected open fun getLayoutRes(): Int {
        return 0
    }

    protected open fun getThemeResId(): Int = TextAppearanceRes.ThemeOverlay_AppTheme_MaterialAlertDialog

    protected open fun getTitleRes(): Int = 0

    protected open fun getTitleText(): String {
        return ""
    }

    protected open fun getMessage(): CharSequence {
        return ""
    }

    protected open fun getPositiveTextRes(): Int = 0

    protected open fun getPositiveText(): String {
        return ""
    }

    protected open fun getNegativeTextRes(): Int = 0

    protected open fun getNegativeText(): String {
        return ""
    }

    protected open fun getNeutralTextRes(): Int = 0

    protected open fun getNeutralText(): String {
        return ""
    }

    /**
     * Inflated lazily with no parent, so this same view instance is passed to setView on each
     * dialog creation for this fragment; it is only read when getLayoutRes is non-zero.
     */
    private val viewA: View by lazy {
        LayoutInflater.from(context).inflate(getLayoutRes(), null, false)
    }

    protected open fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * onPreCreate runs before the base class's onCreate, so subclass setup happens ahead of it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i("onCreate", "Current screen: ${this::class.java.name}")
        val context = requireContext()
        // Fills the shared popupWidth before applyDialogWindowLayout uses it in onStart.
        computePopupWidth()

        val builder =
            MaterialAlertDialogBuilder(context, getThemeResId()).apply {
                // A title resource wins over the title text; with neither overridden, the title is
                // set to an empty string.
                if (getTitleRes() != 0) {
                    setTitle(getTitleRes())
                } else {
                    setTitle(getTitleText())
                }

                // A custom layout replaces the message entirely; the message is used only when no
                // layout is given and it is non-empty.
                if (getLayoutRes() != 0) {
                    setView(viewA)
                } else if (getMessage().isNotEmpty()) {
                    setMessage(getMessage())
                }

                // Buttons get a null listener here because click handling is attached in onResume
                // through setThrottledClick; each button is added only if its resource id is
                // non-zero or its text is non-empty, with the resource checked first.
                if (getPositiveTextRes() != 0) {
                    setPositiveButton(getPositiveTextRes(), null)
                } else if (getPositiveText().isNotEmpty()) {
                    setPositiveButton(getPositiveText(), null)
                }

                if (getNegativeTextRes() != 0) {
                    setNegativeButton(getNegativeTextRes(), null)
                } else if (getNegativeText().isNotEmpty()) {
                    setNegativeButton(getNegativeText(), null)
                }

                if (getNeutralTextRes() != 0) {
                    setNeutralButton(getNeutralTextRes(), null)
                } else if (getNeutralText().isNotEmpty()) {
                    setNeutralButton(getNeutralText(), null)
                }

                // configureBuilder and then onConfigureBuilder run last, so either can override
                // anything set above.
                configureBuilder(this)
                onConfigureBuilder(this)
            }

        return builder.create().apply {
            setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        }
    }

    /**
     * Filled in onResume from the shown dialog; getButton yields null while there is no dialog or
     * it is not an AlertDialog.
     */
    private var positiveButton: Button? = null

    private var neutralButton: Button? = null

    private var negativeButton: Button? = null

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    /**
     * The lazily inflated view outlives the dialog's view tree, so it is detached here; a view can
     * have only one parent, and adding it to the next dialog through setView would fail while it
     * is still attached.
     */
    override fun onDestroyView() {
        if (getLayoutRes() != 0) {
            val currentParentView = viewA.parent
            if (currentParentView is ViewGroup)
                currentParentView.removeView(viewA)
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    /**
     * DialogFragment shows its dialog in onStart, so by onResume the buttons can be looked up.
     */
    override fun onResume() {
        positiveButton = getButton(AlertDialog.BUTTON_POSITIVE)
        neutralButton = getButton(AlertDialog.BUTTON_NEUTRAL)
        negativeButton = getButton(AlertDialog.BUTTON_NEGATIVE)

        // One params object, with a left margin of space_8, is shared by every button that gets
        // wired below.
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(resources.getDimensionPixelSize(DimenResources.space_8), 0, 0, 0)
            }

        // Uses the same test as the builder, so buttons that were never added get no params or
        // click handler; since onResume can run many times, the handlers are set again on each
        // resume.
        if (getPositiveTextRes() != 0 || getPositiveText().isNotEmpty()) {
            positiveButton?.layoutParams = layoutParams

            positiveButton?.let { button ->
                button.setThrottledClick {
                    onPositiveClick()
                }
            }
        }
        if (getNegativeTextRes() != 0 || getNegativeText().isNotEmpty()) {
            negativeButton?.layoutParams = layoutParams
            negativeButton?.let { button ->
                button.setThrottledClick {
                    onNegativeClick()
                }
            }
        }
        if (getNeutralTextRes() != 0 || getNeutralText().isNotEmpty()) {
            neutralButton?.layoutParams = layoutParams
            neutralButton?.let { button ->
                button.setThrottledClick {
                    onNeutralClick()
                }
            }
        }
        onDialogShown()

        // onFirstResume runs once per fragment instance; the flag is a plain field, so a recreated
        // fragment runs it again.
        if (firstResume) {
            onFirstResume()
            firstResume = false
        }
        // The cancel listener is only set when cancelling by an outside touch is enabled.
        if (isCancelableOnTouchOutside())
            dialog?.setOnCancelListener {
                onDialogCancel()
            }

        // Both colors must be non-zero. The first state set matches a disabled button and the
        // empty set matches every other state, so disabled buttons use getTextColorDisabled and
        // all others use getTextColorNormal.
        if (getTextColorNormal() != 0 && getTextColorDisabled() != 0) {
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(getTextColorDisabled(), getTextColorNormal())
            )
            positiveButton?.setTextColor(colorStateList)
            neutralButton?.setTextColor(colorStateList)
            negativeButton?.setTextColor(colorStateList)
        }
        super.onResume()
    }

    /**
     * The layout is applied after super.onStart, which is when the dialog window is shown.
     */
    override fun onStart() {
        super.onStart()
        applyDialogWindowLayout()
    }

    /**
     * Never returns null: without a custom layout, a fresh empty FrameLayout is returned on each
     * call.
     */
    override fun getView(): View {
        return if (getLayoutRes() != 0) {
            viewA
        } else {
            FrameLayout(requireContext())
        }
    }

    protected open fun getTextColorNormal(): Int {
        return 0
    }

    protected open fun getTextColorDisabled(): Int {
        return 0
    }

    private var firstResume = true

    protected open fun configureBuilder(
        builder: AlertDialog.Builder,
    ) = Unit

    protected open fun onPositiveClick() = Unit

    protected open fun onPreCreate() = Unit

    protected open fun onFirstResume() = Unit

    protected open fun onDialogCancel() = Unit

    protected open fun onNeutralClick() = Unit

    protected open fun onNegativeClick() = Unit

    protected open fun onConfigureBuilder(
        builder: AlertDialog.Builder,
    ) = Unit

    protected fun getButton(which: Int): Button? {
        return (dialog as? AlertDialog)?.getButton(which)
    }

    /**
     * Errors and progress are forwarded only when the host activity is an IntellijActivity;
     * otherwise they are dropped.
     */
    override fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }

    override fun setProgressVisible(visible: Boolean) {
        (activity as? IntellijActivity)?.setProgressVisible(visible)
    }

    protected open fun onDialogShown() = Unit

    /**
     * The window takes the shared popupWidth as its width, wraps its content in height and gets a
     * transparent background.
     */
    protected open fun applyDialogWindowLayout() {
        dialog?.window?.let { window ->
            window.setLayout(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Computed only while popupWidth is not positive, so the first dialog fixes the value for the
     * process. Example: a 1080x2400 screen, a popup_width of 1200 px and a space_8 of 21 px give
     * min(1080, 1200) - 42 = 1038 px. The smaller screen side is used, so rotation gives the same
     * result.
     */
    private fun computePopupWidth() {
        val context = requireContext()
        if (popupWidth <= 0) {
            val maxPopupWidth =
                context.resources.getDimensionPixelSize(DimenResources.popup_width)
            val maxScreenSize =
                minOf(AndroidUtils.getScreenHeight(context), AndroidUtils.getScreenWidth(context))
            popupWidth = minOf(maxScreenSize, maxPopupWidth) -
                    context.resources.getDimensionPixelSize(DimenResources.space_8) * 2
        }
    }

    companion object {
        /**
         * Zero means not yet computed; the field is shared by every instance and subclass.
         */
        private var popupWidth = 0
    }
}
