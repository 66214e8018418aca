/*
 * Interprets a participation reply's ErrorId: Status maps each numeric code, falling back to
 * UNKNOWN for unlisted codes, and checkError turns two codes into exceptions.
 */
package com.garretia.tournaments.data.response

class ParticipateResponse : TournamentBaseResponse() {
    enum class Status(val value: Int) {
        OK(0),
        USER_NOT_FOUND(2),
        ALREADY_PARTICIPATE(4),
        PARTICIPATE_ACCEPTED(5),
        CANT_ADD_PARTICIPANT(100),
        TOURNAMENT_BLOCKED(101),
        TOURNAMENT_NOT_FOUND(105),
        BAD_PARAMETERS(200),
        INNER_EXCEPTION(1000),
        UNKNOWN(-1);

        companion object {
            /**
             * Cached because values() returns a fresh array on each call.
             */
            private val values = values()

            /**
             * Linear scan: 5 gives PARTICIPATE_ACCEPTED, while 3 matches nothing and gives
             * UNKNOWN.
             */
            fun findByValue(value: Int): Status {
                values.forEach { type ->
                    if (type.value == value) {
                        return type
                    }
                }

                return UNKNOWN
            }
        }
    }

    /**
     * The participation result read from ErrorId.
     */
    val status: Status
        get() = Status.findByValue(error)

    /**
     * Throws with the reply's message for codes 200 and 1000; every other code, UNKNOWN included,
     * is returned.
     */
    @Throws(RuntimeException::class)
    fun checkError(): Status {
        return when (Status.findByValue(error)) {
            Status.BAD_PARAMETERS,
            Status.INNER_EXCEPTION -> throw RuntimeException(message)
            else -> Status.findByValue(error)
        }
    }
}
