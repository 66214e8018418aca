package app.gamepreview

import casinourls.CasinoUrlDataSource

class ImageUrlProvider : CasinoUrlDataSource {
    /**
     * Gives the relative path "/static/img/android/games/game_preview/square/" with no host.
     */
    override fun getSquareUrl(): String = getBaseUrl() + "square/"

    override fun getBaseUrl() = "/static/img/android/games/game_preview/"
}
