/*
 * Adapts ApiServiceProvider to a plain function type. Each call to the holder returns the garage
 * API service from the provider.
 */
package app.garage

import com.melvorix.torsaria.features.leftright.common.services.GarageApiService
import imageloader.ApiServiceProvider

//Garage Games
internal class GarageServiceHolder(
    private val gamesServiceGenerator: ApiServiceProvider,
) : () -> GarageApiService {

    override fun invoke(): GarageApiService {
        return gamesServiceGenerator.getGarageApiService()
    }
}
