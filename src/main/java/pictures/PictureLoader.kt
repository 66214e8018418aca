package pictures

/**
 * The application graph's picture loader binding (AppDependencies.pictureLoader). No caller reads
 * a member of it yet, so it holds none.
 */
class PictureLoader
