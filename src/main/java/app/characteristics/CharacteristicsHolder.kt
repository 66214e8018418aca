package app.characteristics

import com.melvorix.torsaria.features.belvobex.models.BelvoBexCharacterCharacteristicsModel as Characteristics
import io.reactivex.Observable

class CharacteristicsHolder {

    private var characteristics: Characteristics? = null

    /**
     * Uses the value held at call time; before any set it returns Observable.empty().
     */
    fun observeCharacteristics(): Observable<Characteristics> =
        characteristics?.let { Observable.just(it) } ?: Observable.empty()

    fun setCharacteristics(characteristics: Characteristics) {
        this.characteristics = characteristics
    }

}
