/*
 * Mini card showing a game image, a description and a ribbon that marks the cashback level.
 * setType stores the game type and loads its background image. setCashBack chooses the description
 * by whether a type is stored and whether the game is present, then styles the ribbon. clearView
 * restores the empty image and "choose" text but leaves gameType set, so a later setCashBack still
 * uses game-specific wording. Call setType before setCashBack, or the description falls back to
 * the choose prompt.
 */
package org.melvorix.games_section.feature.cashback.presentation.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.attributes.AttributeLoader
import com.melvorix.utils.ColorAssistant
import cashback.binding.ViewCasinoMiniCardBinding
import common.model.defaultString
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import app.ui.ImageLoader
import app.resources.AppColors
import app.resources.AppDrawables
import app.resources.AppStrings
import app.resources.AppStyleables

class CasinoMiniCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCasinoMiniCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setType runs. setCashBack uses it only as a null check.
     */
    private var gameType: GameType2? = null

    init {
        attrs?.let {
            AttributeLoader(context, it, AppStyleables.CasinoMiniCardView).use { attributeLoader ->
                attributeLoader.getDrawableAttribute(AppStyleables.CasinoMiniCardView_image_background) { drawable ->
                    binding.gameImage.background = drawable
                }.getString(AppStyleables.CasinoMiniCardView_text) { string ->
                    binding.gameDescr.text = string
                }
            }
        }
    }

    fun clearView() {
        // Clearing the image with transparent lets the empty-state background drawable show
        // through.
        binding.gameImage.setImageResource(android.R.color.transparent)
        binding.gameImage.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, AppDrawables.cashback_empty_view_redesign)
        binding.gameDescr.setText(AppStrings.choose_cashback)
    }

    /**
     * Suppresses lint's check that the format arguments match the string resource.
     */
    @SuppressLint("StringFormatMatches")
    fun setCashBack(greaterThanZero: Boolean, greaterThanFourth: Boolean, present: Boolean, gameName: String = String.defaultString()) {
        binding.gameDescr.text = if (gameType != null) {
            if (present)
                // greaterThanZero picks "5%", otherwise "3%". The app name and gameName fill the
                // remaining arguments.
                context.getString(AppStrings.upper_cashback, if (greaterThanZero) "5%" else "3%", context.getString(AppStrings.app_name), gameName)
            else
                context.getString(AppStrings.game_not_available)
        } else {
            context.getString(AppStrings.choose_cashback)
        }

        when {
            // A positive level gets a red ribbon with the end value. Anything else gets a purple
            // ribbon with the start value.
            greaterThanZero -> {
                if (greaterThanFourth) {
                    binding.ivRibbon.setColorFilter(ColorAssistant.getColorCompat(context, AppColors.red_soft_new))
                } else {
                    binding.ivRibbon.setColorFilter(ColorAssistant.getColorCompat(context, AppColors.red_soft_new))
                }
                binding.tvRibbonPercent.text = context.resources.getString(AppStrings.cashback_end_value)
            }
            else -> {
                binding.ivRibbon.setColorFilter(ColorAssistant.getColorCompat(context, AppColors.purple_new))
                binding.tvRibbonPercent.text = context.resources.getString(AppStrings.cashback_start_value)
            }
        }
    }

    fun setType(torsaRiaType: GameType2, imageBaseUrl: String) {
        gameType = torsaRiaType
        // Plain concatenation with no separator added, so imageBaseUrl must already join correctly
        // with the path from getBackgroundUrl.
        val gameImageUrl = imageBaseUrl + torsaRiaType.getBackgroundUrl()
        ImageLoader.loadImage(gameImageUrl, binding.gameImage, AppDrawables.ic_games_square, 10f)
    }

    companion object
}
