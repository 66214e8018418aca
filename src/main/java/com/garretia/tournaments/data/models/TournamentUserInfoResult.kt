/*
 * The current user's standing; when built from a null UserInfo, userId becomes -1 rather than the
 * default 0, while missing place and points become 0.
 */
package com.garretia.tournaments.data.models

import com.garretia.tournaments.data.response.TournamentResponse
import java.io.Serializable

data class TournamentUserInfoResult(
        val userId: Long = 0,
        val place: Int = 0,
        val points: Int = 0
) : Serializable {
    constructor(userInfo: TournamentResponse.UserInfo?) : this(
            userId = userInfo?.userId ?: -1,
            place = userInfo?.place ?: 0,
            points = userInfo?.points ?: 0
    )
}
