/*
 * Builds alert-style dialog fragments on an AppCompat AlertDialog. Subclasses override open
 * properties for layout, title, message, theme and button texts. onCreateDialog turns these into a
 * builder, with configureBuilder as the last hook before create. onStart makes the window wrap its
 * content on a transparent, dimmed background. Button texts and click handlers are applied in
 * onResume, so a subclass must register its Button objects with setPositiveButton or
 * setNegativeButton before that, for example in onPrepareResume, which runs first. Errors are
 * passed to the host when it is an IntellijActivity.
 */
package org.melvorix.slots.feature.base.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import io.reactivex.subjects.PublishSubject
import moxy.MvpAppCompatDialogFragment
import org.melvorix.games.R
import org.melvorix.slots.util.extensions.prepareForDialog
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.AndroidUtils
import welmetec.WelmeTecMvpView
import kotlin.math.min

abstract class BaseAlertDialog : MvpAppCompatDialogFragment(), WelmeTecMvpView {

    /**
     * Id-keyed view cache shared with subclasses; it is emptied through clearViews in
     * onDestroyView, so entries do not carry over to a new view hierarchy.
     */
    val views = mutableMapOf<Int, View?>()
    private var negativeButton: Button? = null
    private var positiveButton: Button? = null
    /**
     * Called after every dismissal and does nothing until setOnDismissAction replaces it.
     */
    private var onDismissAction: () -> Unit = {}

    /**
     * Set to false after the first onResume, so onFirstResume runs once per fragment instance and
     * not on later resumes.
     */
    private var firstResume = true

    private val destroySubject = PublishSubject.create<Boolean>()

    /**
     * Inflated with no parent on first access, then reused by both onCreateDialog and getView; it
     * is only touched when layoutRes is non-zero.
     */
    private val viewA: View by lazy {
        LayoutInflater.from(context).inflate(layoutRes, null, false)
    }

    /**
     * Zero means no custom layout, and the message text is used instead.
     */
    @get:LayoutRes
    protected open val layoutRes: Int = 0

    /**
     * A non-zero id takes precedence over the title string.
     */
    @StringRes
    protected open val titleRes: Int = 0

    protected open val title: String
        get() = ""

    protected open val message: CharSequence
        get() = ""

    @get:StyleRes
    protected open val themeRes: Int
        get() = R.style.AppAlertDialogStyle

    @StringRes
    protected open val negativeButtonTextRes: Int = 0

    protected open val negativeButtonText: String
        get() = ""

    @StringRes
    protected open val positiveButtonTextRes: Int = 0

    protected open val positiveButtonText: String
        get() = ""

    protected open val isCanceledOnTouchOutside: Boolean
        get() = true

    /**
     * Falls back to the unknown_error string when the host is not an IntellijActivity or when its
     * lookup yields null.
     */
    fun getErrorMessage(throwable: Throwable): String {
        return (activity as? IntellijActivity)?.getErrorMessage(throwable)
            ?: getString(R.string.unknown_error)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? IntellijActivity)?.supportFragmentManager?.prepareForDialog()
    }

    override fun setProgressVisible(isProgress: Boolean) {
        // do nothing
    }

    override fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment must be attached here; a null context fails at once with
        // IllegalArgumentException.
        val context = context ?: throw IllegalArgumentException()
        updateDialogWidth(context)
        val builder = AlertDialog.Builder(context, themeRes)
        if (titleRes != 0) {
            builder.setTitle(titleRes)
        } else {
            builder.setTitle(title)
        }
        // A custom layout wins over the message, and an empty message is skipped, leaving only the
        // title and whatever configureBuilder adds.
        if (layoutRes != 0) {
            builder.setView(viewA)
        } else if (message.isNotEmpty()) {
            builder.setMessage(message)
        }
        // Runs after title and content are set, so subclasses can add buttons or replace those
        // choices.
        configureBuilder(builder)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        return dialog
    }

    /**
     * Returns the inflated layout when there is one; otherwise a new, empty FrameLayout is built
     * on each call.
     */
    override fun getView(): View? {
        return if (layoutRes != 0)
            viewA
        else
            FrameLayout(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        destroySubject.onNext(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction()
    }

    @CallSuper
    override fun onResume() {
        onPrepareResume()
        // Each button is set up only if a text is supplied, with the resource id preferred over
        // the string, and only if a Button was registered; a null button skips both text and
        // listener.
        if (positiveButtonTextRes != 0 || positiveButtonText.isNotEmpty()) {
            positiveButton?.text =
                if (positiveButtonTextRes != 0)
                    getString(positiveButtonTextRes)
                else
                    positiveButtonText
            positiveButton?.setOnClickListener {
                onPositiveClick()
            }
        }
        if (negativeButtonTextRes != 0 || negativeButtonText.isNotEmpty()) {
            negativeButton?.text =
                if (negativeButtonTextRes != 0)
                    getString(negativeButtonTextRes)
                else
                    negativeButtonText
            negativeButton?.setOnClickListener {
                onNegativeClick()
            }
        }
        // Runs after button setup and before super.onResume.
        if (firstResume) {
            onFirstResume()
            firstResume = false
        }
        super.onResume()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The transparent background lets the layout's own shape show, and a dim of 0.8
            // darkens whatever lies behind the dialog.
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.setDimAmount(0.8f)
        }
    }

    fun setOnDismissAction(action: () -> Unit) {
        onDismissAction = action
    }

    protected open fun onFirstResume() {
        // do nothing
    }

    protected open fun onPrepareResume() {
        // do nothing
    }

    protected open fun onPositiveClick() {
        // do nothing
    }

    protected open fun onNegativeClick() {
        // do nothing
    }

    protected open fun configureBuilder(builder: AlertDialog.Builder) {
        // do nothing
    }

    open fun clearViews() {
        views.clear()
    }

    fun setPositiveButton(button: Button?) {
        positiveButton = button
    }

    fun getPositiveButton(): Button? {
        return positiveButton
    }

    fun setNegativeButton(button: Button?) {
        negativeButton = button
    }

    fun getNegativeButton(): Button? {
        return negativeButton
    }

    companion object {
        /**
         * Shared by all instances and computed only while it is zero or negative, so the first
         * context usually fixes it. For example, if the screen value is 1080, popup_width is 900
         * and padding_16 is 48, the result is 900 - 96 = 804.
         */
        private var minDialogWidth = 0

        private fun updateDialogWidth(context: Context) {
            if (minDialogWidth <= 0) {
                val popUpWith =
                    context.resources.getDimensionPixelSize(R.dimen.popup_width)
                minDialogWidth = min(
                    min(
                        AndroidUtils.getScreenHeight(
                            context
                        ), AndroidUtils.getScreenHeight(context)
                    ), popUpWith
                ) - context.resources.getDimensionPixelSize(R.dimen.padding_16) * 2
            }
        }
    }
}
