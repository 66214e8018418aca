/*
 * A base AlertDialog fragment for Moxy screens that builds its dialog from getters subclasses
 * override: title, a custom layout or a message, up to three buttons, a theme and text colours.
 * onCreateDialog adds the buttons with null listeners. onResume, once the dialog is showing,
 * fetches the real Button views, sets their layout and colours, and binds debounced clicks to
 * onPositiveClicked, onNegativeClicked and onNeutralClicked. The width is computed once into a
 * companion field and applied to the window in onStart. The custom content view is inflated lazily
 * once per instance and removed from its parent in onDestroyView so a recreated dialog can take it
 * again.
 */
package com.melvorix.moxy.dialogs

import android.annotation.SuppressLint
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
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import com.melvorix.moxy.activities.IntellijActivity
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.moxy.views.IntellijView
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.WaitDialog
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.R
import io.reactivex.disposables.CompositeDisposable
import moxy.MvpAppCompatDialogFragment
import rx.subjects.PublishSubject
import kotlin.math.min

@Suppress("NAME_SHADOWING")
abstract class IntellijDialog : MvpAppCompatDialogFragment(), BaseNewView, IntellijView {

  private var positiveButton: Button? = null
  private var negativeButton: Button? = null
  private var neutralButton: Button? = null

  private var dismissListener: () -> Unit = {}

  /**
   * Makes onFirstResume run on the first onResume of this instance only.
   */
  private var needsInit = true

  /**
   * Emits true when onDestroy runs.
   */
  private val destroySubject = PublishSubject.create<Boolean>()

  private var disposables = CompositeDisposable()

  /**
   * Inflated with a null parent on first access, then reused for every dialog this fragment
   * builds.
   */
  private val lazyView: Lazy<View> = lazy {
    LayoutInflater.from(context).inflate(getLayoutId(), null, false)
  }

  companion object {
    /**
     * Shared by every instance, and computed only while it is not positive, so the first
     * measurement is kept afterwards. Example: popup_width 400px, screen 1080×1920, padding 16px
     * gives min(400, 1080) = 400, and 400 − 32 = 368.
     */
    private var dialogWidth = 0
  }

  private val contentView: View
    get() {
      return lazyView.value
    }

  private fun calculateDialogWidth() {
    val context = requireContext()
    if (dialogWidth <= 0) {
      var baseWidthPx = context.resources.getDimensionPixelSize(R.dimen.popup_width)
      // The base width is capped by the shorter screen side, so the dialog fits in either
      // orientation.
      baseWidthPx = min(baseWidthPx, min(AndroidUtils.getScreenWidth(context), AndroidUtils.getScreenHeight(context)))
      dialogWidth = baseWidthPx - context.resources.getDimensionPixelSize(R.dimen.padding) * 2
    }
  }

  override fun showProgress(show: Boolean) {
    if (show) {
      WaitDialog.show(fragmentManager)
    } else {
      WaitDialog.dismiss(fragmentManager)
    }
  }

  /**
   * Returns null when the dialog is absent or is not an AlertDialog.
   */
  protected fun getButton(whichButton: Int) = (dialog as? AlertDialog)?.getButton(whichButton)

  /**
   * Override this method to define a theme.
   */
  protected open fun getThemeStyle() = R.style.CustomAlertDialogStyle

  /**
   * Override this method to execute some code before [onCreate] of the superclass.
   */
  protected open fun beforeCreate() {

  }

  /**
   * Works the same way as showProgress: blocking shows WaitDialog, and unblocking dismisses it.
   */
  override fun setBlocked(blocked: Boolean) {
    if (blocked) {
      WaitDialog.show(fragmentManager)
    } else {
      WaitDialog.dismiss(fragmentManager)
    }
  }

  override fun showError(throwable: Throwable) {
    (activity as? IntellijActivity)?.showError(throwable)
  }

  override fun getView(): View? {
    // Without a layout, each call returns a new empty FrameLayout.
    return if (getLayoutId() != 0) contentView else FrameLayout(requireContext())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    beforeCreate()
    super.onCreate(savedInstanceState)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    Log.i("onCreate", "Current screen: ${this.javaClass.name}")
    calculateDialogWidth()
    val builder = AlertDialog.Builder(requireContext(), getThemeStyle())
    // A title resource wins over title text, a layout wins over a message, and for each button a
    // resource wins over text.
    if (getTitleRes() != 0) {
      builder.setTitle(getTitleRes())
    } else {
      builder.setTitle(getTitleText())
    }
    if (getLayoutId() != 0) {
      builder.setView(contentView)
    } else if (getMessage().isNotEmpty()) {
      builder.setMessage(getMessage())
    }
    if (getPositiveButtonRes() != 0) {
      // Null listeners only create the buttons; click handling is bound in onResume.
      builder.setPositiveButton(getPositiveButtonRes(), null)
    } else if (getPositiveButtonText().isNotEmpty()) {
      builder.setPositiveButton(getPositiveButtonText(), null)
    }
    if (getNegativeButtonRes() != 0) {
      builder.setNegativeButton(getNegativeButtonRes(), null)
    } else if (getNegativeButtonText().isNotEmpty()) {
      builder.setNegativeButton(getNegativeButtonText(), null)
    }
    if (getNeutralButtonRes() != 0) {
      builder.setNeutralButton(getNeutralButtonRes(), null)
    } else if (getNeutralButtonText().isNotEmpty()) {
      builder.setNeutralButton(getNeutralButtonText(), null)
    }
    // Runs after all defaults, so a subclass can change anything already set on the builder.
    configureBuilder(builder)
    return builder.create().apply { setCanceledOnTouchOutside(isCancelableOnTouchOutside()) }
  }

