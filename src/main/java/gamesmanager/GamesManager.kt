package gamesmanager

/** The games manager as the games promo shop presenter names it (what BaseGamesPresenter takes). */
typealias GamesManager = com.drarorix.gamesmodel.games.managers.TorsaRiaManager
