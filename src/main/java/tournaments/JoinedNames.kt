package tournaments

// The full info model stands in package tournament; the game ribbons (NEW, POPULAR, PROMO, HOT,
// with their key) in com.garretia.tournaments.
typealias TournamentFullInfo = tournament.TournamentFullInfo
typealias GameTag = com.garretia.tournaments.data.models.Ribbons
