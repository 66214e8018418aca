/*
 * Loads one tournament's details and participant places and turns them into what the leaders
 * screen shows. attachView first fetches geo data, then runs both tournament requests with its
 * country code and joins their results. setTournamentId must run before attachView, which
 * providePresenter does, or the requests use id 0. userIdChecker lets the list mark rows that
 * belong to the stored user.
 */
package org.melvorix.slots.stocks.tournament.ui.leaders

import org.melvorix.slots.base.BasePresenter
import com.melvorix.rx.applySchedulers
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.stocks.tournament.TournamentInteractor
import com.garretia.tournaments.data.models.TournamentFullInfoResult as TournamentInfo
import com.garretia.tournaments.data.models.TournamentParticipantPlaceResult as TournamentLeader
import moxy.InjectViewState
import org.melvorix.slots.common.TournamentRulesScreen
import org.melvorix.slots.common.module.ServiceModule
import org.melvorix.slots.util.analytics.StocksLogger
import org.melvorix.ui_common.router.OneXRouter
import prefs.PrefsManager

@InjectViewState
class TournamentLeadersPresenter(
    private val tournamentInteractor: TournamentInteractor,
    private val prefsManager: PrefsManager,
    private val geoInteractor: GeoInteractor,
    router: OneXRouter
) : BasePresenter<TournamentLeadersView>(router) {

    /**
     * Stays 0 until setTournamentId is called.
     */
    private var tournamentId: Long = 0

    /**
     * The adapter uses this to compare each row's userId with the id saved in prefs.
     */
    fun userIdChecker(userId: Long): Boolean = userId == prefsManager.getUserIdLong()

    override fun attachView(view: TournamentLeadersView) {
        super.attachView(view)
        // Geo data is fetched first because both requests need its countryCode. zipWith emits only
        // when both succeed, and an error in any step goes to handleError.
        geoInteractor.getGeoIp()
            .flatMap {
                tournamentInteractor.getTournamentFullInfo(tournamentId, it.countryCode)
                    .zipWith(tournamentInteractor.getTournamentParticipantPlaces(tournamentId, it.countryCode)) { tournamentInfo, winners ->
                        tournamentInfo to winners
                    }
            }
            .applySchedulers()
            .subscribe({
                showLeadersInfo(it.first, it.second)
            }, this::handleError)
            .disposeOnDestroy()
    }

    private fun showLeadersInfo(tournamentInfo: TournamentInfo, leaders: List<TournamentLeader>) {
        StocksLogger.logTournamentBanner(tournamentInfo.name)
        // copy leaves the original untouched. An image "img/a.png" becomes baseUrl + "/img/a.png".
        val tournamentFixed = tournamentInfo.copy(img = ServiceModule.baseUrl() + "/" + tournamentInfo.img)
        viewState.showTournamentInfo(tournamentFixed)

        // The user's row is matched by userInfo.userId. If the user is not in the list, the result
        // is null and the prize list is empty.
        val currentLeader = leaders.find { it.userId == tournamentFixed.userInfo.userId }
        val prizes = currentLeader?.prizes ?: emptyList()
        // For example, prizes [A, B] become "A, B", and no prizes with currency "USD" become
        // "USD0".
        val bonuses = if (prizes.isEmpty()) {
            tournamentFixed.currency + "0"
        } else {
            StringBuilder().apply {
                prizes.forEachIndexed { index, prize ->
                    append(prize.toString())
                    // This adds a separator after every prize except the last.
                    if (prizes.size > 1 && index != prizes.lastIndex) append(", ")
                }
            }.toString()
        }

        // A place of 0 means no place, so "-" is sent instead.
        val place = if (tournamentFixed.userInfo.place != 0) {
            tournamentFixed.userInfo.place.toString()
        } else {
            "-"
        }

        viewState.showUserInfo(
            bonuses,
            tournamentFixed.userInfo.points.toString(),
            place
        )
        // The list goes to the view as received, without sorting or filtering.
        viewState.showLeaders(leaders)
    }

    fun openRules() {
        // The rules screen uses the same stored tournament id as the data requests.
        router.navigateTo(TournamentRulesScreen(tournamentId))
    }

    fun setTournamentId(id: Long) {
        this.tournamentId = id
    }
}
