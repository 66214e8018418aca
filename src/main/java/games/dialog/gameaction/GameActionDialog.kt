/*
 * Shows a bottom sheet with two actions for one game: add or remove it from favorites, and add a
 * shortcut. The favorite row's icon and title follow isFavorite as given at construction. Each row
 * runs its callback and then dismisses the sheet.
 */
package games.dialog.gameaction

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog

class GameActionDialog(
    private val isFavorite: Boolean,
    private val onFavoriteClick: () -> Unit,
    private val onAddShortcutClick: () -> Unit
) : BaseBottomSheetMoxyDialog() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_game_action
    }

    override fun onContentReady() {
        super.onContentReady()

        // requireDialog throws IllegalStateException when no dialog exists, so the lookups run
        // only after super.onContentReady().
        requireDialog().apply {
            findViewById<AppCompatImageView>(ViewIds.favorite_icon).setImageResource(
                if (isFavorite) R.drawable.ic_favourite_round_active
                else R.drawable.ic_favourite_round
            )
            findViewById<TextView>(ViewIds.favourite_title).text =
                getText(
                    if (isFavorite) R.string.delete_favorites
                    else R.string.add_to_favorites)

            findViewById<LinearLayout>(ViewIds.add_or_remove_favorite).setOnClickListener {
                onFavoriteClick.invoke()
                // The callback runs before dismiss, while the sheet is still showing.
                dismiss()
            }
            findViewById<LinearLayout>(ViewIds.add_shortcut).setOnClickListener {
                onAddShortcutClick.invoke()
                dismiss()
            }
        }
    }
}
