/*
 * Supplies the fixed relative image paths for slots showcase previews, both square and regular.
 */
package slots.showcase

import casino.CasinoUrlDataSource

class SlotsShowcaseImagePaths : CasinoUrlDataSource {
    override fun getSquarePreviewUrl() = "/static/img/android/games/showcasemenu_slots/square/"
    override fun getPreviewPath() = "/static/img/android/games/showcasemenu_slots/"
}
