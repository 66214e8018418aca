package tournamentdetails

// The participation answer (status and message) that TournamentsUseCase.getTournamentDetails gives.
typealias TournamentInfo = com.garretia.tournaments.data.response.ParticipateResponse
