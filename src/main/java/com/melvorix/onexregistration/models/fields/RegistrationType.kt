/*
 * Registration kinds, each read by Gson from its numeric string and carrying that same number as
 * an Int code.
 */
package com.melvorix.onexregistration.models.fields

import com.google.gson.annotations.SerializedName

enum class RegistrationType {
    @SerializedName("1")
    FULL {
        override val code: Int = 1
    },
    @SerializedName("2")
    QUICK {
        override val code: Int = 2
    },
    @SerializedName("3")
    ONE_CLICK {
        override val code: Int = 3
    },
    @SerializedName("4")
    SOCIAL {
        override val code: Int = 4
    },
    @SerializedName("5")
    ULTRA {
        override val code: Int = 5
    };

   /**
    * Matches each constant's SerializedName value, e.g. QUICK is read from "2" and has code 2.
    */
   abstract val code: Int

    companion object
}
