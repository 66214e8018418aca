/*
 * Serializable profile model for a partner registration bonus, built directly or from a
 * RegisterBonus.
 */
package com.melvorix.onexuser.data.models.profile

import com.melvorix.onexuser.data.models.profile.registerbonuses.RegisterBonus

import java.io.Serializable

class PartnerBonusInfo(val bonusId: Int, val name: String,
                       val description: String, isDefaultBonus: Boolean) : Serializable {

    /**
     * Maps the RegisterBonus title onto name and passes id, description and isDefaultBonus through
     * unchanged.
     */
    constructor(response: RegisterBonus) : this(
            response.id, response.title, response.description, response.isDefaultBonus
    )
}
