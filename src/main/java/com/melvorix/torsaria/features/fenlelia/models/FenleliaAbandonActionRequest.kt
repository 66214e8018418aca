/*
 * Gson request body whose only field, controlTry, is written under key CT and defaults to 0.
 */
package com.melvorix.torsaria.features.fenlelia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FenleliaAbandonActionRequest(

        @SerializedName("CT")
        @Expose
        private val controlTry: Int = 0
)
