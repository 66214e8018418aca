package com.melvorix.torsaria.features.ixlatra.mapper

import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** IxlaTra: the bet values offered between the table's minimum and maximum bet. */
class MakeLimitsTest {

    @Test
    fun betValuesClimbByFiveAndTwoThenHalfwayToTheMaximum() {
        assertArrayEquals(floatArrayOf(1f, 5f, 10f, 50f, 100f, 500f, 750f, 1000f), makeLimits(1f, 1000f), 0f)
    }

    @Test
    fun narrowTableGivesMinimumHalfwayAndMaximum() {
        assertArrayEquals(floatArrayOf(10f, 15f, 20f), makeLimits(10f, 20f), 0f)
    }
}