  protected open fun configureBuilder(builder: AlertDialog.Builder) {

  }

  override fun onDestroy() {
    super.onDestroy()
    destroySubject.onNext(true)
    disposables.clear()
  }

  override fun onDestroyView() {
    // Removes the reused view from its parent; without this, adding it to the next dialog would
    // fail with "child already has a parent".
    if (getLayoutId() != 0 && contentView.parent is ViewGroup) {
      (contentView.parent as ViewGroup).removeView(contentView)
    }
    super.onDestroyView()
    clearViewCache()
  }

  @CallSuper
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    dismissListener()
  }

  @SuppressLint("RestrictedApi")
  @CallSuper
  override fun onResume() {
    // The AlertDialog's buttons can be looked up only once the dialog has been shown, which
    // happens in onStart.
    positiveButton = getButton(DialogInterface.BUTTON_POSITIVE)
    negativeButton = getButton(DialogInterface.BUTTON_NEGATIVE)
    neutralButton = getButton(DialogInterface.BUTTON_NEUTRAL)

    // One params object is shared by all three buttons: wrap_content with a start margin of
    // R.dimen.padding.
    val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    params.setMargins(resources.getDimensionPixelSize(R.dimen.padding), 0, 0, 0)
    // Handlers are bound only to buttons that pass the same resource-or-text test used in
    // onCreateDialog.
    if (getPositiveButtonRes() != 0 || getPositiveButtonText().isNotEmpty()) {
      positiveButton?.layoutParams = params
      positiveButton?.debounceClick {
        onPositiveClicked()
      }
    }
    if (getNegativeButtonRes() != 0 || getNegativeButtonText().isNotEmpty()) {
      negativeButton?.layoutParams = params
      negativeButton?.debounceClick {
        onNegativeClicked()
      }
    }
    if (getNeutralButtonRes() != 0 || getNeutralButtonText().isNotEmpty()) {
      neutralButton?.layoutParams = params
      neutralButton?.debounceClick {
        onNeutralClicked()
      }
    }
    // onViewsReady runs on every resume, after the buttons are wired; onFirstResume follows it
    // only once.
    onViewsReady()

    if (needsInit) {
      onFirstResume()
      needsInit = false
    }

    if (isCancelableOnTouchOutside()) {
      // The cancel hook is registered only when the dialog can be cancelled by touching outside.
      dialog?.setOnCancelListener {
        onCancelled()
      }
    }

    // These getters return colour values, not resource ids; a 0 from either one leaves the
    // buttons' default colours.
    if (getEnabledTextColor() != 0 && getDisabledTextColor() != 0) {
      // The first state set matches disabled buttons; the empty set matches every other state and
      // gives the enabled colour.
      val colorStates = ColorStateList(
          arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
          intArrayOf(getDisabledTextColor(), getEnabledTextColor())
      )
      positiveButton?.setTextColor(colorStates)
      neutralButton?.setTextColor(colorStates)
      negativeButton?.setTextColor(colorStates)
    }

    // super.onResume is called last, after all button setup.
    super.onResume()
  }

  protected open fun onViewsReady() {

  }

  protected open fun onFirstResume() {

  }

  protected open fun onCancelled() {

  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.apply {
      // Applied after super.onStart has shown the dialog; the width comes from
      // calculateDialogWidth, and the transparent window leaves only the themed background
      // visible.
      setLayout(dialogWidth, WRAP_CONTENT)
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  protected open fun isCancelableOnTouchOutside() = true

  protected open fun getLayoutId() = 0

  protected open fun getMessage(): CharSequence = ""

  protected open fun getNegativeButtonRes(): Int = 0

  protected open fun getNegativeButtonText(): String = ""

  protected open fun onNegativeClicked() {

  }

  protected open fun getNeutralButtonRes(): Int = 0

  protected open fun getNeutralButtonText(): String = ""

  protected open fun onNeutralClicked() {

  }

  protected open fun getPositiveButtonRes(): Int = 0

  protected open fun getPositiveButtonText(): String = ""

  protected open fun onPositiveClicked() {

  }

  protected open fun getTitleRes(): Int = 0

  protected open fun getTitleText(): String = ""

  protected open fun getEnabledTextColor(): Int = 0

  protected open fun getDisabledTextColor(): Int = 0

  private var viewCache: HashMap<Int, View>? = null

  open fun clearViewCache() {
    viewCache?.clear()
  }

}
