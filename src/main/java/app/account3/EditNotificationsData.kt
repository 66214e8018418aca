/*
 * Edit-account payload with four integer notification settings. Each one is serialized under its
 * own key, such as NotifyNewsEmail or NotifyAdsSMS.
 */
package app.account3

import com.google.gson.annotations.SerializedName

data class EditNotificationsData(
    @SerializedName("NotifyNewsEmail")
    private val notifyNewsEmail: Int,
    @SerializedName("NotifyBetEmail")
    private val notifyBetEmail: Int,
    @SerializedName("NotifyAdsSMS")
    private val notifyAdsSMS: Int,
    @SerializedName("NotifyDep")
    private val notifyDep: Int
) : EditAccountData()
