package z90

/** Marks the old email binding screen as the one that builds its own dependencies (providePresenter). */
interface DependenciesProvider
