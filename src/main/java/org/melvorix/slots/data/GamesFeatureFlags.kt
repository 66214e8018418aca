/*
 * Implements TestRepository by reading feature switches from unsecured preferences on every
 * access. A value changed in storage therefore shows on the next read. Each stored flag is false
 * when its key is absent. Three flags always return true and never read storage.
 */
package org.melvorix.slots.data

import common.model.TestRepository
import app.countries.FakeCountry
import app.prefs2.UnsecurePreferences

class GamesFeatureFlags(
    private val prefs: UnsecurePreferences,
    private val dataStore: FakeCountry,
) : TestRepository {

    override val isSipCrmTestEnabled: Boolean
        get() = prefs.getBoolean(KEY_SIP_CRM_TEST, false)

    override val isTestSupportEnabled: Boolean
        get() = prefs.getBoolean(KEY_TEST_SUPPORT, false)

    /**
     * Each property reads the key constant named in its getter, not one derived from the property
     * name; this one reads PHARAOHS_KINGDOM.
     */
    override val isDrabeLioEnabled: Boolean
        get() = prefs.getBoolean(KEY_PHARAOHS_KINGDOM, false)

    override val isTeldeRioEnabled: Boolean
        get() = prefs.getBoolean(KEY_AFRICAN_ROULETTE, false)

    override val isIxviTecEnabled: Boolean
        get() = prefs.getBoolean(KEY_KILLER_CLUBS, false)

    override val isEvbeTixEnabled: Boolean
        get() = prefs.getBoolean(KEY_GAMES_MANIA, false)

    override val isGameOfThronesEnabled: Boolean
        get() = prefs.getBoolean(KEY_GAME_OF_THRONES, false)

    override val isFormulaEnabled: Boolean
        get() = prefs.getBoolean(KEY_FORMULA, false)

    override val isFootballCupEnabled: Boolean
        get() = prefs.getBoolean(KEY_FOOTBALL_CUP, false)

    /**
     * Always true, whatever is stored in preferences; no key can switch it.
     */
    override val isFeatureOneEnabled: Boolean
        get() = true

    override val isFeatureTwoEnabled: Boolean
        get() = true

    override val isFeatureThreeEnabled: Boolean
        get() = true

    override val isTalvoVanEnabled: Boolean
        get() = prefs.getBoolean(KEY_MERRY_CHRISTMAS, false)

    /**
     * These are functions rather than properties because TestRepository declares them that way.
     * They read preferences in the same way as the properties.
     */
    override fun isBraviVikEnabled(): Boolean = prefs.getBoolean(KEY_FIVE_DICE_POKER, false)

    override fun isCrystalEnabled(): Boolean = prefs.getBoolean(KEY_CRYSTAL, false)

    override fun isTwentyOneBonusEnabled(): Boolean = prefs.getBoolean(KEY_TWENTY_ONE, false)

    /**
     * These strings are the stored identifiers. Changing a value makes flags saved under the old
     * key read as false.
     */
    companion object {
        private const val KEY_SIP_CRM_TEST = "SIP_CRM_TEST"
        private const val KEY_TEST_SUPPORT = "TEST_SUPPORT"
        private const val KEY_PHARAOHS_KINGDOM = "PHARAOHS_KINGDOM"
        private const val KEY_AFRICAN_ROULETTE = "AFRICAN_ROULETTE"
        private const val KEY_KILLER_CLUBS = "KILLER_CLUBS"
        private const val KEY_GAMES_MANIA = "GAMES_MANIA"
        private const val KEY_GAME_OF_THRONES = "GAME_OF_THRONES"
        private const val KEY_FORMULA = "FORMULA"
        private const val KEY_FOOTBALL_CUP = "FOOTBALL_CUP"
        private const val KEY_MERRY_CHRISTMAS = "MERRY_CHRISTMAS"
        private const val KEY_FIVE_DICE_POKER = "FIVE_DICE_POKER"
        private const val KEY_CRYSTAL = "CRYSTAL"
        private const val KEY_TWENTY_ONE = "TWENTY_ONE"
    }
}
