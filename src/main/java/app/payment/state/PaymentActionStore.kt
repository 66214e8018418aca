package app.payment.state

import io.reactivex.subjects.BehaviorSubject
import payment.common.PaymentAction

class PaymentActionStore {

    /**
     * New subscribers get PaymentAction.Default until another value is emitted.
     */
    private val subject = BehaviorSubject.createDefault<Any>(PaymentAction.Default)

}
