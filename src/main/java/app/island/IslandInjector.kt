package app.island

/**
 * Implemented by the DI component (GamesComponent) that fills IslandCellFragment's injected members.
 */
interface IslandInjector {
    fun inject(f: IslandCellFragment)
}
