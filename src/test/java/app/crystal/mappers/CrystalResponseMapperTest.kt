package app.crystal.mappers

import app.bet2.BetStatus
import app.bet2.Bonus
import com.google.gson.Gson
import com.melvorix.onexcore.BadDataResponseException
import crystal.CrystalResponse
import crystal2.CrystalType.BLUE
import crystal2.CrystalType.DIAMOND
import crystal2.CrystalType.GREEN
import crystal2.CrystalType.PURPLE
import crystal2.CrystalType.RED
import crystal2.CrystalType.WILD_COIN
import crystal2.CrystalWinComboModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.melvorix.core.data.BonusEnabledTypeMapper
import org.melvorix.core.data.BonusTypeMapper
import org.melvorix.core.data.LuckyWheelBonusMapper

/** Crystal: a played game's answer (field, winning combos, falling crystals) becomes the game model. */
class CrystalResponseMapperTest {

    private val mapper = CrystalResponseMapper(
        StatusBetMapper(),
        CrystalRoundsStateMapper(CrystalRoundMapper(WinComboMapper())),
        LuckyWheelBonusMapper(BonusTypeMapper(), BonusEnabledTypeMapper())
    )

    private fun answer(json: String) = Gson().fromJson(json, CrystalResponse::class.java)

    @Test
    fun playedGameGivesFieldCombosAndNewCrystals() {
        val model = mapper(answer("""{"AI":3,"CF":2.5,"SW":20.0,"NB":120.5,"SB":"2","RS":{"ST":[
            {"MAP":[[1,1,1],[5,0,6]],"WS":[{"CF":2.5,"CL":1,"SW":20.0,"IN":[[0,0],[0,1],[0,2]]}],"NC":{"0":[2,3]}}]}}"""))

        assertEquals(3L, model.accountId)
        assertEquals(120.5, model.newBalance, 0.0)
        assertEquals(BetStatus.WIN, model.gameStatus)
        assertSame(Bonus.empty(), model.bonusInfo)
        val round = model.roundState.rounds.single()
        assertEquals(listOf(listOf(RED, RED, RED), listOf(DIAMOND, WILD_COIN, BLUE)), round.field)
        assertEquals(listOf(CrystalWinComboModel(2.5f, RED, 20f, listOf(0 to 0, 0 to 1, 0 to 2))), round.winCombos)
        assertEquals(mapOf(0 to listOf(PURPLE, GREEN)), round.newCrystals)
    }

    @Test(expected = BadDataResponseException::class)
    fun unknownCrystalOnTheFieldFailsTheAnswer() {
        mapper(answer("""{"AI":3,"SB":"1","RS":{"ST":[{"MAP":[[1,7]]}]}}"""))
    }

    @Test(expected = BadDataResponseException::class)
    fun answerWithoutStatusFails() {
        mapper(answer("""{"AI":3,"RS":{"ST":[]}}"""))
    }

    @Test
    fun coefficientTableIsKeyedByCrystal() {
        val coef = CrystalCoefMapper()(mapOf("1" to listOf(1f, 2f), "5" to listOf(10f)))

        assertEquals(mapOf(RED to listOf(1f, 2f), DIAMOND to listOf(10f)), coef.coefficients)
    }
}
