/*
 * Holds the game id, account id and bonus data, with the bonus defaulting to Bonus.empty().
 */
package com.drarorix.gamesui.features.webgames.di

import app.bet2.Bonus

data class WebGameInfo(val gameId: Int, val accountId: Long, val bonusData: Bonus = Bonus.empty())
