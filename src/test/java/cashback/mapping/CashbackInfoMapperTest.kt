package cashback.mapping

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** Games cashback: the month's cashback sum, bets against the limit and the wait before pay-out. */
class CashbackInfoMapperTest {

    private fun cashback(json: String) =
        CashbackInfoMapper().mapCashbackInfo(Gson().fromJson(json, CashBackInfoResponse.Value::class.java), emptyList())

    @Test
    fun waitIsTheTimeLeftUntilPayOut() {
        val info = cashback("""{"CB_SUM":12.5,"CB_SUMBETMONTH":300.0,"CB_SUMLIMIT":1000.0,"DTN":1000,"DT":400}""")

        assertEquals("12.5", info.cbSum)
        assertEquals(300.0, info.cbSumBetMonth, 0.0)
        assertEquals(1000.0, info.cbSumLimit, 0.0)
        assertEquals(600L, info.waitTimeSec)
    }

    @Test
    fun passedPayOutTimeMeansNoWait() {
        assertEquals(0L, cashback("""{"DTN":400,"DT":1000}""").waitTimeSec)
    }
}
