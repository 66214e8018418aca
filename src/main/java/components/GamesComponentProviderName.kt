package components

/** The application that holds the games component (the shop dialog builds its graph from it). */
typealias GamesComponentProvider = com.melvorix.torsaria.di.GamesComponentProvider
