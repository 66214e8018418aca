package blocking

import com.melvorix.blocking.State

/** A screen that shows the block (referral, location) with its timer. */
interface BlockingView {
    fun showBlockDialog(state: State, delaySeconds: Int)
}
