package org.melvorix.slots.authentication.security.restore.password

import args.StringArgument
import com.melvorix.moxy.fragments.IntellijFragment
import io.reactivex.subjects.BehaviorSubject

abstract class BaseRestoreChildFragment : IntellijFragment() {
    abstract fun getContentLayoutId(): Int
    abstract fun setupListeners()

    /**
     * Replays the latest Boolean to each new subscriber. A recreated fragment starts with a
     * subject that holds no value.
     */
    val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Kept in the arguments under the key "value".
     */
    var bundleValue by StringArgument("value")

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
