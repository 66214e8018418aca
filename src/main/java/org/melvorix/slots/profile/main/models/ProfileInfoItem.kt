/*
 * Pairs a profile field's text value with its kind, where each kind carries the string resource id
 * used as that field's label.
 */
package org.melvorix.slots.profile.main.models

import org.melvorix.games.R

data class ProfileInfoItem(val type: Type, val content: String) {
    /**
     * labelId is an R.string id, not text, so it has to be resolved through resources before
     * display.
     */
    enum class Type(val labelId: Int) {
        LOGIN(R.string.profile_label_login),
        EMAIL(R.string.email_address),
        ACCOUNT_NUMBER(R.string.profile_label_account_number),
        NAME(R.string.profile_label_name),
        SURNAME(R.string.profile_label_surname),
        PHONE_NUMBER(R.string.profile_label_phone_number),
        PIN(R.string.profile_label_pin),
        COUNTRY(R.string.profile_label_country),
        CITY(R.string.profile_label_city)
    }
}
