/*
 * Pairs the case list (CList) with the big-win history (CHist); either list may be null.
 */
package casino.cases.responses

import com.google.gson.annotations.SerializedName

data class AllInfoResponse(
    @SerializedName("CHist") val packagesExtremeWin: List<PackageExtremeWinResponse>?,
    @SerializedName("CList") val infoAllCases: List<InfoCaseResponse>?
)
