/*
 * Edit payload for four notification settings sent as Int values; because they are non-null
 * primitives, all four keys always appear in the JSON.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName

data class EditNotificationsData(
    @SerializedName("NotifyNewsEmail") private val notifyNewsEmail: Int,
    @SerializedName("NotifyBetEmail") private val notifyBetEmail: Int,
    @SerializedName("NotifyAdsSMS") private val notifyAdsSMS: Int,
    @SerializedName("NotifyDep") private val notifyDep: Int
) : EditData()
