package app.games.zalmetia

/**
 * Implemented by the DI component that fills ZalmeTiaFragment's injected members.
 */
interface ZalmeTiaInjector {
    fun inject(fragment: ZalmeTiaFragment)
}
