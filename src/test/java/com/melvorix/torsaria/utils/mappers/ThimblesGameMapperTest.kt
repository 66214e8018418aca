package com.melvorix.torsaria.utils.mappers

import com.google.gson.Gson
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.thimbles.models.GameResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Thimbles: the current-game answer tells the screen whether an unfinished game is to be restored. */
class ThimblesGameMapperTest {

    private fun current(json: String) =
        ThimblesGameMapper(ThimblesGameInnerMapper(BalanceTOneMapper())).map(Gson().fromJson(json, GameResponse::class.java))

    @Test
    fun answerWithoutGameHasNothingToRestore() {
        val game = current("""{"Factors":[1.9,2.8]}""")

        assertEquals(listOf(1.9f, 2.8f), game.factors)
        assertTrue(game.game.isDefault())
    }

    @Test
    fun unfinishedGameIsKept() {
        val game = current("""{"Game":{"AI":4,"GameId":"abc","Bet":5.0,"Balance":{"BalanceAfter":10.0}}}""")

        assertFalse(game.game.isDefault())
        assertEquals("abc", game.game.gameId)
        assertEquals(4L, game.game.currentBalance)
    }

    @Test(expected = BadDataResponseException::class)
    fun gameWithoutIdFails() {
        current("""{"Game":{"AI":4}}""")
    }
}
