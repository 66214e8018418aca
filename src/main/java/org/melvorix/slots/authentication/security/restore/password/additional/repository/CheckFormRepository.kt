/*
 * Passes the account check field list, guid and token straight to the data source and returns its
 * response unchanged.
 */
package org.melvorix.slots.authentication.security.restore.password.additional.repository

import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse

import io.reactivex.Single

import org.melvorix.slots.authentication.security.restore.password.additional.datasource.CheckFormDataSource
import org.melvorix.slots.authentication.security.restore.password.additional.models.CheckFormRequest

class CheckFormRepository(
    private val dataSource: CheckFormDataSource
) {

    /**
     * guid and token come from the current TemporaryToken; nothing is checked or cached here.
     */
    fun checkForm(
        fieldsList: List<CheckFormRequest.FieldRequest>,
        guid: String,
        token: String
    ): Single<AccountChangeResponse> {
        return dataSource.checkForm(fieldsList, guid, token)
    }
}
