package balance

import app.bonus3.BonusType
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Screen balances: each screen kind keeps the account it shows; a clear (log-out) forgets them all. */
class BalanceRegistryTest {

    private val games = Balance(
        id = 11L, money = 25.5, hasLineRestrict = false, hasLiveRestrict = false, currencyId = 1L, promo = 0,
        bonusType = BonusType.PRIMARY, name = "Main", hasBonus = false, currencySymbol = "$", currency = "USD",
        multiplier = 1
    )

    @Test
    fun balanceIsKeptPerScreenKindAndCanBeSetAgainAfterClear() {
        val registry = BalanceRegistry()
        registry.setBalance(BalanceType.GAMES, games)

        assertEquals(games, registry.observeBalance(BalanceType.GAMES).blockingGet())
        assertNull(registry.observeBalance(BalanceType.CASINO).blockingGet())

        registry.clear()
        assertNull(registry.observeBalance(BalanceType.GAMES).blockingGet())

        registry.setBalance(BalanceType.GAMES, games)
        assertEquals(games, registry.observeBalance(BalanceType.GAMES).blockingGet())
    }
}
