package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.stocks.tournament.ui.TournamentsFragment
import org.melvorix.slots.stocks.tournament.ui.fullinfo.TournamentFullInfoFragment
import org.melvorix.slots.stocks.tournament.ui.leaders.TournamentLeadersFragment
import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * The tournament screens of the older screen set (org/melvorix/slots/stocks/tournament/ui), opened
 * through OneXRouter. Every getFragment call builds a new fragment.
 */

class TournamentsListScreen : OneXScreen() {
    override fun getFragment(): Fragment = TournamentsFragment()

    /** The list shows its own login banner to guests. */
    override fun requiresAuth() = false
}

/** The full info (rules, prizes, games) of one tournament. */
class TournamentDetailsScreen(private val tournamentId: Long) : OneXScreen() {
    override fun getFragment(): Fragment = TournamentFullInfoFragment.newInstance(tournamentId)

    override fun requiresAuth() = true
}

/** Opened from the leaders table: the same full info screen. */
class TournamentRulesScreen(private val tournamentId: Long) : OneXScreen() {
    override fun getFragment(): Fragment = TournamentFullInfoFragment.newInstance(tournamentId)

    override fun requiresAuth() = true
}

/** The leaders table of one tournament. */
class TournamentGamesScreen(private val tournamentId: Long) : OneXScreen() {
    override fun getFragment(): Fragment = TournamentLeadersFragment.newInstance(tournamentId)

    override fun requiresAuth() = true
}

class QualifyGamesScreen(private val tournamentId: Long) : OneXScreen() {
    override fun getFragment(): Fragment = TournamentQualifyGamesFragment.newInstance(tournamentId)

    override fun requiresAuth() = true
}
