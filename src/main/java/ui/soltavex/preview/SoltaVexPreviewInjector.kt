package ui.soltavex.preview

/**
 * Implemented by the DI component that fills SoltaVexPreviewFragment's injected members.
 */
interface SoltaVexPreviewInjector {
    fun inject(fragment: SoltaVexPreviewFragment)
}
