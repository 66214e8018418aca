/*
 * Gson item with "CI" currency id and "T" flag; missing keys keep 0 and false.
 */
package org.melvorix.slots.cutcurrency.model

import com.google.gson.annotations.SerializedName

class CutCurrencyResponse {

    @SerializedName("CI")
    var currencyId: Long = 0
        private set

    @SerializedName("T")
    var top: Boolean = false
        private set

}
