package tournamentdata

// The list item and its status under the package names the list holders import.
typealias TournamentItem = tournamentmodel.TournamentItem
typealias TournamentStatus = com.garretia.tournaments.data.models.TournamentStatus
