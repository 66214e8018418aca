/*
 * Empty BaseRequest2 subclass that passes null for both constructor arguments.
 */
package app.profile.placeholder

import request.BaseRequest2

class EmptyResponse protected constructor() : BaseRequest2<Any>(null, null)
