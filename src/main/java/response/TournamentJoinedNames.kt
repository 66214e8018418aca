package response

// The tournament answers under the names app.tournaments.TournamentsUseCase imports; one entry of
// the list is a TournamentInfoResponse.
typealias TournamentsResponse = com.garretia.tournaments.data.response.AvailableTournamentsResponse
typealias TournamentInfoResponse = com.garretia.tournaments.data.response.AvailableTournamentResponse
typealias WinnersResponse = com.garretia.tournaments.data.response.TournamentWinnersResponse
