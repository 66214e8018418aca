/*
 * Reply to opening a case; Gson fills state, win sum and coefficient from keys "SB", "SW" and
 * "CF", leaving each null when absent.
 */
package com.melvorix.torsaria.features.renvovel.model

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class RenvoVelOpenResponse: BaseCasinoResponse() {

    @SerializedName("SB")
    var state: RenvoVelState? = null
        private set

    @SerializedName("SW")
    var sumWin: Float? = null
        private set

    @SerializedName("CF")
    var coef: Int? = null
        private set
}
