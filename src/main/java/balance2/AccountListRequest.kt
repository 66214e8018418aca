package balance2

import app.response.BaseResponse
import app.tablemeta.DataTable
import com.melvorix.onexcore.data.errors.ServerError

/**
 * Response wrapper whose payload is the account list, with errors typed as ServerError.
 */
@DataTable
class AccountListRequest : BaseResponse<List<AccountInfo>, ServerError>() {

    /** The accounts of the answer; null when it carries none. */
    val accounts: List<AccountInfo>?
        get() = value
}
