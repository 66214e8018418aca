/*
 * Maps integer result codes to named outcomes; the codes are sparse (3 and 9 to 15 are unused),
 * and any unlisted code becomes UNKNOWN.
 */
package org.melvorix.slots.account.gifts.models.response

enum class PromocodeResponseErrors(val value: Int) {
    OK(0),
    INVALID_PARAMS(1),
    PROMOCOD_NO_ACTUAL(2),
    PROMOCOD_FORBIDDEN(4),
    PROMOCODE_INCORRECT(5),
    PROMOCODE_EXPIRE(6),
    USED_PROMOCODE(7),
    USER_NOT_FOUND(8),
    LIMIT_MAX_COUNT(16),
    INTERNAL_ERROR(1000),
    UNKNOWN(-1);

    companion object {
        /**
         * Cached once because each values() call returns a fresh array copy.
         */
        private val values = values()

        fun fromCode(id: Int): PromocodeResponseErrors {
            // Linear scan: 16 gives LIMIT_MAX_COUNT, 3 falls through to UNKNOWN, and -1 matches
            // UNKNOWN directly.
            values.forEach { if (it.value == id) return it }
            return UNKNOWN
        }
    }
}
