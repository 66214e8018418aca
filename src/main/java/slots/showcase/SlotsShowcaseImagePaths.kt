package slots.showcase

import casino.CasinoUrlDataSource

class SlotsShowcaseImagePaths : CasinoUrlDataSource {
    /**
     * Relative paths ending in a slash, so a file name can be appended directly.
     */
    override fun getSquareImagePath() = "/static/img/android/games/showcasemenu_slots/square/"
    override fun getImagePath() = "/static/img/android/games/showcasemenu_slots/"
}
