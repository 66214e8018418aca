/*
 * Loads crystal coefficients by delegating straight to the crystal repository.
 */
package app.cache.crystal

import org.melvorix.crystal.data.repositories.CrystalRepository

class CrystalBalanceSource(
    private val crystalRepository: CrystalRepository
) {
    suspend fun loadCrystal() =
        crystalRepository.getCoeffs()
}
