/*
 * Answers endpoint lookups with ServiceModule.BASE_URL, read on each call; the internal
 * constructor keeps creation inside this module.
 */
package org.melvorix.slots.di

import com.melvorix.onexcore.domain.ApiEndPointRepository
import org.melvorix.slots.common.module.ServiceModule

class ApiEndPointRepositoryImpl internal constructor() : ApiEndPointRepository {
    override fun getEndPointUrl(): String =
        ServiceModule.BASE_URL
}
