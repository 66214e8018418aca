/*
 * Shows a finished round's summary. It loads the images of both chosen cards and fills in the
 * prize, coefficient and result from the round's winPoints. Whether the two card types match
 * decides the doubling, and the user's rate goes into the points line.
 */
package com.melvorix.torsaria.features.santa.veiws

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import imageloader.ImageLoader
import com.melvorix.viewcomponents.BaseFrameLayout
import res.LayoutIds
import res.StringRes
import app.ui.ids.ViewIds
import com.melvorix.torsaria.features.santa.models.SantaGame

class SantaInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int = LayoutIds.santa_info_view

    fun updateInfo(imageManager: ImageLoader, state: SantaGame) {
        // Both chosen indices must lie within their card lists.
        val userCardType = state.gameState.userCards.orEmpty()[state.gameState.userChoiceCard]
        val santaCardType = state.gameState.santaCards.orEmpty()[state.gameState.santaChoiceCard]
        // Matching card types switch all three number fields below to the doubled case.
        val isSame = userCardType == santaCardType
        val winPoints = state.gameState.winPoints

        imageManager.loadImage(
            userCardType.imagePath,
            findViewById<ImageView>(ViewIds.user_choice_card)
        )
        imageManager.loadImage(
            santaCardType.imagePath,
            findViewById<ImageView>(ViewIds.santa_choice_card)
        )

        // winPoints is the final amount. For 200 with matching cards, this shows prize 100, x2 and
        // result 200; with different cards, it shows 200, x1 and 200.
        findViewById<TextView>(ViewIds.prize_value).text =
            if (isSame) (winPoints / 2).toString() else winPoints.toString()
        findViewById<TextView>(ViewIds.coef_value).text = if (isSame) "x2" else "x1"
        findViewById<TextView>(ViewIds.result_value).text = winPoints.toString()
        // The rate is passed as text into the santa_points string.
        findViewById<TextView>(ViewIds.points).text =
            context.getString(StringRes.santa_points, state.userRate.toString())
    }

    companion object

}
