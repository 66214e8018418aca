/*
 * A base bottom-sheet dialog fragment that ties a Moxy MvpDelegate to the fragment lifecycle and
 * builds the sheet from what subclasses supply: layout, title, the id of the view to style, and a
 * tint colour. onCreateDialog inflates the content, makes the sheet container transparent and
 * gives the view at getParentLayoutId() a tinted rounded-top drawable. When the dialog is shown,
 * it captures the BottomSheetBehavior and expands it in landscape. The delegate is created in
 * onCreate, attached in onResume and detached on save, stop and destroyView. It is destroyed only
 * when the activity finishes or this fragment or a parent is being removed, with stateSaved
 * marking a destroy that follows a saved state.
 */
package com.melvorix.moxy.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvorix.moxy.activities.IntellijActivity
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.utils.WaitDialog
import com.melvorix.utils.setDrawableTint
import com.melvorix.viewcomponents.R
import io.reactivex.disposables.CompositeDisposable
import moxy.MvpDelegate
import rx.subjects.PublishSubject

@Suppress("NAME_SHADOWING")
abstract class IntellijBottomSheetDialog : BottomSheetDialogFragment(), BaseNewView {

  /**
   * Assigned only in the show listener, so calling expand() before the dialog has been shown
   * throws UninitializedPropertyAccessException.
   */
  lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

  init {
    PublishSubject.create<Boolean>()
    PublishSubject.create<Boolean>()
  }

  private val disposables = CompositeDisposable()

  /**
   * Lazy, so the delegate is first built in onCreate, where it is first used.
   */
  private val mvpDelegate: MvpDelegate<out IntellijBottomSheetDialog> by lazy {
    MvpDelegate<IntellijBottomSheetDialog>(this)
  }

  private var dismissListener: () -> Unit = {}

  /**
   * Set in onSaveInstanceState and cleared in onResume or onDestroy; it tells onDestroy that the
   * fragment was saved rather than removed.
   */
  private var stateSaved: Boolean = false

  override fun showProgress(show: Boolean) {
    if (show) {
      WaitDialog.show(fragmentManager)
    } else {
      WaitDialog.dismiss(fragmentManager)
    }
  }

  override fun showError(throwable: Throwable) {
    (activity as? IntellijActivity)?.showError(throwable)
  }

  /**
   * Needs bottomSheetBehavior, so it works only after the show listener has run.
   */
  fun expand() {
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
  }

  protected open fun beforeCreate() {

  }

  /**
   * beforeCreate runs before super.onCreate; the delegate's onCreate runs after it, with the same
   * saved state.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    beforeCreate()
    super.onCreate(savedInstanceState)
    Log.i("onCreate", "Current screen: ${this.javaClass.name}")
    mvpDelegate.onCreate(savedInstanceState)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog: Dialog = super.onCreateDialog(savedInstanceState)
    dialog.setOnShowListener {
      // The listener can fire after the fragment has lost its context; in that case it does
      // nothing.
      context ?: return@setOnShowListener
      val d = it as BottomSheetDialog
      val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
      if (bottomSheet != null) {
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // In landscape the sheet opens fully expanded instead of in its default state.
        val landscape = resources.getBoolean(R.bool.isLand)
        if (landscape) {
          expand()
        }
      }
    }
    // A layout id of 0 keeps the dialog's default content.
    if (getLayoutId() != 0) {
      val view = LayoutInflater.from(requireContext()).inflate(getLayoutId(), null, false)
      dialog.setContentView(view)
    }
    if (getTitleRes() != 0) {
      dialog.setTitle(getTitleRes())
    }
    // The container is made transparent so only the tinted shape drawn on the parent view is
    // visible.
    val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    bottomSheet?.setBackground(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent)))
    // The view at getParentLayoutId() must exist in the dialog, or the !! throws.
    dialog
        .findViewById<View>(getParentLayoutId())!!
        .setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.top_shape_material)?.apply {
          setDrawableTint(requireContext(), getTintColor())
        })
    return dialog
  }

  override fun onDestroy() {
    super.onDestroy()
    activity?.let {
      when {
        it.isFinishing -> mvpDelegate.onDestroy()
        // A destroy after a saved state keeps the presenter for recreation and only resets the
        // flag.
        stateSaved -> stateSaved = false
        else -> {
          // Destroy the presenter only when this fragment or one of its parents is really removed.
          var isAnyParentIsRemoving = false
          var parent = parentFragment

          // Walks up the parent chain and stops at the first parent that is being removed.
          while (!isAnyParentIsRemoving && parent != null) {
            isAnyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
          }

          if (isRemoving || isAnyParentIsRemoving) {
            mvpDelegate.onDestroy()
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The presenter is detached before the view's state is dropped, so it no longer sends commands
    // to a view that is being torn down.
    mvpDelegate.onDetach()
    mvpDelegate.onDestroyView()
    disposables.clear()
    clearViewCache()
  }

  @CallSuper
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // The listener runs after the default dismiss handling.
    dismissListener()
  }

  override fun onResume() {
    super.onResume()
    onResumeHook()

    // Resuming cancels any earlier saved-state mark before the presenter reattaches.
    stateSaved = false
    mvpDelegate.onAttach()
  }

  protected open fun onResumeHook() {

  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    stateSaved = true
    mvpDelegate.onSaveInstanceState(outState)
    // Detaching comes after saving, so the delegate's state is written while the view is still
    // attached.
    mvpDelegate.onDetach()
  }

  override fun onStop() {
    super.onStop()
    // Pairs with the onAttach in onResume.
    mvpDelegate.onDetach()
  }

  /**
   * 0 means no content layout is inflated.
   */
  protected open fun getLayoutId() = 0

  protected open fun getTitleRes(): Int = 0

  @IdRes
  abstract fun getParentLayoutId(): Int

  @ColorRes
  abstract fun getTintColor(): Int

  private var viewCache: HashMap<Int, View>? = null

  /**
   * Called from onDestroyView; when no cache exists, it does nothing.
   */
  open fun clearViewCache() {
    viewCache?.clear()
  }


}
