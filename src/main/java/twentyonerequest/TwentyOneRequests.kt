package twentyonerequest

/**
 * The Twenty One requests under the names TwentyOneRepository builds them by.
 */
typealias CardRequest = dto.TwentyOneActionRequest

typealias CreateGameRequest = dto.TwentyOneBetRequest

typealias CurrentGameRequest = dto.TwentyOneGameRequest
