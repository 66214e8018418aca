// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.events

/**
 * One event of the chat session on the bus the app hands to TechSupp.init. type: 0 connection
 * (Boolean), 1 error (Throwable), 2 history (List<SingleMessage>), 3 token update (String; a local session sends none), 4 file
 * transfer (FileState), 5 registration (RegisterResponse), 6 new message (SingleMessage),
 * 7 message read (MessageId).
 */
class SupEvent(val type: Int, val data: Any?) {
    companion object {
        const val CONNECTION = 0
        const val ERROR = 1
        const val HISTORY = 2
        const val TOKEN = 3
        const val FILE = 4
        const val REGISTER = 5
        const val MESSAGE = 6
        const val READ = 7
    }
}
