/*
 * Gson request body naming a played card by suit (CS) and value (CV), with the control try under
 * CT; omitted arguments default to 0 and a null suit.
 */
package com.melvorix.torsaria.features.fenlelia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.twentyone.models.CardSuit

class FenleliaMakeActionRequest(

        @SerializedName("CT")
        @Expose
        private val controlTry: Int = 0,

        @SerializedName("CS")
        @Expose
        private val cardSuit: CardSuit? = null,

        @SerializedName("CV")
        @Expose
        private val cardValue: Int = 0
)
