package dorvevan

/**
 * Implemented by the DI component (GamesComponent) that fills DorveVanFragment's injected members.
 */
interface DorveVanInjector {
    fun inject(f: DorveVanFragment)
}
