package com.drarorix.gamesmodel.common.configs

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon.TorsaRiaTypeNative
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon.TorsaRiaTypeWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Games catalogue: a game id opens the app's own game screen, or else the provider's web game. */
class TorsaRiaTypeCommonTest {

    @Test
    fun knownIdIsANativeGameAndOtherIdsAreWebGames() {
        val dice = TorsaRiaTypeCommon.fromGameId(66)
        val web = TorsaRiaTypeCommon.fromGameId(9999)

        assertEquals(TorsaRiaTypeNative(TorsaRiaType.DICE), dice)
        assertEquals(66, dice.getGameId())
        assertEquals(TorsaRiaTypeWeb(9999), web)
        assertEquals(9999, web.getGameId())
        assertTrue(web.isValidGameId)
    }

    @Test
    fun noIdIsNotAGameToOpen() {
        assertFalse(TorsaRiaTypeCommon.fromGameId(0).isValidGameId)
    }
}
