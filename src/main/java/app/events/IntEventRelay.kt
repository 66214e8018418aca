/*
 * Pushes Int values into a BehaviorSubject, so each new subscriber first receives the most recent
 * value.
 */
package app.events

import io.reactivex.subjects.BehaviorSubject

class IntEventRelay {

    val valueSubject: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    var enabled: Boolean = false

    fun emitValue(value: Int) = this.valueSubject.onNext(value)

}
