package ixtebex

import gameplay.GameStateReader

class HasActiveGameUseCase(private val ixteBexRepository: GameStateReader) {

    /**
     * False when getStake returns null, so no stake counts as inactive.
     */
    operator fun invoke() = ixteBexRepository.getStake()?.isActive ?: false
}
