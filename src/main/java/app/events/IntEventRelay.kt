package app.events

import io.reactivex.subjects.a_2

class IntEventRelay {

    val valueSubject: a_2<Int> = a_2.s1<Int>()
    var enabled: Boolean = false

    /**
     * Emits whether or not enabled is set.
     */
    fun emitValue(value: Int) = this.valueSubject.d(value)

}
