package com.melvorix.torsaria.features.zentalio.models

import com.google.gson.annotations.SerializedName

/**
 * Open so ZentaLioShots reuses these coordinates. Both default to 0.
 */
open class ZentaLioShipPosition(@SerializedName("Long")
                                 val width: Int = 0,
                                 @SerializedName("Width")
                                 val long: Int = 0)
