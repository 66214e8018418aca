/*
 * Shows one key made of a background chosen by the subclass plus a top and bottom piece, picked by
 * position from a shared shuffled table. The pieces can be tinted with one multiply color filter.
 * The table is shuffled once, in the companion object, so every widget in the process sees the
 * same order and distinct positions get distinct combinations. position and colorFilter are read
 * only in initViews.
 */
package com.melvorix.torsaria.features.chests.common.views

import com.melvorix.utils.ColorFilterMode
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.torsaria.R
import java.util.Collections
import com.melvorix.viewcomponents.BaseFrameLayout
import com.melvorix.utils.setImageViewColorFilter

abstract class KeyWidget(context: Context) : BaseFrameLayout(context) {

    abstract fun getKeyBackground(): Int

    /**
     * Must be 0 to 8, within keyPairs, and set before initViews reads it.
     */
    var position = 0

    var colorFilter: Int? = null

    companion object {
        /**
         * Index i pairs top i % 3 with bottom i / 3, giving all nine combinations exactly once;
         * for example, index 5 gives key_top_3 with key_bottom_2. The list is then shuffled in
         * place.
         */
        private val keyPairs =
            listOf(
                R.drawable.key_top_1,
                R.drawable.key_top_2,
                R.drawable.key_top_3
            ).let { keyTop ->
                listOf(
                    R.drawable.key_bottom_1,
                    R.drawable.key_bottom_2,
                    R.drawable.key_bottom_3
                ).let { keyBottom ->
                    (0 until keyTop.size * keyBottom.size).map { index ->
                        Pair.create(
                            keyTop[index % keyTop.size],
                            keyBottom[index / keyBottom.size],
                        )
                    }
                }
            }
                .apply { Collections.shuffle(this) }
    }

    override fun initViews() {
        super.initViews()


        val key = keyPairs[position]
        findCachedView<ImageView>(R.id.key_background).apply {
            setImageDrawable(loadDrawable(getKeyBackground()))
        }
        findCachedView<ImageView>(R.id.key_top).apply {
            setImageDrawable(loadDrawable(key.first))
        }
        findCachedView<ImageView>(R.id.key_bottom).apply {
            setImageDrawable(loadDrawable(key.second))
        }

        // Only the top and bottom pieces are tinted; the background is not.
        colorFilter?.let {
            findCachedView<ImageView>(R.id.key_top).setImageViewColorFilter(it, ColorFilterMode.MULTIPLY)
            findCachedView<ImageView>(R.id.key_bottom).setImageViewColorFilter(it, ColorFilterMode.MULTIPLY)
        }
    }

    private fun loadDrawable(resId: Int): Drawable? =
        AppCompatResources.getDrawable(context, resId)

    override fun getLayoutView(): Int = R.layout.key_layout_x


    val viewCache = mutableMapOf<Int, View>()

    fun <T: View> findCachedView(id: Int): T = viewCache.getOrPut(id) {
        findViewById<T>(id)
    } as T

}
