/*
 * Returns the crystal repository's saved game unchanged, through a plain non-suspending call.
 */
package app.cache.crystal

import org.melvorix.crystal.data.repositories.CrystalRepository

class CrystalStateSource(
    private val crystalRepository: CrystalRepository
) {

    fun getCrystalState() = crystalRepository.getSavedGame()
}
