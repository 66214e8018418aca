/*
 * Requests a wheel spin from the game service for an auth token and turns a prize value into the
 * angle the wheel should stop at. The spin call reuses the service of the jackpot repository it
 * extends, and fills the request's lng and whence from the appSettingsManager's extraInfo and
 * eventType.
 */
package app.client.di

import app.bonus.wheel.RotateWheelResult
import app.commands.CommandHolder
import app.di.jackpot2.JackpotRepository
import common.model.GameInfo
import games.BaseLangRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import java.util.Random
import kotlin.math.abs
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class FortuneWheelRepository(
    gamesServiceGenerator: ApiServiceProvider,
    promoTorsaRiaDataSource: CommandHolder,
    private val appSettingsManager: GameInfo
) : JackpotRepository(gamesServiceGenerator, appSettingsManager, promoTorsaRiaDataSource) {

    private val random = Random()

    /**
     * The response is unwrapped with extractValue, then wrapped in RotateWheelResult; a failed
     * call or a throwing extractValue reaches the subscriber as the Single's error.
     */
    fun rotateWheel2(token: String): Single<RotateWheelResult> =
        service().rotateWheel(
            authorization = token,
            BaseLangRequest(
                lng = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        ).map { it.extractValue() }.map(::RotateWheelResult)

    // Prizes 0 and 100 each sit on two wheel sectors, so one of them is picked at random
    fun getRotationAngle(n: Int): Float {
        when (n) {
            // A true draw gives 9 * 20 = 180 degrees and a false one gives 15 * 20 = 300.
            0 -> return (if (nextRandomBoolean()) 9 else 15) * 20f
            25 -> return 260.0f
            50 -> return 240.0f
            100 -> return (if (nextRandomBoolean()) 10 else 16) * 20f
            500 -> return 140.0f
            1000 -> return 120.0f
            3000 -> return 80.0f
            5000 -> return 40.0f
            10000 -> return 20.0f
            100000 -> return 340.0f
            250000 -> return 60.0f
            500000 -> return 160.0f
            1000000 -> return 280.0f
        }
        // Any value not listed, negatives included, falls back to 180 degrees, one of the two
        // angles for 0.
        return 180.0f
    }

    /**
     * Masking with 1 leaves 0 or 1, so this is true when the random int is odd, about half the
     * time.
     */
    private fun nextRandomBoolean() = abs(random.nextInt() and 1) == 1

}
