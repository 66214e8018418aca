/*
 * Turns the telephony signal-strength callback into a stream of SignalState values that
 * subscribers read from signalStates.
 */
package org.melvorix.slots.account.support.voicechat

import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import io.reactivex.subjects.PublishSubject

class PhoneCustomStateListener : PhoneStateListener() {

    /**
     * A PublishSubject replays nothing, so a subscriber only gets states reported after it
     * subscribes.
     */
    val signalStates = PublishSubject.create<SignalState>()

    override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
        super.onSignalStrengthsChanged(signalStrength)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null argument counts as level 0, and the level picks a SignalState by its
            // position, so level 3 gives SIGNAL_STRENGTH_GOOD.
            var level = signalStrength?.level ?: 0
            if (level == 5) level = 0

            signalStates.onNext(SignalState.values()[level])
        } else {
            // Below API 23 the level is not read and UNKNOWN is always sent.
            signalStates.onNext(SignalState.values()[0])
        }
    }

}
