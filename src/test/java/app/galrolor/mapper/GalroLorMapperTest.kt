package app.galrolor.mapper

import com.google.gson.Gson
import com.melvorix.onexcore.BadDataResponseException
import fruit.GalroLorResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** Fruit slot (GalroLor): the spin answer's reel string becomes one symbol index per reel. */
class GalroLorMapperTest {

    private fun spin(json: String) = GalroLorMapper().mapResponse(Gson().fromJson(json, GalroLorResponse::class.java))

    @Test
    fun reelStringGivesZeroBasedSymbolsPerReel() {
        val result = spin("""{"RS":["3;1;5"],"CF":2.0}""")

        assertEquals(listOf(listOf(2), listOf(0), listOf(4)), result.combination.map { it.toList() })
        assertEquals(2.0, result.multiplier, 0.0)
    }

    @Test(expected = BadDataResponseException::class)
    fun answerWithoutReelsFails() {
        spin("""{"RS":[],"CF":2.0}""")
    }
}
