/*
 * Gson model of an account id and a balance; alternate keys accept other JSON names, and the
 * no-argument constructor gives zeros.
 */
package org.melvorix.core.data

import com.google.gson.annotations.SerializedName

open class AccountBalance(
    @SerializedName(value = "AI", alternate = ["BAC"])
    val accountId: Long,
    @SerializedName(value = "BL", alternate = ["NB", "BA", "Balanse"])
    val balanceNew: Double
) {
    constructor(): this(0, 0.0)
}
