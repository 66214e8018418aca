package ixtebex

import gameplay.GameStateReader

class HasActiveGameUseCase(private val ixteBexRepository: GameStateReader) {

    /**
     * True when the stake of the game is a bonus account (the games then warn about it).
     */
    operator fun invoke() = ixteBexRepository.getStake().hasBonus
}
