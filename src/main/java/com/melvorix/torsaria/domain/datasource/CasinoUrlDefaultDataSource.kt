/*
 * Builds fixed preview image paths; the square path is the preview path plus "square/".
 */
package com.melvorix.torsaria.domain.datasource

class CasinoUrlDefaultDataSource : CasinoUrlDataSource {

    override fun getSquarePreviewUrl(): String = "${getPreviewPath()}square/"

    override fun getPreviewPath(): String = "/static/img/android/games/game_preview/"
}
