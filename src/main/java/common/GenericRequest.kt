/*
 * Request type that gives BaseRequest2 null for both constructor arguments, typed Any.
 */
package common

import request.BaseRequest2

class GenericRequest protected constructor() : BaseRequest2<Any>(null, null)
