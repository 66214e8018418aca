package daily.tournament.model

import dto.UserPlaceDto

/**
 * The user's place in the daily tournament as DailyTournamentRepository reads it: the first entry
 * of places, or an empty Place when there is none. No file names the JSON keys, so Gson fills the
 * fields by their property names.
 */
class UserPlaceResponse(
    val places: List<Place> = emptyList()
) {

    /** One place entry: the points, the prize name and the place (UserPlaceDto.Response fields). */
    class Place : UserPlaceDto.Response()
}
