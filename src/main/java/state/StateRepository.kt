package state

/**
 * The application graph's state binding (AppDependencies.stateRepository). No caller reads a
 * member of it yet, so it holds none.
 */
class StateRepository
