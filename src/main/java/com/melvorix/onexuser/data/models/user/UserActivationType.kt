/*
 * Lists the user activation kinds and turns a numeric id into one of them.
 */
package com.melvorix.onexuser.data.models.user

enum class UserActivationType {
    NONE,
    MAIL,
    PHONE_AND_MAIL,
    PHONE,
    UNKNOWN;

    companion object {

        /**
         * Ids 0 to 3 map to the first four constants in declaration order; any other id, such as
         * -1 or 4, gives UNKNOWN.
         */
        fun fromId(id: Int) =
            when (id) {
                0            -> NONE
                1            -> MAIL
                2            -> PHONE_AND_MAIL
                3            -> PHONE
                else         -> UNKNOWN
            }
    }
}
