package com.melvorix.onexregistration.models.registration

/**
 * Only bonusId becomes a property; name and description are constructor-only.
 */
class BonusInfo(val bonusId: Int, name: String, description: String) {

    /** The bonus id under the name the registration screens read. */
    val id: Int
        get() = bonusId
}
