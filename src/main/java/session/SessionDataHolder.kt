package session

/**
 * The application graph's session data binding (AppDependencies.sessionDataHolder). No caller
 * reads a member of it yet, so it holds none.
 */
class SessionDataHolder
