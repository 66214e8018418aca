// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.message

/** Read receipt of one message: the id the app reported through onMessageShown. */
class MessageId(val id: Long)
