/*
 * Play result read by Gson: key RES becomes coinSide and SW becomes the win sum, and both keep
 * their defaults when absent.
 */
package ixlatra.models

import com.google.gson.annotations.SerializedName

import org.melvorix.core.data.AccountBalance

data class IxlaTraPlayResponse(
    @SerializedName("RES")
    var coinSide: Boolean = false,

    @SerializedName("SW")
    var winSum: Float = 0f
) : AccountBalance()
