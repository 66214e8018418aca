/*
 * Wraps a subclass's view binding in a shared bottom-sheet layout that carries a title, a subtitle
 * and a tinted background, and drives a Moxy MvpDelegate by hand from the fragment lifecycle.
 * onCreate lets the delegate create its presenters, and onResume attaches the view. onStop,
 * onSaveInstanceState and onDestroyView detach it, and onDestroy destroys presenters only when the
 * fragment is really going away. The sheet's BottomSheetBehavior is looked up lazily and cached
 * until the view is destroyed.
 */
package org.melvorix.ui_common.moxy.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import moxy.MvpDelegate
import org.melvorix.ui_common.DrawableResources
import app.ui.bindings.BaseBottomSheetBinding as BaseBottomSheetDialogLayoutBinding
import org.melvorix.ui_common.utils.WindowBarUtils
import org.melvorix.ui_common.utils.tintDrawableWithAttr
import org.melvorix.ui_common.utils.tintDrawableWithColor
import org.melvorix.ui_common.viewcomponents.inflateViewBinding

abstract class BaseBottomSheetDialog<V : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Outer layout that holds the title, the subtitle and the container the content binding is
     * added into.
     */
    private val parentBinding by inflateViewBinding(ParentBindingInflater)
    protected abstract val binding: V
    /**
     * Defaults to the binding property; onCreateView adds its root into the outer container.
     */
    protected open fun inflateContent(): V = binding

    private val mvpDelegate: MvpDelegate<out BaseBottomSheetDialog<V>> by lazy {
        MvpDelegate(this)
    }

    protected open fun onBeforeCreate() = Unit

    protected open fun getBackgroundTintRes(): Int {
        return 0
    }

    abstract fun getBackgroundColor(): Int

    @IdRes
    abstract fun getContainerId(): Int

    protected open fun getTitleText(): String {
        return ""
    }

    protected open fun getSubtitleText(): String {
        return ""
    }

    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * On the first call, finds the Material sheet frame inside the dialog and caches its behavior;
     * returns null while there is no dialog or the frame is not found, and onDestroyView clears
     * the cache.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? {
        if (behavior == null) {
            val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return null
            behavior = BottomSheetBehavior.from(bottomSheet)
        }
        return behavior
    }

    /**
     * onBeforeCreate runs first, then the delegate creates or restores presenters from the saved
     * state, before the fragment's own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        onBeforeCreate()
        mvpDelegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        parentBinding.container.addView(inflateContent().root)
        return parentBinding.root
    }

    /**
     * Detaches the view from presenters and drops the cached behavior, which belongs to the
     * destroyed sheet.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        behavior = null
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenters are destroyed only when the activity finishes or this fragment is removed;
        // otherwise they are kept for a recreated fragment.
        if (activity?.isFinishing == true || isRemoving) {
            mvpDelegate.onDestroy()
        }
    }

    protected open fun onAfterResume() = Unit

    /**
     * The view is attached on every resume and detached in onStop, so presenter commands reach it
     * only between those two points.
     */
    override fun onResume() {
        super.onResume()
        onAfterResume()
        copyActivityWindowStyle()
        mvpDelegate.onAttach()
    }

    /**
     * Copies the bar appearance from the activity window into the dialog window through
     * WindowBarUtils, and returns quietly if either window is missing.
     */
    private fun copyActivityWindowStyle() {
        val windowToCopyFrom = this.activity?.window ?: return
        val windowToCopyInto = this.requireDialog().window ?: return
        WindowBarUtils.copyBarAppearance(
            to = windowToCopyInto,
            from = windowToCopyFrom
        )
    }

    /**
     * The delegate writes its state into the same bundle before the view is detached.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    /**
     * Title and subtitle views are changed only when their text is non-empty; otherwise they keep
     * the visibility set in the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("onCreateDialog", "Current screen: ${this::class.java.name}")
        bindSubtitle()
        bindTitle()
        applyBackground()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Sets the sheet drawable on the dialog view with getContainerId. A non-zero tint resource
     * tints both that drawable and the outer root background with that color; otherwise only the
     * drawable is tinted, from the getBackgroundColor attribute.
     */
    private fun applyBackground() {
        dialog?.apply {
            findViewById<View>(getContainerId()).background =
                AppCompatResources.getDrawable(requireContext(), DrawableResources.bg_bottom_sheet)?.apply {
                    if (getBackgroundTintRes() != 0) {
                        tintDrawableWithColor(this, requireContext(), getBackgroundTintRes())
                        tintDrawableWithColor(
                            parentBinding.root.background,
                            requireContext(),
                            getBackgroundTintRes()
                        )
                    } else {
                        tintDrawableWithAttr(this, requireContext(), getBackgroundColor())
                    }
                }
        }
    }

    private fun bindTitle() {
        val title = getTitleText()
        if (title.isNotEmpty()) {
            parentBinding.subtitleView.text = title
            parentBinding.subtitleView.visibility = View.VISIBLE
        }
    }

    private fun bindSubtitle() {
        val subtitle = getSubtitleText()
        if (subtitle.isNotEmpty()) {
            parentBinding.titleView.text = subtitle
            parentBinding.titleView.visibility = View.VISIBLE
        }
    }

    companion object
}

/**
 * Passed to inflateViewBinding as the function that inflates the outer layout binding.
 */
private object ParentBindingInflater : (LayoutInflater) -> BaseBottomSheetDialogLayoutBinding {
    override fun invoke(inflater: LayoutInflater): BaseBottomSheetDialogLayoutBinding =
        BaseBottomSheetDialogLayoutBinding.inflate(inflater)
}
