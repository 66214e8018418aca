/*
 * A CasinoCard that also reads an integer from the JSON key "Sidecard".
 */
package com.melvorix.torsaria.features.solitaire.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.CasinoCard

class ColumnFaceCard : CasinoCard() {
    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("Sidecard") private var sideCard: Int = 0
}
