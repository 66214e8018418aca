package com.melvorix.torsaria.features.crownandanchor

import com.google.gson.Gson
import com.melvorix.torsaria.features.crownandanchor.mappers.CrownAndAnchorMapper
import com.melvorix.torsaria.features.crownandanchor.views.Suit
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Crown & Anchor bet: which stakes go to the server, and in which form. */
class CrownAndAnchorMapperTest {

    private class Stake(override val type: Int, override val rate: Double) : Suit {
        override val isActive = rate != 0.0
    }

    @Test
    fun onlySuitsWithAStakeAreSentInTheirOrder() {
        val suits = listOf(Stake(1, 0.0), Stake(2, 5.0), Stake(3, 0.0), Stake(6, 1.5))

        val json = Gson().toJson(CrownAndAnchorMapper.toRateRequests(suits))

        assertEquals("""[{"NM":2,"BNM":5.0},{"NM":6,"BNM":1.5}]""", json)
    }

    @Test
    fun noStakeSendsNoRequest() {
        assertEquals(0, CrownAndAnchorMapper.toRateRequests(listOf(Stake(4, 0.0))).size)
    }
}
