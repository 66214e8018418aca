/*
 * Table-marked list response whose Body items carry an optional res code, null when absent.
 */
package app.game.identification

import app.response.ListResponse
import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName

@DataTable
class IdentificationRequest : ListResponse<IdentificationRequest.Body>() {

    class Body (@SerializedName("res") val res: Int? = null)

}
