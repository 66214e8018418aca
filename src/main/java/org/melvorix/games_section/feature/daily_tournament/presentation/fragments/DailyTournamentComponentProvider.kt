/*
 * Lets child fragments obtain the daily tournament component from their parent.
 */
package org.melvorix.games_section.feature.daily_tournament.presentation.fragments

import games.dailytournament.DailyTournamentComponent

interface DailyTournamentComponentProvider {
    fun getComponent(): DailyTournamentComponent
}
