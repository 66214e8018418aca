/*
 * A game copy whose logo gets service put in front, plus a mutable selection flag.
 */
package casino.games

class FavoriteGame(game: AggregatorGame, val service: String, var isSelected: Boolean) :
    AggregatorGame(service, game)
