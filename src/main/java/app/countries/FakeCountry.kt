package app.countries

import mu.v_2

class FakeCountry {

    private var id = 0
    private var name = ""
    private var code = ""

    /**
     * Nothing here reassigns the fields, so the triple always holds the initial values.
     */
    fun getFakeCountry(): v_2<Triple<Int, String, String>> {
        return v_2.B(Triple(id, name, code))
    }

    companion object
}
