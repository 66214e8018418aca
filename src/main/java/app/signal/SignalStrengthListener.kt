/*
 * Turns platform signal-strength callbacks into SignalLevel values pushed to strengthSubject;
 * subscribers only see levels reported after they subscribe.
 */
package app.signal

import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import io.reactivex.subjects.PublishSubject

class SignalStrengthListener : PhoneStateListener() {

    val strengthSubject: PublishSubject<SignalLevel> = PublishSubject.create()

    override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
        super.onSignalStrengthsChanged(signalStrength)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null strength gives 0 (UNKNOWN), and a level of 5 is folded to 0 so the index
            // stays within the five entries. Below API 23, only UNKNOWN is sent.
            val level = (signalStrength?.level ?: 0).let {
                if (it == 5) 0 else it
            }
            strengthSubject.onNext(SignalLevel.values()[level])
        } else {
            strengthSubject.onNext(SignalLevel.values()[0])
        }

    }
}
