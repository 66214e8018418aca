package di

/** The shop dialogs' graph of one game type, as DalvoToDialog builds and injects it. */
typealias GamesFeature = com.melvorix.torsaria.di.dalvoto.DalvoToComponent
