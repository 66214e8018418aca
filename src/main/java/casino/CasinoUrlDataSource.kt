package casino

/**
 * Both paths end with a slash, so callers append a file name directly.
 */
interface CasinoUrlDataSource {
    fun getSquareImagePath(): String
    fun getImagePath(): String
}
