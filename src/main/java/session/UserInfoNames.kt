package session

import com.melvorix.onexuser.data.models.authorization.LogonResponse

/**
 * The signed-in user a logon reply names, as UserInteractor.setUser stores it: a missing user id
 * gives -1, as in the onexuser UserInfo.
 */
fun UserInfo(result: LogonResponse.Value): user.UserInfo =
    user.UserInfo(result.userData?.userId?.toLong() ?: -1)
