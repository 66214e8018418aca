package org.melvorix.core.data

import app.bet2.BonusResult
import app.luckywheel.model.BonusType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** Game bonuses: the bonus block of a game answer ("BNINF") becomes the bonus the player plays with. */
class LuckyWheelBonusMapperTest {

    private fun mapped(json: String) =
        LuckyWheelBonusMapper(BonusTypeMapper(), BonusEnabledTypeMapper()).mapBonus(Gson().fromJson(json, LuckyWheelBonus::class.java))

    @Test
    fun freeBetBonusKeepsItsKindGameAndCount() {
        val bonus = mapped("""{"BID":9,"BNTID":"3","BNC":"Free bet","GID":12,"E":"1","CNT":2}""")

        assertEquals(9L, bonus.bonusId)
        assertEquals(BonusType.FREE_BET, bonus.bonusType)
        assertEquals("Free bet", bonus.bonusDescription)
        assertEquals(12, bonus.gameTypeId)
        assertEquals(BonusResult.BONUS_ENABLED, bonus.bonusEnabled)
        assertEquals(2L, bonus.count)
    }

    @Test
    fun unknownKindAndStateMeanNoBonusEffect() {
        val bonus = mapped("""{"BID":9,"BNTID":"7","E":"5"}""")

        assertEquals(BonusType.NOTHING, bonus.bonusType)
        assertEquals(BonusResult.NOTHING, bonus.bonusEnabled)
    }
}
