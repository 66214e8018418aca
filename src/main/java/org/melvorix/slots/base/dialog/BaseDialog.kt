/*
 * Base for alert-style dialog fragments, where subclasses answer hook methods for the title,
 * message or layout, button texts and clicks. onCreateDialog feeds those answers into an
 * AlertDialog.Builder and shares one lazily inflated content view with getView. onResume then
 * wires the positive and negative buttons that the subclass handed over through the setters.
 * onStart sizes and styles the window, and onDestroy signals the subject behind
 * unsubscribeOnDestroy. Errors go to the host activity when it is an IntellijActivity.
 */
package org.melvorix.slots.base.dialog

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
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.melvorix.moxy.activities.IntellijActivity
import com.melvorix.moxy.views.BaseNewView
import org.melvorix.ui_common.utils.AndroidUtils
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import moxy.MvpAppCompatDialogFragment
import org.melvorix.games.R
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.prepareForDialog

abstract class BaseDialog : MvpAppCompatDialogFragment(), BaseNewView {
    @JvmField var positiveButton: Button? = null
    @JvmField var negativeButton: Button? = null

    /** The layout's own buttons: onResume gives them their text and click. */
    fun setPositiveButton(button: Button) {
        positiveButton = button
    }

    fun setNegativeButton(button: Button) {
        negativeButton = button
    }

    /**
     * Called after every dismissal; the default does nothing, so callers may replace it without
     * checking.
     */
    var dismissListener: (() -> Unit) = {}

    /**
     * Cleared after the first onResume so onFirstResume runs once per instance, not on each return
     * to the foreground.
     */
    private var isFirstResume = true

    /**
     * Emits true from onDestroy for unsubscribeOnDestroy; as a PublishSubject it does not replay,
     * so only streams subscribed before onDestroy receive the signal.
     */
    private val destroySubject = PublishSubject.create<Boolean>()

    @LayoutRes
    protected open fun getLayoutId(): Int = 0
    protected open fun getMessage(): CharSequence = ""
    protected open fun getNegativeButtonTextRes(): Int = 0
    protected open fun getNegativeButtonText(): String = ""
    protected open fun onNegativeButtonClick() {}
    protected open fun getPositiveButtonTextRes(): Int = 0
    protected open fun getPositiveButtonText(): String = ""
    protected open fun onPositiveButtonClick() {}
    protected open fun getTitleRes(): Int = 0
    protected open fun getTitle(): String = ""

    override fun showProgress(show: Boolean) {}

    override fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }

    fun getErrorMessage(throwable: Throwable): String {
        // Falls back to the generic unknown-error string when the host is not an IntellijActivity
        // or returns null.
        return (activity as? IntellijActivity)?.getErrorMessage(throwable)
            ?: getString(R.string.unknown_error)
    }

    protected open fun isCanceledOnTouchOutside(): Boolean = true
    protected open fun configureBuilder(builder: AlertDialog.Builder) {}
    protected open fun getThemeResId() = R.style.AppAlertDialogStyle

    override fun getView(): View? {
        // With no layout a new empty FrameLayout is returned on each call; otherwise it is the
        // same lazily inflated view that onCreateDialog put into the builder.
        return if (getLayoutId() != 0) contentView else FrameLayout(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? IntellijActivity)?.supportFragmentManager?.prepareForDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog cannot be built before the fragment is attached, so a missing context throws.
        val context = context ?: throw IllegalArgumentException()
        // Fixes the shared width here, before onStart applies it to the window.
        initDialogWidth(context)
        val builder = AlertDialog.Builder(context, getThemeResId())

        // A title resource wins over getTitle; with neither, the empty string is set as the title.
        if (getTitleRes() != 0) {
            builder.setTitle(getTitleRes())
        } else {
            builder.setTitle(getTitle())
        }
        when {
            // A layout wins over a message; the message is used only when no layout is given and
            // it is not empty.
            getLayoutId() != 0 -> builder.setView(contentView)
            getMessage().isNotEmpty() -> builder.setMessage(getMessage())
        }

        // Runs after the defaults, so a subclass can replace the title, view or message, or add
        // builder buttons.
        configureBuilder(builder)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        return dialog
    }

    private val contentView by lazy {
        // Inflated once without a parent, on first access from onCreateDialog or getView.
        LayoutInflater.from(context).inflate(getLayoutId(), null, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroySubject.onNext(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismissal handling.
        dismissListener()
    }

    override fun onResume() {
        // The subclass hook runs before the buttons are wired, so it can still change what the
        // text getters return.
        onPreResume()

        // A button is touched only when some text is supplied; the resource id wins over the
        // string, and a button reference that was never set is skipped.
        if (getPositiveButtonTextRes() != 0 || getPositiveButtonText().isNotEmpty()) {
            positiveButton?.text =
                    if (getPositiveButtonTextRes() != 0) StringUtils.getStringOrEmpty(getPositiveButtonTextRes()) else getPositiveButtonText()
            positiveButton?.setOnClickListener { onPositiveButtonClick() }
        }

        if (getNegativeButtonTextRes() != 0 || getNegativeButtonText().isNotEmpty()) {
            negativeButton?.text =
                    if (getNegativeButtonTextRes() != 0) StringUtils.getStringOrEmpty(getNegativeButtonTextRes()) else getNegativeButtonText()
            negativeButton?.setOnClickListener { onNegativeButtonClick() }
        }

        if (isFirstResume) {
            // Runs once, after the buttons are wired and before super.onResume.
            onFirstResume()
            isFirstResume = false
        }

        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width comes from the shared dialogWidth and height follows the content; the window
            // background is cleared so only the content's own background shows, and 0.8 strongly
            // dims the screen behind.
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.8f)
        }
    }

    protected open fun onPreResume() {}
    protected open fun onFirstResume() {}

    companion object {
        /**
         * Shared by every BaseDialog and computed only the first time any dialog is created in the
         * process; later screen changes do not update it.
         */
        private var dialogWidth: Int = 0

        private fun initDialogWidth(context: Context) {
            if (dialogWidth <= 0) {
                val maxWidth = context.resources.getDimensionPixelSize(R.dimen.popup_width)
                // Takes the smaller of screen width and popup_width, then subtracts padding_16 on
                // each side; e.g. a 1080 px screen, a 900 px popup_width and 40 px padding give
                // 900 − 80 = 820 px.
                dialogWidth = minOf(
                    AndroidUtils.getScreenWidth(context),
                    AndroidUtils.getScreenWidth(context),
                    maxWidth
                ) - context.resources.getDimensionPixelSize(R.dimen.padding_16) * 2
            }
        }
    }

    // Ends the stream once this dialog has been destroyed.
    fun <T> unsubscribeOnDestroy(): ObservableTransformer<T, T> {
        // takeUntil completes the stream at the first true from destroySubject, and take(1) stops
        // listening after that.
        return ObservableTransformer { observable ->
            observable.takeUntil(
                destroySubject.filter(Predicate<Boolean> { it }).take(1)
            )
        }
    }
}
