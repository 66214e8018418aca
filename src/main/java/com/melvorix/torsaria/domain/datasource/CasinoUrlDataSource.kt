package com.melvorix.torsaria.domain.datasource

/**
 * Both paths end with a slash, so callers append a file name directly.
 */
interface CasinoUrlDataSource {

    /**
     * Путь до картинки превью квадратной
     *
     * @return путь до превью квадратной с самтим конечным слэшем
     */
    fun getSquarePreviewUrl(): String

    /**
     * Путь до картинки прев`ью
     *
     * @return путь до картинки с самтим конечным слэшем
     */
    fun getPreviewPath(): String
}
