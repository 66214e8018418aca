package com.garretia.tournaments.data.models

import com.garretia.tournaments.data.models.TournamentPrizeResult.CasinoLanmenoPrize
import com.garretia.tournaments.data.models.TournamentPrizeResult.RealMoneyPrize
import com.garretia.tournaments.data.response.TournamentResponse
import com.google.gson.Gson
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** Tournament info: the prize pool shown is the sum of every place's prizes, one entry per prize kind. */
class TournamentMapUtilsTest {

    @Test
    fun prizesOfAllPlacesAreSummedPerKindAndUnknownKindsDropped() {
        val winners = Gson().fromJson(
            """[{"Place":1,"Prizes":[{"Type":"1","Amount":100.0,"Currency":"USD"},{"Type":"3","Count":10}]},
                {"Place":2,"Prizes":[{"Type":"1","Amount":50.0,"Currency":"USD"},{"Type":"3","Count":5},{"Type":"9","Amount":7.0}]}]""",
            Array<TournamentResponse.RuleWinner>::class.java
        ).toList()

        assertEquals(
            setOf(RealMoneyPrize(150.0, "USD"), CasinoLanmenoPrize(15)),
            TournamentMapUtils.sumWinnerPrizes(winners).toSet()
        )
    }

    @Test
    fun tournamentTimesAreReadAsUtc() {
        assertEquals(
            Instant.parse("2026-12-15T10:30:00Z").toEpochMilli(),
            TournamentMapUtils.parseDate("2026-12-15T10:30:00Z").time
        )
    }
}
