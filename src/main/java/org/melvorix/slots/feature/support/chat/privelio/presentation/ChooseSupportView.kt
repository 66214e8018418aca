/*
 * A square tile that shows one image in an unselected state or a selected state and switches
 * between them with a short animation. loadImage puts the same picture, with a placeholder, into
 * the image view of each state, so either state already has it when toggled. onMeasure sizes the
 * container to a square based on screen width.
 */
package org.melvorix.slots.feature.support.chat.privelio.presentation

import android.content.Context
import android.net.Uri
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import kotlinx.android.synthetic.main.choose_support_item_view.view.*
import org.melvorix.games.R
import org.melvorix.slots.util.GlideImageLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class ChooseSupportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * A single 150 ms AutoTransition is reused for every toggle, so the two groups fade and resize
     * instead of jumping.
     */
    private val transition = AutoTransition().apply { duration = 150 }
    private val imageLoader = GlideImageLoader()

    fun setSelectedState(isSelected: Boolean) {
        // This must run before the visibility changes so the transition can record the starting
        // layout to animate from.
        TransitionManager.beginDelayedTransition(this, transition)
        no_selected_group.setVisibleOrGone(!isSelected)
        selected_group.setVisibleOrGone(isSelected)
    }

    /**
     * Both image views load the same URI string, so a tile shows the same picture whether it is
     * selected or not.
     */
    fun loadImage(uri: Uri) {
        imageLoader.loadPlaceholderImage(
            uri.toString(),
            gallery_image,
            R.drawable.placeholder,
            4f
        )

        imageLoader.loadPlaceholderImage(
            uri.toString(),
            gallery_image_choose,
            R.drawable.placeholder,
            4f
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The side is 28% of the screen width, so a 1080 px wide screen gives 302 px. It is set
        // after super.onMeasure has measured the children, so this measure pass does not use the
        // new size.
        choose_container.layoutParams.height = (AndroidUtils.getScreenWidth(context) * 0.28).toInt()
        choose_container.layoutParams.width = (AndroidUtils.getScreenWidth(context) * 0.28).toInt()
    }

    override fun getLayoutView(): Int = R.layout.choose_support_item_view
}
