package injection

/** The older import name of dagger.Lazy in the injected old-twin fragments. */
typealias Lazy<T> = dagger.Lazy<T>
