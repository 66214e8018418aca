package app.game.mapper

import app.bet2.BetStatus
import com.google.gson.Gson
import com.melvorix.onexcore.BadDataResponseException
import moreless.MoreLessResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvorix.core.data.BonusEnabledTypeMapper
import org.melvorix.core.data.BonusTypeMapper
import org.melvorix.core.data.LuckyWheelBonusMapper

/** More/Less: a round answer gives both numbers, the offered coefficients and the round's result. */
class GameResponseMapperTest {

    private fun round(json: String) =
        GameResponseMapper(StatusBetMapper(), LuckyWheelBonusMapper(BonusTypeMapper(), BonusEnabledTypeMapper()))
            .map(Gson().fromJson(json, MoreLessResponse::class.java))

    @Test
    fun wonRoundKeepsNumbersAndCoefficients() {
        val model = round("""{"AI":4,"NB":90.0,"SW":19.0,"CN":37,"UN":52,"ST":"2","CC":["1.9","2.1"]}""")

        assertEquals(BetStatus.WIN, model.gameStatus)
        assertEquals(37, model.firstNumber)
        assertEquals(52, model.secondNumber)
        assertEquals(listOf("1.9", "2.1"), model.coefficients)
        assertEquals(90.0, model.balanceNew, 0.0)
    }

    @Test(expected = BadDataResponseException::class)
    fun roundInAnUnknownStateFails() {
        round("""{"AI":4,"ST":"7"}""")
    }
}
