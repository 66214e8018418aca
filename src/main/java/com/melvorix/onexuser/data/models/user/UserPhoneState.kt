/*
 * Names the phone-related states a user can be in, with UNKNOWN as a catch-all.
 */
package com.melvorix.onexuser.data.models.user

enum class UserPhoneState {
    CHANGE_PHONE,
    BINDING_PHONE,
    ACTIVATE_PHONE,
    UNKNOWN
}
