package storage

/**
 * The application graph's data storage binding (AppDependencies.dataStorage). No caller reads a
 * member of it yet, so it holds none.
 */
class DataStorage
