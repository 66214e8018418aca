package app.telderio.mapping

import app.telderio.model.RouletteSpinType
import app.telderio.model.TeldeRioGameModel
import com.google.gson.Gson
import com.melvorix.onexcore.BadDataResponseException
import models.BetType
import org.junit.Assert.assertEquals
import org.junit.Test
import response.TeldeRioSpinResponse

/** African roulette (TeldeRio): a spin answer gives the number hit and the winning table fields. */
class TeldeRioSpinMapperTest {

    private fun spin(json: String) = TeldeRioSpinMapper().mapSpinResponse(Gson().fromJson(json, TeldeRioSpinResponse::class.java))

    @Test
    fun spinGivesNumberAndWinningFields() {
        val model = spin("""{"AI":2,"CF":3,"SW":50.0,"RS":[7],"WL":[7,15,17,18]}""")

        assertEquals(
            TeldeRioGameModel(
                accountId = 2L,
                sumWin = 50.0,
                balanceNew = 0.0,
                coef = 3.0,
                spinResult = RouletteSpinType.SEVEN,
                cellRoulleteColor = listOf(BetType.SEVEN, BetType.HIGH, BetType.LAST_HALF, BetType.RED)
            ),
            model
        )
    }

    @Test(expected = BadDataResponseException::class)
    fun unknownWinningFieldFailsTheSpin() {
        spin("""{"RS":[7],"WL":[20]}""")
    }

    @Test(expected = BadDataResponseException::class)
    fun numberOutsideTheWheelFailsTheSpin() {
        spin("""{"RS":[13],"WL":[]}""")
    }
}
