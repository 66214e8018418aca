package provider

/**
 * The injected presenter source of the Moxy dialogs (GeoBlockedDialog.presenterLazy): Dagger's
 * Lazy, read once when Moxy asks the screen for its presenter.
 */
typealias PresenterProvider<T> = dagger.Lazy<T>
