/*
 * Base screen for security flows. It puts the subclass's content layout into a shared layout and
 * fills the header image and action button from abstract resource ids. On resume it switches the
 * window to resize mode and watches layout passes so it can collapse the app bar while the soft
 * keyboard is up. On pause it hides the keyboard, stops watching and switches back to pan mode.
 * Views are looked up through an id-keyed cache that is cleared when the view is destroyed.
 */
package security.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import app.ui.ids.ViewIds
import base.BaseToolbarFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import org.melvorix.games.R
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone

abstract class SecurityBaseFragment : BaseToolbarFragment(), SecurityView {

    private var appBarExpanded: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val frameContainer = view.findViewById<FrameLayout>(R.id.frame_container)
        // The content goes in at index 0, behind the frame's other children, and is skipped if
        // frame_container is missing. Inflating with a null parent drops the root's layout params.
        frameContainer?.addView(layoutInflater.inflate(contentLayoutRes, null), 0)

        return view
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so clearing the cache keeps
        // findViewCached from returning them after the next onCreateView.
        clearViewCache()
    }

    override fun onPause() {
        // Hides the soft keyboard of whichever view has focus before the screen leaves.
        activity?.currentFocus?.let {
            it.windowToken?.let { token ->
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    token, 0
                )
            }
        }

        // Removes the same listener instance that onResume added, so it cannot fire while the
        // screen is paused.
        findViewCached<LinearLayout>(ViewIds.root_container)?.apply {
            viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        }

        // Undoes the resize mode set in onResume.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resize mode shrinks the visible frame when the keyboard opens, which is what
        // checkKeyboardState measures. root_container must exist, or !! throws.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        findViewCached<LinearLayout>(ViewIds.root_container)!!.viewTreeObserver.addOnGlobalLayoutListener(
            keyboardListener
        )
    }

    override fun onScreenReady() {
        AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
        // The button is shown only when the subclass gives text other than R.string.empty_str.
        findViewCached<MaterialButton>(ViewIds.action_button)!!.setVisibleOrGone(actionButtonTextRes != R.string.empty_str)
        findViewCached<MaterialButton>(ViewIds.action_button)!!.setText(actionButtonTextRes)

        setHeaderImage(headerImageRes)

        findViewCached<AppBarLayout>(ViewIds.app_bar_layout)!!.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset: Float = appBarLayout?.y ?: 0f
            val totalScroll: Int = findViewCached<AppBarLayout>(ViewIds.app_bar_layout)?.totalScrollRange ?: 1
            // As the bar scrolls up its y goes negative, so alpha runs from 1 toward 0. For
            // example, y = -150 with a range of 300 gives 1 - 0.5 = 0.5.
            val alpha: Float = 1 - offset / totalScroll * -1

            findViewCached<AppBarLayout>(ViewIds.app_bar_layout)?.alpha = alpha
            // The back frame fades in as the app bar fades out.
            findViewCached<FrameLayout>(ViewIds.back)?.alpha = 1 - alpha
            findViewCached<ImageView>(ViewIds.header_image)?.scaleY = alpha
            findViewCached<ImageView>(ViewIds.header_image)?.scaleX = alpha
            // The header image is hidden once alpha drops below 0.2.
            findViewCached<ImageView>(ViewIds.header_image)?.setInvisible(alpha < 0.2)
        }
    }

    override val toolbar: Toolbar?
        get() = findViewCached(ViewIds.toolbar_security)

    /**
     * These accessors throw if the current layout lacks the button.
     */
    protected val actionButton: MaterialButton
        get() = findViewCached<MaterialButton>(ViewIds.action_button)!!
    protected val secondActionButton: MaterialButton
        get() = findViewCached<MaterialButton>(ViewIds.second_action_button)!!

    /**
     * This listener is held in a field so that onPause can remove the same instance.
     */
    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardState()
    }

    // Expands the app bar while the visible frame stays close to the full root height.
    private fun checkKeyboardState() {
        val rootView = view?.rootView ?: return
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // The difference is the root height not covered by the visible frame. A 2000 px root with
        // a 1200 px frame gives 800, which is 500 or more, so the bar collapses.
        val heightDiff = rootView.height - (r.bottom - r.top)
        val appBarExpanded = heightDiff < 500
        // setExpanded is called only when the state changes. Because the field starts false, the
        // first check with a small difference expands the bar.
        if (this.appBarExpanded == appBarExpanded) {
            return
        } else {
            findViewCached<AppBarLayout>(ViewIds.app_bar_layout)!!.setExpanded(appBarExpanded)
            this.appBarExpanded = appBarExpanded
        }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_security_slots

    /**
     * The layout that onCreateView inflates into frame_container.
     */
    @get:LayoutRes
    protected abstract val contentLayoutRes: Int

    @get:DrawableRes
    protected abstract val headerImageRes: Int

    @get:StringRes
    protected abstract val actionButtonTextRes: Int

    fun setHeaderImage(resId: Int) {
        findViewCached<ImageView>(ViewIds.header_image)!!.setImageResource(resId)
    }

    /**
     * Returns the cached view if there is one. Otherwise it looks up the id in the current view
     * and caches only non-null results, so a miss is retried on the next call. The cast is
     * unchecked, so a wrong T fails only where the result is used.
     */
    open fun <T : View?> findViewCached(id: Int): T? {
        val cached = viewCache[id]
        if (cached != null) return cached as T?
        val view = view?.findViewById<T>(id)
        if (view != null) viewCache[id] = view
        return view
    }

    /**
     * Maps view ids to views that were found. It must be cleared together with the view hierarchy.
     */
    val viewCache = mutableMapOf<Int, View>()
}
