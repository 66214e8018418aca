package w90

/** An error the games server answered with (its message and error code). */
typealias GamesException = com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
