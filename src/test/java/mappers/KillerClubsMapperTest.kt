package mappers

import app.bet2.BetStatus
import app.bet2.Bonus
import casino.killer.IxviTecCard
import com.google.gson.Gson
import games.ixvitec.IxviTecResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.melvorix.core.data.models.cards.CardSuit

/** Killer Clubs: the server's round answer, as Gson reads it, turned into the game model. */
class KillerClubsMapperTest {

    @Test
    fun roundAnswerKeepsCardsWithASuitAndFillsGapsWithDefaults() {
        val json = """{"AI":7,"SB":"2","GI":"g1","SW":30.0,
            "RS":[{"CD":{"CS":"3","CV":12},"PCF":1.5,"PWS":15.0},{"CD":{"CV":5},"PCF":2.0}]}"""

        val model = KillerClubsMapper().map(Gson().fromJson(json, IxviTecResponse::class.java))

        assertEquals(7L, model.accountId)
        assertEquals(BetStatus.WIN, model.gameStatus)
        assertEquals("g1", model.gameId)
        assertEquals(30.0, model.winSum, 0.0)
        assertEquals(0.0, model.balanceNew, 0.0)
        assertEquals(1, model.resultState.size)
        assertEquals(IxviTecCard(CardSuit.HEARTS, 12), model.resultState[0].card)
        assertEquals(1.5, model.resultState[0].preCoefficient, 0.0)
        assertEquals(15.0, model.resultState[0].preWinSum, 0.0)
        assertSame(Bonus.empty(), model.bonus)
    }

    @Test
    fun missingStatusIsUndefinedNotActive() {
        assertEquals(BetStatus.UNDEFINED, KillerClubsMapper().map(IxviTecResponse()).gameStatus)
    }
}
