package strings

/** String resources by id, as the games screens' presenters read them. */
typealias StringsManager = com.melvorix.torsaria.domain.managers.GamesStringsManager
