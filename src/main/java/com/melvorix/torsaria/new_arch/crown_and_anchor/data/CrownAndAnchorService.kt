package com.melvorix.torsaria.new_arch.crown_and_anchor.data

import com.melvorix.onexcore.data.errors.ErrorInfo
import crownbet.CrownAndAnchorBetRequest
import crownresult.CrownAndAnchorBetResult
import response.ResultWrapper
import wa0.a_2
import wa0.i_2
import wa0.o_2

interface CrownAndAnchorService {
    /**
     * The token goes under the Authorization name next to the bet request body.
     */
    @o_2("/x1GamesAuth/CrownAnchor/MakeBetGame")
    fun applyGames(
        @i_2("Authorization") token: String,
        @a_2 body: CrownAndAnchorBetRequest
    ): ev.o_2<ResultWrapper<CrownAndAnchorBetResult, ErrorInfo>>
}
