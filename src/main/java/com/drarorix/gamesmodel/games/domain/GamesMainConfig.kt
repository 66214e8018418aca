package com.drarorix.gamesmodel.games.domain

/**
 * Two boolean switches that turn the cashback and filter features on or off.
 */
interface GamesMainConfig {
    val isCashBackEnabled: Boolean
    val isFilterEnabled: Boolean

    /**
     * Whether the weekly reward plays in the regular way (its play button reads "play" rather than
     * the partners' text); no setting of the tree turns it off.
     */
    fun isActive(): Boolean = true
}
