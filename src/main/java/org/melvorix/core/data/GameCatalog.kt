/*
 * Turns a games preview response into a list of games and a list of categories, and throws
 * BadDataResponseException when a required field is missing. The secondary constructor runs both
 * builders over the same response. buildGames matches each game to its display name through
 * nameId, and buildCatalogs keeps only the id and name of each category.
 */
package org.melvorix.core.data

import com.melvorix.onexcore.BadDataResponseException
import gamelist.CategoryResult
import catalog.Game
import gamelist.GamesPreview
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2

class GameCatalog(
    val games: List<Game>,
    val categories: List<CategoryResult>
) {

    constructor(response: GamesPreview.Response) : this(
        buildGames(response),
        buildCatalogs(response)
    )

    private companion object {
        private fun buildGames(response: GamesPreview.Response): List<Game> {
            // A null games list or any null entry aborts the whole build, so there is no partial
            // result.
            return (response.games ?: throw BadDataResponseException()).map {
                val nameId = (it ?: throw BadDataResponseException()).id
                // The name is taken from the first entry in names whose id equals the game's
                // nameId, and having no match or a null name throws.
                val name = response.names
                    ?.find { name -> name?.id == it.nameId }
                    ?.name
                    ?: throw BadDataResponseException()
                Game(
                    gameId = nameId,
                    categoriesid = it.categoryIds ?: listOf(),
                    name = name,
                    imageUrl = it.label ?: throw BadDataResponseException(),
                    type = GameType2.fromGameId(it.id),
                    gameData = it.number.toString(),
                    isDemo = it.isCompact,
                    isBonus = it.bonusAllowed ?: false,
                    isFavorite = it.isFavorite,
                    isNew = it.isNew,
                    label = it.typeFlag,
                    isActual = it.isNew
                )
            }
        }

        private fun buildCatalogs(response: GamesPreview.Response): List<CategoryResult> {
            // A null categories list gives an empty list, while a null entry or a null category
            // name throws.
            return response.categories?.map {
                val category = it ?: throw BadDataResponseException()
                CategoryResult(
                    id = category.id,
                    category = category.name ?: throw BadDataResponseException()
                )
            } ?: listOf()
        }
    }
}
