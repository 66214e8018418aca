package games.swampland

/**
 * Implemented by the DI component (GamesComponent) that fills SwampLandFragment's injected members.
 */
interface SwampLandInjector {
    fun inject(f: SwampLandFragment)
}
