package tournamentmodel

// The full info model stands in package tournament.
typealias TournamentFullInfo = tournament.TournamentFullInfo
