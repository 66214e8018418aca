/*
 * Base screen for the security flow: it inflates one shared layout with a collapsing app bar,
 * inserts the subclass's content layout, and fills the action button and header image from the
 * abstract getters. While resumed, the window uses resize mode and a layout listener expands or
 * collapses the app bar as the keyboard shows and hides. onPause reverses both and hides the
 * keyboard. Once the action bar is ready, an offset listener fades and scales the header as the
 * bar scrolls.
 */
package org.melvorix.slots.authentication.security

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
import androidx.annotation.DrawableRes
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.melvorix.moxy.views.BaseNewView
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setVisibleOrInvisible
import kotlinx.android.synthetic.main.fragment_security_slots.*
import org.melvorix.games.R
import org.melvorix.slots.base.BaseFragment

abstract class BaseSecurityFragment : BaseFragment(), BaseNewView {

    /**
     * Last value passed to setExpanded, so the bar is only told again when that value flips.
     */
    private var keyboardVisible = false

    private val keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val view = view ?: return
            val rootView = view.rootView ?: return
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            // E.g. a root height of 2000 and a frame from 200 to 1400 give 800, so expanded is
            // false and the bar collapses; a full frame gives 0 and expands it.
            val heightDiff: Int = rootView.height - (r.bottom - r.top)
            // The app bar is expanded only while the visible frame is not shrunk by the keyboard
            val expanded = heightDiff < 500
            if (keyboardVisible != expanded) {
                app_bar_layout.setExpanded(expanded)
                keyboardVisible = expanded
            }
        }
    }

    protected abstract fun getContentLayoutId(): Int
    protected abstract fun getActionButtonText(): Int
    protected abstract fun getHeaderImageRes(): Int

    override fun getLayoutId(): Int = R.layout.fragment_security_slots

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Index 0 puts the subclass content ahead of any children that frame_container already
            // holds.
            findViewById<FrameLayout>(R.id.frame_container)?.addView(layoutInflater.inflate(getContentLayoutId(), null), 0)
        }
    }

    override fun onPause() {
        // With no focused view or no window token there is nothing to hide, and this step is
        // skipped.
        activity?.currentFocus?.let { view ->
            view.windowToken?.let { windowToken ->
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        // Paired with the registration in onResume, so the listener is attached only while the
        // fragment is resumed.
        root_container?.viewTreeObserver?.removeOnGlobalLayoutListener(
            keyboardListener
        )
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        root_container.viewTreeObserver.addOnGlobalLayoutListener(
            keyboardListener
        )
    }

    override fun onSupportActionBarReady() {
        AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)

        // Returning R.string.empty_str from getActionButtonText hides the button.
        action_button.setVisibleOrGone(getActionButtonText() != R.string.empty_str)

        action_button.setText(getActionButtonText())

        setHeaderImage(getHeaderImageRes())

        // offset1 works out to 1 + y / totalScrollRange, since y turns negative while collapsing.
        // With a range of 400 and y of -100 it is 0.75: bar alpha 0.75, back alpha 0.25, header at
        // 75% size. A y of -400 gives 0.
        app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset1 =
                1f - (((appBarLayout?.y ?: 0f) / (app_bar_layout?.totalScrollRange
                    ?: 1)) * -1f)
            app_bar_layout?.alpha = offset1
            back?.alpha = 1f - offset1
            header_image?.scaleY = offset1
            header_image?.scaleX = offset1
            // Below 0.2 (e.g. y of -340 with a range of 400 gives 0.15) the header is invisible
            // but keeps its space.
            header_image?.setVisibleOrInvisible(offset1 >= 0.2)
        })
    }

    protected fun getActionButton(): MaterialButton = action_button
    protected fun getSecondActionButton(): MaterialButton = second_action_button

    /** The action button under the name the older screens call. */
    protected fun actionButton(): MaterialButton = action_button

    fun setHeaderImage(@DrawableRes imageId: Int) {
        header_image.setImageResource(imageId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
