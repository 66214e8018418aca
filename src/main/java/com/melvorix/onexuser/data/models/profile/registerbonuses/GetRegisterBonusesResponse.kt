/*
 * Holds one bonus entry read from JSON. RegisterBonus turns it into non-null values and rejects
 * entries with no title or description.
 */
package com.melvorix.onexuser.data.models.profile.registerbonuses

import com.google.gson.annotations.SerializedName

class GetRegisterBonusesResponse {
    @SerializedName("Description")
    var description: String? = null
        private set

    @SerializedName("Id")
    var id: Int = 0
        private set

    /**
     * Nullable, so a missing key stays null, and RegisterBonus reads that null as false.
     */
    @SerializedName("IsDefaultBonus")
    var isDefaultBonus: Boolean? = null
        private set

    @SerializedName("Title")
    var title: String? = null
        private set
}
