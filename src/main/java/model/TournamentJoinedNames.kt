package model

// The tournament models under the names app.tournaments.TournamentsUseCase imports.
typealias TournamentItem = tournamentmodel.TournamentItem
typealias TournamentFullInfo = tournament.TournamentFullInfo
typealias TournamentWinner = tournament.TournamentWinner
