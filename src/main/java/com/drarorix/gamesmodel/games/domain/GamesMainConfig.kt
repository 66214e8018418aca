package com.drarorix.gamesmodel.games.domain

/**
 * Two boolean switches that turn the cashback and filter features on or off.
 */
interface GamesMainConfig {
    val isCashBackEnabled: Boolean
    val isFilterEnabled: Boolean
}
