// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.message

/** Older name of a chat message. */
typealias Message = SingleMessage
