/*
 * Shows a bottom sheet for one bingo field's game, with its progress, image, info text and two
 * buttons. The caller creates and shows it through newInstance, passing the model, a base image
 * URL and two request keys. Once resumed, onAfterResume fills the views from those values. Each
 * button posts a fragment result under its own key, but only while the item is not finished, and
 * then closes the sheet.
 */
package org.melvorix.games_section.feature.bingo.presentation.fragments

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import args.ParcelableArgument
import args.StringArgument
import app.ui.ImageLoader
import binding.DialogBingoSheetBinding
import org.melvorix.games_section.feature.bingo.presentation.models.BingoBottomSheetModel
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialog
import org.melvorix.ui_common.utils.tintDrawableWithAttr
import org.melvorix.ui_common.viewcomponents.inflateViewBinding
import resources.R
import games.getGameTypePath
import games.isGameTypeAvailable

class BingoBottomSheetDialog : BaseBottomSheetDialog<DialogBingoSheetBinding>() {

    override val binding by inflateViewBinding(DialogBingoSheetBinding::inflate)

    companion object {
        fun newInstance(
            fragmentManager: FragmentManager,
            game: BingoBottomSheetModel,
            url: String,
            buyBingoRequestKey: String,
            gameClickedRequestKey: String
        ): BingoBottomSheetDialog {
            // All values are assigned through the argument delegates before show, so they are
            // already in place when onAfterResume reads them.
            val dialog = BingoBottomSheetDialog()
            dialog.item = game
            dialog.url = url
            dialog.buyBingoRequestKey = buyBingoRequestKey
            dialog.gameClickedRequestKey = gameClickedRequestKey
            dialog.show(fragmentManager, "BingoBottomSheetDialog")
            return dialog
        }
    }

    /**
     * Each request key serves both as the fragment-result key and as the key of the single value
     * inside the result bundle, so a listener reads the value back with the same string.
     */
    private var buyBingoRequestKey: String by StringArgument(key = "BUY_BINGO_REQUEST_KEY_ITEM")

    private var gameClickedRequestKey: String by
    StringArgument(key = "GAME_CLICKED_REQUEST_KEY_ITEM")

    private var item: BingoBottomSheetModel by
    ParcelableArgument(key = "BINGO_TABLE_GAME_NAME_ITEM")

    private var url: String by StringArgument(key = "URL_ITEM")

    @AttrRes
    override fun getBackgroundColor(): Int =
        R.attr.contentBackgroundNew

    @IdRes
    override fun getContainerId(): Int =
        R.id.cLparent

    private fun onBuyBingoClicked(view: View) {
        // A finished item posts nothing but still closes the sheet; the buttons are also disabled
        // in that case, so this check is a second guard.
        if (!item.finished)
            setFragmentResult(
                buyBingoRequestKey, bundleOf(
                    Pair(
                        buyBingoRequestKey,
                        item.fieldId
                    )
                )
            )
        // Called outside the if, so the sheet closes on every click.
        dismiss()
    }

    private fun onGameClicked(view: View) {
        if (!item.finished)
            // Unlike the buy button, which sends only fieldId, this sends the whole Parcelable
            // model.
            setFragmentResult(
                gameClickedRequestKey, bundleOf(
                    Pair(
                        gameClickedRequestKey,
                        item
                    )
                )
            )
        dismiss()
    }

    override fun onAfterResume() {
        super.onAfterResume()
        binding.apply {
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max.
            bingoProgress.max = item.gameAll
            bingoProgress.progress = item.gameCount

            // The game-type path is appended straight onto url, so url must already end however
            // that path expects.
            val imageUrl: String = url + getGameTypePath(item.gameType)
            ImageLoader.loadImage(
                imageUrl,
                gameImage,
                R.drawable.ic_games_square,
                radius = 10f
            )
            // Falls back to a generic "not available" string when the game type is not available,
            // ignoring gameName and gameAll.
            gameInfo.text =
                if (isGameTypeAvailable(item.gameType)) getString(
                    R.string.bingo_game_info,
                    item.gameAll,
                    item.gameName
                )
                else getString(R.string.game_not_available)
            contentLayout.alpha = if (item.finished) 0.3f else 1f
            // For example, gameCount 3 and gameAll 5 give "3/5 ", with a trailing space.
            progressText.text = "${item.gameCount}" + "/" + "${item.gameAll}" + " "
            buyGameButton.isEnabled = !item.finished
            buyGameButton.setOnClickListener(::onBuyBingoClicked)
            startGameButton.isEnabled = !item.finished
            startGameButton.setOnClickListener(::onGameClicked)
            // Tints the start button's existing background drawable with the theme's primary color
            // attribute.
            val drawable = startGameButton.background
            drawable.tintDrawableWithAttr(requireContext(), attrRes = R.attr.primaryColorNew)
        }
    }
}
