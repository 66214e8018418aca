/*
 * Wraps the GalroRelWidget children of a view group, gives each one enabled and disabled
 * backgrounds at construction, shows multiplier drawables on opened fields, and reports taps as
 * child indexes through a PublishSubject. The init block fills widgets, and setOnActionClick must
 * then be called to wire the click handlers. The active flag is kept so that widgets wired later
 * receive the current state.
 */
package com.melvorix.torsaria.features.galrorel.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.torsaria.R
import imageloader.ImageLoader
import com.melvorix.torsaria.features.galrorel.models.MelriMexResponse
import com.melvorix.utils.debounceClickWithView
import io.reactivex.subjects.PublishSubject

/**
 * Wraps every child of melriMexWidget; each child must be a GalroRelWidget or the cast in
 * init throws. A widget's index equals its child index.
 */
class MelriMexWidgetHelper(context: Context,
        private val melriMexWidget: ViewGroup,
        private val imageManager: ImageLoader) {
    val widgets: MutableList<GalroRelWidget> = ArrayList()
    private val clickSubject = PublishSubject.create<Int>()
    private var active: Boolean = false
    val layoutParams: ViewGroup.LayoutParams
        get() = melriMexWidget.layoutParams

    /**
     * Picks a drawable for multipliers 0 to 9. Any other value, such as -1 or 12, falls back to
     * the x0 drawable.
     */
    private fun getMultiplierDrawable(multiplier: Int): Drawable? {
        return when (multiplier) {
            0 -> AppCompatResources.getDrawable(context, R.drawable.scratch_x0)
            1 -> AppCompatResources.getDrawable(context, R.drawable.scratch_x1)
            2 -> AppCompatResources.getDrawable(context, R.drawable.scratch_x2)
            3 -> AppCompatResources.getDrawable(context, R.drawable.scratch_x3)
            4 -> AppCompatResources.getDrawable(context, R.drawable.scratch_x4)
            5 -> AppCompatResources.getDrawable(context, R.drawable.scratch_x5)
            6 -> AppCompatResources.getDrawable(context, R.drawable.scratch_x6)
            7 -> AppCompatResources.getDrawable(context, R.drawable.scratch_x7)
            8 -> AppCompatResources.getDrawable(context, R.drawable.scratch_x8)
            9 -> AppCompatResources.getDrawable(context, R.drawable.scratch_x9)
            else -> AppCompatResources.getDrawable(context, R.drawable.scratch_x0)
        }
    }

    fun getClickSubject(): PublishSubject<Int> = clickSubject

    /**
     * The position indexes widgets directly, so a position outside 0 until childCount throws
     * IndexOutOfBoundsException.
     */
    fun openField(position: Int, field: MelriMexResponse.OpenField) {
        widgets[position].setImage(getMultiplierDrawable(field.money), imageManager)
    }

    /**
     * Clears every widget and then deactivates them all, so a reset board ignores taps until
     * setActive(true) is called.
     */
    fun reset() {
        widgets.forEach {
            it.reset()
        }

        setActive(false)
    }

    fun setActive(active: Boolean) {
        this.active = active
        widgets.forEach { it.setActive(active) }
    }

    /**
     * Returns null when openedFields is null and Unit otherwise. Each field's position must be a
     * valid widget index.
     */
    fun openFields(game: MelriMexResponse.Game): Unit? =
        game.openedFields?.forEach {
            widgets[it.position].setImage(getMultiplierDrawable(it.money), imageManager)
        }

    /**
     * Taps are debounced to one per 1000 ms.
     */
    fun setOnActionClick() {
        widgets.forEachIndexed { index, widget ->
            widget.debounceClickWithView(1000L) { view ->
                if (view.isEnabled && !widget.isImageLoaded()) {
                    // Emits the tapped child's index, but only while the widget is enabled and has
                    // no image loaded, so a field that is already open is never reported again.
                    clickSubject.onNext(index)
                }
            }

            widget.setActive(active)
        }
    }

    /**
     * Used by getMultiplierDrawable. The init block reads the constructor parameter instead.
     */
    private val context: Context = context

    init {
        val disabledBackground = AppCompatResources.getDrawable(context, R.drawable.scratch_back_disabled_)
        val enabledBackground = AppCompatResources.getDrawable(context, R.drawable.scratch_back_enabled_)
        (0 until melriMexWidget.childCount).mapTo(widgets) { i ->
            val widget = melriMexWidget.getChildAt(i) as GalroRelWidget
            // Backgrounds are applied only when both drawables resolve. Otherwise every widget
            // keeps its layout background.
            if (disabledBackground != null && enabledBackground != null) {
                widget.setBackgrounds(disabledBackground, enabledBackground)
            }
            widget
        }
    }
}
