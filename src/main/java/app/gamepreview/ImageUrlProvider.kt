/*
 * Supplies relative paths for game preview images; the square path is the preview path with
 * "square/" appended.
 */
package app.gamepreview

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource

class ImageUrlProvider : CasinoUrlDataSource {
    override fun getSquarePreviewUrl(): String = getPreviewPath() + "square/"

    override fun getPreviewPath() = "/static/img/android/games/game_preview/"
}
