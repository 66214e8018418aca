/*
 * Converts a parsed bonus response into a value that holds no nulls.
 */
package com.melvorix.onexuser.data.models.profile.registerbonuses

import com.melvorix.onexcore.BadDataResponseException

data class RegisterBonus(val id: Int, val title: String, val description: String, val isDefaultBonus: Boolean) {
    /**
     * Throws BadDataResponseException if title or description is null. A null isDefaultBonus
     * becomes false, and id is copied as it is, so it is 0 when absent.
     */
    constructor(data: GetRegisterBonusesResponse) : this(
            data.id, data.title ?: throw BadDataResponseException(), data.description
            ?: throw BadDataResponseException(), data.isDefaultBonus ?: false)
}
