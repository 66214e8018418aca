package signal

import io.reactivex.subjects.b_2

class Signal {
    private val subject: b_2<Unit> = b_2.s1()

    /**
     * Carries no payload; each call only passes Unit to the subject.
     */
    fun emit() {
        subject.d(Unit)
    }
}
