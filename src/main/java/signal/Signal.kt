/*
 * Each emit call pushes one Unit event into a private PublishSubject.
 */
package signal

import io.reactivex.subjects.PublishSubject

class Signal {
    private val subject: PublishSubject<Unit> = PublishSubject.create()

    fun emit() {
        subject.onNext(Unit)
    }
}
