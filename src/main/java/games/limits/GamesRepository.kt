package games.limits

import actions.GamesActionsResponse
import app.network2.ServiceGenerator
import io.reactivex.Single
import org.melvorix.core.data.TorsaRiaApi
import preview.GamesPreviewResponse

/**
 * The mini-games catalogue requests under the names GamesRepositoryImpl calls: the preview and the
 * actions of TorsaRiaApi, asked for with the event type, language, reference and group.
 */
class GamesRepository(private val serviceGenerator: ServiceGenerator) {

    private fun api(): TorsaRiaApi = serviceGenerator.getService(TorsaRiaApi::class)

    fun loadGamesActions(whence: Int, lng: String, ref: Int, gr: Int): Single<GamesActionsResponse> =
        api().getGamesActions(whence, lng, ref, gr)

    fun loadGamesPreview(whence: Int, lng: String, ref: Int, gr: Int): Single<GamesPreviewResponse> =
        api().getGamesPreview(whence, lng, ref, gr)
}
