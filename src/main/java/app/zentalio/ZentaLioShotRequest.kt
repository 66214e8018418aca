/*
 * Language-tagged request carrying one shot position and an integer count, serialized as "Shot"
 * and "CountShot".
 */
package app.zentalio

import com.google.gson.annotations.SerializedName
import games.BaseLangRequest
import com.melvorix.torsaria.features.zentalio.models.ZentaLioShipPosition as Shot

class ZentaLioShotRequest(
    @SerializedName("CountShot")
    private val countShot: Int,
    @SerializedName("Shot")
    private val shot: Shot,
    language: String,
    whence: Int
) : BaseLangRequest(language, whence)
