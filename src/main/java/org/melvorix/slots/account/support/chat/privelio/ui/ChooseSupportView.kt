/*
 * Shows a square picker item that switches between an unselected and a selected group of views,
 * and shows one chosen image URI in both of its image views.
 */
package org.melvorix.slots.account.support.chat.privelio.ui

import android.content.Context
import android.net.Uri
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import kotlinx.android.synthetic.main.choose_support_item_view.view.*
import org.melvorix.games.R
import org.melvorix.slots.util.ImageLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class ChooseSupportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout(context, attrs, defStyle) {

    /**
     * A 150 ms transition, used when showSelectedState swaps the two groups.
     */
    private val transition = AutoTransition().apply {
        duration = 150
    }

    private val imageLoader = ImageLoader()

    fun showSelectedState(showSelected: Boolean) {
        // This has to start before the visibility changes, so that the change from the old state
        // to the new one is animated.
        TransitionManager.beginDelayedTransition(this, transition)
        val noSelectedGroup = no_selected_group
        noSelectedGroup.setVisibleOrGone(!showSelected)
        val selectedGroup = selected_group
        selectedGroup.setVisibleOrGone(showSelected)
    }

    fun setImage(uri: Uri) {
        val galleryImage = gallery_image
        // The same URI is loaded into both image views, with R.drawable.placeholder shown until it
        // loads and a corner radius of 4.0f.
        imageLoader.loadImage(uri.toString(), galleryImage, R.drawable.placeholder, cornerRadius = 4.0f)

        imageLoader.loadImage(uri.toString(), gallery_image_choose, R.drawable.placeholder, cornerRadius = 4.0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width and height are both 28% of AndroidUtils.getScreenSize. Because they are set after
        // super.onMeasure, the children measured in this pass still use the earlier params.
        choose_container.layoutParams.height = (AndroidUtils.getScreenSize(context) * 0.28).toInt()
        choose_container.layoutParams.width = (AndroidUtils.getScreenSize(context) * 0.28).toInt()
    }

    /**
     * The layout resource this view supplies to BaseFrameLayout.
     */
    override fun getLayoutView() = R.layout.choose_support_item_view
}
