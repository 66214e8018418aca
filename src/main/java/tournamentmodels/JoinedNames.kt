package tournamentmodels

// The tournament models under the names tournaments.CurrencyPresenter imports.
typealias Tournament = tournamentmodel.TournamentItem
typealias TournamentFullInfo = tournament.TournamentFullInfo
typealias Winner = tournament.TournamentWinner
