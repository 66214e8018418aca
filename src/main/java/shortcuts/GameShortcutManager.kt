/*
 * Pins a launcher shortcut for a game. The logo is loaded as a bitmap, a placeholder drawable is
 * used when loading fails, and either bitmap goes to pinGameShortcut. That method builds a
 * shortcut keyed by the game id, whose intent carries the game id, type code and name. If a pinned
 * shortcut with the same id already exists, a snackbar is shown in the current foreground
 * activity; otherwise the pin is requested. Nothing happens on launchers that do not support pin
 * requests.
 */
package shortcuts

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.shortcut.ShortcutGame
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.melvorix.games.R
import org.melvorix.slots.util.ForegroundTracker
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.ui_common.utils.CustomTabsLauncher

class GameShortcutManager(private val context: Context, private val foreground: ForegroundTracker) : GameShortcutCreator {
    override fun createShortcut(game: ShortcutGame) {
        // submit() starts the load without a view target. Both listener callbacks call
        // pinGameShortcut, so a shortcut is requested whether or not the logo loads.
        Glide.with(context)
            .asBitmap()
            .load(game.logoUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    pinGameShortcut(game, CustomTabsLauncher.loadDrawableBitmap(context, R.drawable.ic_game_round_placeholder))
                    // Returning false lets Glide go on with its normal failure handling after the
                    // placeholder shortcut has been requested.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    pinGameShortcut(game, resource)
                    // Returning true tells Glide the resource has been handled, so no target
                    // receives it.
                    return true
                }
            })
            .submit()
    }

    fun pinGameShortcut(game: ShortcutGame, icon: Bitmap) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            val resultIntent = context.getPackageManager().getLaunchIntentForPackage("org.melvorix.games")
            resultIntent?.putExtra("GAME_SHORTCUT", game.gameId)
            resultIntent?.putExtra("GAME_SHORTCUT_TYPE", game.type.code)
            resultIntent?.putExtra("GAME_NAME", game.gameName)
            resultIntent?.setData(Uri.parse("://open/games?id=" + game.gameId))?.setAction(Intent.ACTION_VIEW);
            // The gameId string becomes the shortcut id, which hasPinnedShortcut relies on for its
            // duplicate check.
            val shortcut =
                ShortcutInfoCompat.Builder(context, game.gameId.toString())
                    .setIntent(resultIntent ?: Intent())
                    .setShortLabel(game.gameName)
                    .setIcon(IconCompat.createWithBitmap(icon))
                    .build()
            if (hasPinnedShortcut(shortcut)) {
                SnackbarHelper.showSnackbarRes(foreground.currentActivity, R.string.shortcut_already_exist)
            } else {
                // Passing null as the callback means no result comes back after the user confirms
                // or cancels the pin.
                ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
            }
        }
    }

    private fun hasPinnedShortcut(shortcut: ShortcutInfoCompat): Boolean {
        val pinnedShortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        return pinnedShortcuts.any { pinnedShortcut -> pinnedShortcut.id == shortcut.id }
    }
}
