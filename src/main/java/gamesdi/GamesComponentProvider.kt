package gamesdi

/** The application that holds the games component (the bought-games panel builds its graph from it). */
typealias GamesComponentProvider = com.melvorix.torsaria.di.GamesComponentProvider
