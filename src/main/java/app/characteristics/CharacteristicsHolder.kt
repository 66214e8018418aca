package app.characteristics

import characteristics.Characteristics
import mu.o_2

class CharacteristicsHolder {

    private var characteristics: Characteristics? = null

    /**
     * Uses the value held at call time; before any set it returns o_2.M().
     */
    fun observeCharacteristics(): o_2<Characteristics> =
        characteristics?.let(o_2::o0) ?: o_2.M()

    fun setCharacteristics(characteristics: Characteristics) {
        this.characteristics = characteristics
    }

}
