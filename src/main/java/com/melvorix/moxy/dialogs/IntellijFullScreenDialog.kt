/*
 * A base full-screen Moxy dialog fragment that applies FullScreenDialogStyle, inflates
 * getLayoutId() as its view and sets up the toolbar found at getToolbarId(): navigation listener
 * (dismiss by default), icon and optional title. The hooks run in this order: onPreCreate before
 * super.onCreate, then onViewReady once the toolbar is configured. destroySubject and
 * detachSubject emit true from onDestroy and onDetach.
 */
package com.melvorix.moxy.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.melvorix.moxy.activities.IntellijActivity
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.viewcomponents.R
import moxy.MvpAppCompatDialogFragment
import rx.subjects.PublishSubject

@Suppress("NAME_SHADOWING")
abstract class IntellijFullScreenDialog : MvpAppCompatDialogFragment(), BaseNewView {

  private var toolbar: Toolbar? = null

  /**
   * destroySubject — сработает, когда onDestroy()
   */
  private val destroySubject = PublishSubject.create<Boolean>()

  /**
   * detachSubject — сработает, когда onDetach()
   */
  private val detachSubject = PublishSubject.create<Boolean>()

  /**
   * Progress is not shown by this dialog.
   */
  override fun showProgress(show: Boolean) {
  }

  override fun showError(throwable: Throwable) {
    (activity as? IntellijActivity)?.showError(throwable)
  }

  protected open fun onPreCreate() {}

  override fun onCreate(savedInstanceState: Bundle?) {
    onPreCreate()
    Log.i("onCreate", "Current screen: ${this.javaClass.simpleName}")
    super.onCreate(savedInstanceState)
    // Called after super.onCreate; this still takes effect because the fragment builds its Dialog
    // later, in onCreateDialog.
    setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Subclasses must override getLayoutId, because inflating the default 0 throws
    // Resources.NotFoundException.
    return inflater.inflate(getLayoutId(), container, false)
  }

  override fun onDestroy() {
    super.onDestroy()
    destroySubject.onNext(true)
  }

  override fun onDetach() {
    super.onDetach()
    detachSubject.onNext(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If no view with this id is found, toolbar stays null and the following ?. calls skip the
    // toolbar setup.
    toolbar = view.findViewById(getToolbarId())
    toolbar?.setNavigationOnClickListener(getNavigationClickListener())
    toolbar?.setNavigationIcon(getNavigationIconRes())
    // A title is set only for a non-zero resource; otherwise the toolbar keeps its existing title.
    if (getTitleRes() != 0) {
      toolbar?.title = getString(getTitleRes())
    }
    // Runs after the toolbar is configured, so subclasses can change it.
    onViewReady()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  /**
   * Override this method to define the listener that will be set on the toolbar.
   */
  protected open fun getNavigationClickListener() = View.OnClickListener { dismiss() }

  /**
   * Override this method to execute some code after onViewCreated().
   */
  protected open fun onViewReady() {}

  /**
   * Override this method to define the title.
   */
  protected open fun getTitleRes(): Int {
    return 0
  }

  @IdRes
  protected open fun getToolbarId(): Int {
    return 0
  }

  @DrawableRes
  protected open fun getNavigationIconRes(): Int {
    return 0
  }

  /**
   * Subclasses must override this, because onCreateView inflates it unconditionally.
   */
  @LayoutRes
  protected open fun getLayoutId() = 0

  private var viewCache: HashMap<Int, View>? = null

  /**
   * Called from onDestroyView; when no cache exists, it does nothing.
   */
  open fun clearViewCache() {
    viewCache?.clear()
  }
}
