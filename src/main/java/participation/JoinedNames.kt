package participation

// The participation answer: status (Status.PARTICIPATE_ACCEPTED, ...) and message.
typealias TournamentInfoResponse = com.garretia.tournaments.data.response.ParticipateResponse
