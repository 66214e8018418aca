package adapters

/**
 * The grid of casino games (game click, favourite click) under the name the old-twin by-product
 * screen gives it.
 */
typealias CasinoGamesAdapter = org.melvorix.slots.casino.maincasino.CasinoAdapter
