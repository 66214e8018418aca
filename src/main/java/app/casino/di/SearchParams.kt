/*
 * Pairs a game category with a search query that callers may leave out.
 */
package app.casino.di

import casino.games.GameCategory

class SearchParams(
    val type: GameCategory,
    val searchQuery: String = ""
)
