package request

import com.melvorix.onexuser.data.models.base.BaseServiceRequest

/**
 * The account requests' common body under the name these callers use: user id, bonus account id,
 * application guid, language and the ordered parameters.
 */
typealias BaseRequest = BaseServiceRequest
