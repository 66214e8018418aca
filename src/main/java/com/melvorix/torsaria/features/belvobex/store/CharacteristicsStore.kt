package com.melvorix.torsaria.features.belvobex.store

import com.melvorix.torsaria.features.belvobex.models.BelvoBexCharacterCharacteristicsModel
import rx.Observable

/**
 * In-memory cache of the animal and colour coefficients: empty until the manager saves the first
 * fetched value.
 */
class CharacteristicsStore {

    private var characteristics: BelvoBexCharacterCharacteristicsModel? = null

    fun getCharacteristics(): Observable<BelvoBexCharacterCharacteristicsModel> =
        characteristics?.let { Observable.just(it) } ?: Observable.empty()

    fun setCharacteristics(value: BelvoBexCharacterCharacteristicsModel) {
        characteristics = value
    }
}
