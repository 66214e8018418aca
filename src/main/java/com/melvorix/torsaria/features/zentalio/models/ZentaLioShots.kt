/*
 * One shot: whether it hit, who fired it, and its cell coordinates, which are passed on to
 * ZentaLioShipPosition.
 */
package com.melvorix.torsaria.features.zentalio.models

import com.google.gson.annotations.SerializedName

class ZentaLioShots(
        @SerializedName("HasHit")
        val hasHit: Boolean,
        @SerializedName("WhoseShot")
        val whoseShot: ZentaLioWhoShot,
        width: Int,
        long: Int
) : ZentaLioShipPosition(width, long)
