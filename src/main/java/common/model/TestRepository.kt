package common.model

interface TestRepository {
    val isSipCrmTestEnabled: Boolean
    val isTestSupportEnabled: Boolean
    val isDrabeLioEnabled: Boolean
    val isTeldeRioEnabled: Boolean
    val isIxviTecEnabled: Boolean
    val isEvbeTixEnabled: Boolean
    val isGameOfThronesEnabled: Boolean
    val isFormulaEnabled: Boolean
    val isFootballCupEnabled: Boolean
    val isFeatureOneEnabled: Boolean
    val isFeatureTwoEnabled: Boolean
    val isFeatureThreeEnabled: Boolean
    val isTalvoVanEnabled: Boolean

    fun isBraviVikEnabled(): Boolean

    fun isCrystalEnabled(): Boolean

    fun isTwentyOneBonusEnabled(): Boolean
}
