/*
 * Declares an empty class with no state or behaviour, which GamesRepository takes as a constructor
 * dependency.
 */
package com.drarorix.gamesmodel.games.repositories

class BonusGamesMapper {

}
