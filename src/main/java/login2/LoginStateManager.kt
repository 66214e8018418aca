/*
 * Holds the current LoginState in a BehaviorSubject, so each new subscriber to loginState first
 * receives the latest state and then every change.
 */
package login2

import app.access.restriction.LoginState
import kotlin.Unit
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class LoginStateManager {

    /**
     * Seeded with LoginState(true, true), so subscribers get a value before any call to
     * setLoggedIn.
     */
    private val stateSubject: BehaviorSubject<LoginState> = BehaviorSubject.createDefault(LoginState(true, true))
    private val eventSubject: PublishSubject<Unit> = PublishSubject.create()

    val loginState: Observable<LoginState>
        get() = stateSubject

    /**
     * Emits only when the authorized flag actually changes, and passes the old flag as the second
     * argument; from (true, true), setLoggedIn(false) emits (false, true), and a second
     * setLoggedIn(false) emits nothing.
     */
    fun setLoggedIn(loggedIn: Boolean) {
        val current = stateSubject.getValue()
        if (current == null || current.isAuthorized != loggedIn) {
            stateSubject.onNext(LoginState(loggedIn, current?.isAuthorized ?: true))
        }
    }

    companion object {
    }
}
