/*
 * Passes the game id to GetGameMetaUseCase as its request id and returns the name.
 */
package games.info

class GetGameNameByIdScenario(
    private val getGameMetaUseCase: GetGameMetaUseCase
) {
    suspend operator fun invoke(gameId: Int): String =
        getGameMetaUseCase(gameId).name
}
