package extras

/**
 * The application graph's extras binding (AppDependencies.extrasRepository). No caller reads a
 * member of it yet, so it holds none.
 */
class ExtrasRepository
