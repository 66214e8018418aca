/*
 * A UserAuthException without extra data, so getBalances names it among the exceptions its retry
 * skips.
 */
package unnamed

import com.melvorix.onexcore.data.errors.UserAuthException

class SessionTimeIsEndException : UserAuthException()
