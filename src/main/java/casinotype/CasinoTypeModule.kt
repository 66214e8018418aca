package casinotype

/** The casino section module of the casino screens' graph. */
typealias CasinoTypeModule = org.melvorix.slots.di.casino.CasinoTypeModule
