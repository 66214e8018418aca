/*
 * Supplies a country as an (id, name, code) triple in a Single, built from its private fields on
 * each call.
 */
package app.countries

import io.reactivex.Single

class FakeCountry {

    private var id = 0
    private var name = ""
    private var code = ""

    fun getFakeCountry(): Single<Triple<Int, String, String>> {
        return Single.just(Triple(id, name, code))
    }

    companion object
}
