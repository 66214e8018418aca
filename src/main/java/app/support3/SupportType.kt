/*
 * Support channel types with integer ids and a lookup from id.
 */
package app.support3

internal enum class SupportType(private val id: Int) {
    SUPPORT_CHAT(0),
    CALL_BACK(1),
    VOICE_CHAT(2),
    CONTACTS(3),
    CONTACTS_NO_PHONE(4),
    /**
     * SUPPORT_DEFAULT is also the result for every unknown id.
     */
    SUPPORT_DEFAULT(Int.MAX_VALUE),
    ;

    companion object {
        /**
         * For example, 7 or -1 map to SUPPORT_DEFAULT.
         */
        fun fromId(id: Int): SupportType {
            return when(id) {
                0 -> SUPPORT_CHAT
                1 -> CALL_BACK
                2 -> VOICE_CHAT
                3 -> CONTACTS
                4 -> CONTACTS_NO_PHONE
                else -> SUPPORT_DEFAULT
            }
        }
    }
}
