package crystaldata

import crystal2.CrystalModel

/**
 * Keeps the last played Crystal game in memory so the screen can read it back.
 */
class CrystalLocalDataSource {

    private var crystalModel: CrystalModel? = null

    fun saveGame(model: CrystalModel) {
        crystalModel = model
    }

    /** Throws when no game was played yet. */
    fun getCrystalModel(): CrystalModel = crystalModel ?: throw IllegalStateException("No Crystal game played yet")
}
