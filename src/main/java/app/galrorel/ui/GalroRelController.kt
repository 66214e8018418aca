/*
 * Drives a grid of tile widgets taken from a container: on construction it collects every child,
 * in child order, and gives each the disabled and enabled backgrounds. The active flag is applied
 * to all tiles and kept so setupClickListeners can apply it again when it attaches listeners. Taps
 * on an enabled tile whose image is not yet loaded publish that tile's index on subject. Tiles are
 * revealed through showField or applyGameState, which turn a money value into a multiplier
 * drawable.
 */
package app.galrorel.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.melvorix.torsaria.features.galrorel.views.GalroRelWidget
import drawables.DrawableUtils
import imageloader.ImageLoader
import io.reactivex.subjects.PublishSubject
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClickListener
import resources.AppResources
import melrimex.data.MelriMexResponse

/**
 * Every child of the container must be a GalroRelWidget, or the cast in init throws.
 */
class GalroRelController(private val context: Context,
                               private val melriMexWidget: ViewGroup,
                               private val imageManager: ImageLoader) {

    /**
     * Kept so that listeners attached later start with the current state.
     */
    private var active: Boolean = false
    val widgets = mutableListOf<GalroRelWidget>()

    /**
     * Emits tile indexes into widgets; a PublishSubject only delivers taps made after subscribing.
     */
    val subject = PublishSubject.create<Int>()

    val layoutParams: ViewGroup.LayoutParams
        get() = melriMexWidget.layoutParams

    init {
        val back1Data = DrawableUtils.getDrawable(context, AppResources.scratch_back_disabled_)
        val back2Data = DrawableUtils.getDrawable(context, AppResources.scratch_back_enabled_)
        for (i in 0 until melriMexWidget.childCount) {
            val widget = melriMexWidget.getChildAt(i) as GalroRelWidget
            // Backgrounds are applied only if both drawables resolve; otherwise tiles keep their
            // own.
            if (back1Data != null && back2Data != null) {
                widget.setBackgrounds(back1Data, back2Data)
            }
            widgets.add(widget)
        }
    }

    /**
     * Money 1 to 9 picks the matching drawable, so 7 gives scratch_x7; 0, negatives and anything
     * above 9 give scratch_x0.
     */
    private fun drawableForMultiplier(multiplier: Int): Drawable? = when (multiplier) {
        1 -> AppResources.scratch_x1
        2 -> AppResources.scratch_x2
        3 -> AppResources.scratch_x3
        4 -> AppResources.scratch_x4
        5 -> AppResources.scratch_x5
        6 -> AppResources.scratch_x6
        7 -> AppResources.scratch_x7
        8 -> AppResources.scratch_x8
        9 -> AppResources.scratch_x9
        else -> AppResources.scratch_x0
    }.let { DrawableUtils.getDrawable(context, it) }

    fun reset() {
        for (widget in widgets) {
            widget.reset()
        }
        setActive(false)
    }

    fun setActive(active: Boolean) {
        this@GalroRelController.active = active
        for (widget in widgets) {
            widget.setActive(active)
        }
    }

    /**
     * Yields null when openedFields is null; each field's position indexes widgets directly, so a
     * position outside the list throws.
     */
    fun applyGameState(game: MelriMexResponse.MelriMexState) = game.openedFields?.let {
        it.forEach { widgets[it.position].setImage(drawableForMultiplier(it.money), imageManager) }
    }

    fun setupClickListeners() {
        widgets.forEachIndexed { position, widget ->
            widget.setThrottledClickListener(Timeout.TIMEOUT_1000) {
                // Taps on a disabled tile or one already showing an image are ignored; repeat taps
                // within Timeout.TIMEOUT_1000 are throttled.
                if (it.isEnabled && !widget.isImageLoaded()) {
                    subject.onNext(position)
                }
            }
            widget.setActive(active)
        }
    }

    /**
     * Position must be a valid index into widgets.
     */
    fun showField(position: Int, field: MelriMexResponse.OpenedField) {
        widgets[position].setImage(drawableForMultiplier(field.money), imageManager)
    }
}
