/*
 * Picks pointCount points in a width by height area so that each pair ends up more than twice
 * minDistance apart. generatePoints builds a candidate pool once and caches it in points. It
 * throws random points around the centre and keeps those at least minDistance from every edge.
 * sample then repeatedly draws a random candidate and filters out every candidate too close to it.
 * If the pool runs out before pointCount picks, it throws PointsNotFoundException.
 */
package app.poisson

import android.graphics.Point
import java.util.Random
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random as KotlinRandom
import org.melvorix.core.data.exceptions.PointsNotFoundException

/**
 * Сэмплер точек по диску алгоритмом Пуассона. Дистанции между точками гарантируются.
 *
 * @param width       ширина зоны
 * @param height      высота зоны
 * @param radius      радиус зоны
 * @param pointCount  количество точек
 */
class PoissonDiskSampler(
    private val width: Int,
    private val height: Int,
    private val radius: Int,
    private val pointCount: Int
) {

    private val radiusSquared = (radius * radius).toDouble()

    private var points = mutableListOf<Point>()
    /**
     * Works out to ceil(radius/√2); for example, radius 10 gives sqrt(200)/2 ≈ 7.07, rounded up to
     * 8.
     */
    val minDistance = ceil(sqrt(radiusSquared + radiusSquared) / 2)

    private fun generatePoints(): List<Point> {
        if (points.isEmpty()) {
            // A fixed number of throws fills the pool, which may hold duplicates. The pool is
            // built only while it is empty, so later sample calls reuse it.
            val numberOfAttempts = 500001
            repeat(numberOfAttempts) {
                val centerX = (width / 2).toDouble()
                val centerY = (height / 2).toDouble()
                val halfWidth = (width / 2)
                val halfHeight = (height / 2)
                // The square root of a uniform value spreads the distances outward instead of
                // crowding them near the centre. X and y get separate distances scaled to half the
                // width and half the height.
                val randomRadiusDistance = halfWidth * sqrt(random.nextDouble())
                val randomHeightDistance = halfHeight * sqrt(random.nextDouble())
                // The angle comes from kotlin.random, while the distances use the shared
                // java.util.Random.
                val angle = 2 * Math.PI * KotlinRandom.nextDouble()
                val resultX = (centerX + randomRadiusDistance * cos(angle))
                val resultY = (centerY + randomHeightDistance * sin(angle))
                // With width 100 and minDistance 8, x must lie between 8 and 92 for the point to
                // be kept.
                if (isInside(resultX, resultY, minDistance)) {
                    // Rounding up can shift a coordinate by less than 1; for example, 91.3 becomes
                    // 92.
                    val point = Point(ceil(resultX).toInt(), ceil(resultY).toInt())
                    points.add(point)
                }
            }
        }
        return points
    }

    private fun isInside(x: Double, y: Double, distance: Double): Boolean {
        val left = x - distance < 0
        val right = x + distance > width
        val top = y - distance < 0
        val bottom = y + distance > height
        return !left && !right && !top && !bottom
    }

    /**
     * Возвращает список сгенерированных точек
     */
    @Throws(PointsNotFoundException::class)
    fun sample(): List<Point> {
        var points = generatePoints()
        val sample = mutableListOf<Point>()

        // The loop needs an exact match with pointCount, so a pointCount of 0 returns an empty
        // list at once.
        while (sample.size != pointCount) {
            if (points.isEmpty()) {
                throw PointsNotFoundException()
            }
            val point = points[random.nextInt(points.size)]
            sample.add(point)
            // Keeps only candidates whose squared distance from the pick is above
            // (2·minDistance)². The pick and its duplicates are at distance 0, so they drop out
            // and cannot be chosen twice. With minDistance 8, survivors must be more than 16
            // apart. filter returns a new list, so the cached pool stays whole for the next call.
            points = points.filter {
                (point.x - it.x) * (point.x - it.x) + (point.y - it.y) * (point.y - it.y) > (minDistance * 2) * (minDistance * 2)
            }
        }
        return sample
    }

    companion object {

        /**
         * One java.util.Random is shared by every sampler instance.
         */
        private val random = Random()
    }
}
