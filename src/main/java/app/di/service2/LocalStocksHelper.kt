package app.di.service2

import app.content.Banner

/**
 * The value that stands for a set of promotion banners: the sum of their ids, so a new or removed
 * promotion changes it.
 */
object LocalStocksHelper {
    fun calculateStockValue(banners: List<Banner>): Long = banners.sumOf { it.id.toLong() }
}
