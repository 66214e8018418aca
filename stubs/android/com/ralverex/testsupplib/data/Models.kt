// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data

/** Session values shared by the chat engine and the REST calls: extra headers and the REST token. */
class Models {
    var headers: HashMap<String, String>? = null
    var restToken: String = ""
}
