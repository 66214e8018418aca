package app.zalmetia

import app.games.zalmetia.ZalmeTiaFragment

/**
 * Injects dependencies into the given ZalmeTiaFragment.
 */
interface ZalmeTiaInjector {
    fun inject(view: ZalmeTiaFragment)
}
