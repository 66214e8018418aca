package gamedata

// The games favourite and the catalogue game as app.favorites.FavoritesRepository names them: the
// favourite with gameId that FavoriteGamesProvider lists, and the game list item GameItem is built
// from.
typealias FavouriteGame = com.drarorix.gamesmodel.favorites.models.FavoriteGame
typealias Game = com.drarorix.gamesmodel.common.models.GpResult
