package app.di.cell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The banner title and the cell drawables of one cell game, in the order of the game's cell
 * states (state 1 is backImageResource, state 2 defImageResource and so on); imageActiveRes is
 * state 6, 0 for games with five states. Same fields as the features' BaseCellResource.
 */
data class CellGameConfig(
    @StringRes val titleRes: Int,
    @DrawableRes val backImageResource: Int,
    @DrawableRes val defImageResource: Int,
    @DrawableRes val reverseImageResource: Int,
    @DrawableRes val emptyCellImageResource: Int,
    @DrawableRes val bombImageResource: Int,
    @DrawableRes val imageActiveRes: Int = 0
)
