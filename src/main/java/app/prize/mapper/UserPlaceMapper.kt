/*
 * Maps a user place response to ChatState, with the name becoming the prize and the id the current
 * place; nulls become 0 or empty.
 */
package app.prize.mapper

import dto.UserPlaceDto
import model.ChatState

class UserPlaceMapper {

    fun map(userPlaceResponse: UserPlaceDto.Response) =
        ChatState(
            amount = userPlaceResponse.amount ?: 0f,
            prize = userPlaceResponse.name.orEmpty(),
            currentPlace = userPlaceResponse.id ?: 0L,
        )
}
