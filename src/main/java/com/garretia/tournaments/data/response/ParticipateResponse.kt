package com.garretia.tournaments.data.response

class ParticipateResponse : TournamentBaseResponse() {
    enum class ErrorType(val value: Int) {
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
             * Cached once because values() returns a new array on every call.
             */
            private val values = values()

            /**
             * Codes with no constant, such as 3, give UNKNOWN.
             */
            fun findByValue(value: Int): ErrorType {
                values.forEach { type ->
                    if (type.value == value) {
                        return type
                    }
                }

                return UNKNOWN
            }
        }
    }

    @Throws(RuntimeException::class)
    fun checkError(): ErrorType {
        // Only BAD_PARAMETERS (200) and INNER_EXCEPTION (1000) throw, carrying the server message;
        // every other code, including UNKNOWN, is returned.
        return when (ErrorType.findByValue(error)) {
            ErrorType.BAD_PARAMETERS,
            ErrorType.INNER_EXCEPTION -> throw RuntimeException(message)
            else -> ErrorType.findByValue(error)
        }
    }
}
