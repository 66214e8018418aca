/*
 * Small card for a cashback game choice, made of an image, a description and a ribbon showing the
 * cashback level. XML attributes can set the starting image background and text. setType records
 * the chosen game and loads its image from a base URL. setCashBack then writes a description
 * naming the game and a 5% or 3% rate once a game is set, or a prompt to choose one while none is,
 * and colours the ribbon. resetView restores the empty look but leaves gamesType as it was.
 */
package com.drarorix.gamesui.features.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.utils.AttributeLoader
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import app.ui.ImageLoader
import kotlinx.android.synthetic.main.view_casino_mini_card.view.*
import com.melvorix.viewcomponents.BaseFrameLayout
import resources.AdditionalColorRes
import resources.DrawableRes
import resources.LayoutRes
import resources.StringRes
import resources.StyleableRes
import org.melvorix.slots.util.ContextColors

class CasinoMiniCardView : BaseFrameLayout {

    /**
     * Null until a setType call. setCashBack uses it only to choose between the game text and the
     * choose prompt.
     */
    private var gamesType: TorsaRiaType?

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.gamesType = null
        // Attributes are read only when the view is inflated from XML, and the loader is closed by
        // use once the drawable and the string are applied.
        attrs?.let { attributeSet ->
            AttributeLoader(
                context,
                attributeSet,
                StyleableRes.CasinoMiniCardView
            ).use {
                it.loadDrawable(StyleableRes.CasinoMiniCardView_image_background) {
                    game_image.background = it
                }.loadString(StyleableRes.CasinoMiniCardView_text) {
                    game_descr.text = it
                }

            }
        }
    }

    override fun getLayoutView() = LayoutRes.view_casino_mini_card

    fun setCashBack(isFinalCashback: Boolean, resetMode: Boolean, gameName: String = "") {
        // Final cashback uses 5%, otherwise 3%. The rate goes into upper_cashback along with the
        // app name and gameName, which defaults to empty.
        val pct = if (isFinalCashback) "5%" else "3%"

        game_descr.text = if (gamesType != null) context.getString(
            StringRes.upper_cashback,
            pct,
            context.getString(StringRes.app_name),
            gameName
        )
        else context.getString(StringRes.choose_cashback)

        // Final cashback tints the ribbon red_soft_new in both resetMode branches and shows
        // cashback_end_value. Otherwise the ribbon gets purple_new and cashback_start_value.
        if (isFinalCashback) {
            if (resetMode) {
                iv_ribbon.setColorFilter(
                    ContextColors.getColor(context, AdditionalColorRes.red_soft_new)
                )
            } else {
                iv_ribbon.setColorFilter(ContextColors.getColor(context, AdditionalColorRes.red_soft_new)
                )
            }
            tv_ribbon_percent.text = context.resources.getString(StringRes.cashback_end_value)

        } else {
            iv_ribbon.setColorFilter(ContextColors.getColor(context, AdditionalColorRes.purple_new))
            tv_ribbon_percent.text = context.resources.getString(StringRes.cashback_start_value)
        }
    }

    fun setType(torsaRiaType: TorsaRiaType, imageBaseUrl: String) {
        this.gamesType = torsaRiaType
        // The file name is appended with no separator, so the base URL must supply any trailing
        // slash.
        val imageUrl = imageBaseUrl + torsaRiaType.getWebpFileName()

        ImageLoader.loadImage(imageUrl, game_image, DrawableRes.ic_games_square,10f)
    }

    /**
     * A game of either kind: a native game as setType(TorsaRiaType); a web game shows the image
     * named by its id (getBackgroundUrl) and counts as chosen for setCashBack.
     */
    fun setType(type: TorsaRiaTypeCommon, imageBaseUrl: String) {
        when (type) {
            is TorsaRiaTypeCommon.TorsaRiaTypeNative -> setType(type.gameType, imageBaseUrl)
            is TorsaRiaTypeCommon.TorsaRiaTypeWeb -> {
                // gamesType comes from fromId on the web game's id. If that lookup yields null,
                // setCashBack keeps showing the choose prompt.
                this.gamesType = TorsaRiaType.fromId(type.gameTypeId)
                ImageLoader.loadImage(imageBaseUrl + type.getBackgroundUrl(), game_image, DrawableRes.ic_games_square, 10f)
            }
        }
    }

    fun resetView() {
        // Clears the image to transparent and puts back the empty-card background and the choose
        // prompt. The ribbon is left as it is.
        game_image.setImageResource(android.R.color.transparent)
        game_image.background = AppCompatResources.getDrawable(context, DrawableRes.cashback_empty_view_redesign)
        game_descr.setText(StringRes.choose_cashback)
    }
}
