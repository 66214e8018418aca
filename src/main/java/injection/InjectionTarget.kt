package injection

/**
 * An object that the application graph fills through DiComponent.injectSubcomponent; it adds no
 * members of its own to inject.
 */
interface InjectionTarget
