/*
 * Returns two fixed relative paths, both ending in a slash, for square and regular slot preview
 * images.
 */
package org.melvorix.slots.di.torsaria

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource

class CasinoUrlDataSourceImpl : CasinoUrlDataSource {

    override fun getSquarePreviewUrl(): String = "/static/img/android/games/showcasemenu_slots/square/"

    override fun getPreviewPath(): String = "/static/img/android/games/showcasemenu_slots/"

}
