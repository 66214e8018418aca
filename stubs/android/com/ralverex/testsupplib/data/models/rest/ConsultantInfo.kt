// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.rest

/** A support consultant, as getConsultantInfo answers for an operator id. */
class ConsultantInfo(val id: String = "", val name: String = "")
