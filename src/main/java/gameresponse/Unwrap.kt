package gameresponse

import com.drarorix.gamesmodel.common.models.GamesBaseResponse

/**
 * The game's value out of the games response wrapper (the name the app-level game repositories
 * call); same as extractValue, so an error response throws the same way.
 */
fun <T> GamesBaseResponse<T>.unwrap(): T = extractValue()
