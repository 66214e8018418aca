package components

/**
 * Implemented by the Application: hands out its root dependency graph.
 */
interface ComponentHolder {
    fun provideComponent(): Any
}
