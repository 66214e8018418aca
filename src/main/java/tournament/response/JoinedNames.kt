package tournament.response

// The answers of com.garretia.tournaments.data.repository.TournamentService under the names
// data.tournament.TournamentRepository imports.
typealias TournamentsResponse = com.garretia.tournaments.data.response.AvailableTournamentsResponse
typealias TournamentFullInfoResponse = com.garretia.tournaments.data.response.TournamentFullInfoResponse
typealias WinnersResponse = com.garretia.tournaments.data.response.TournamentWinnersResponse
typealias TournamentInfoResponse = com.garretia.tournaments.data.response.ParticipateResponse
