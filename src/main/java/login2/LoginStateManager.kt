package login2

import app.access.restriction.LoginState
import hv.u_2
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import mu.o_2

class LoginStateManager {

    /**
     * Starts as LoginState(true, true), so new subscribers get a value at once.
     */
    private val stateSubject: BehaviorSubject<LoginState> = BehaviorSubject.createDefault(LoginState(true, true))
    private val eventSubject: PublishSubject<u_2> = PublishSubject.create()

    val loginState: o_2<LoginState>
        get() = stateSubject

    fun setLoggedIn(loggedIn: Boolean) {
        // Emits only when authorization changes; the previous isAuthorized becomes the second
        // argument.
        if (this.stateSubject.value == null || this.stateSubject.value!!.isAuthorized != loggedIn) {
            stateSubject.onNext(LoginState(loggedIn, if (stateSubject.value == null) true else stateSubject.value!!.isAuthorized))
        }
    }

    companion object {
    }
}
