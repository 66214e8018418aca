/*
 * A ServiceGenerator that passes its Gson provider, client factory and default domain straight
 * through and adds no behavior of its own.
 */
package app.network2

import okhttp3.OkHttpClient

class DomainServiceGenerator(
    serviceModule: GsonProvider,
    okHttpClientFactory: () -> OkHttpClient,
    domain: String,
) : ServiceGenerator(
    serviceModule = serviceModule,
    okHttpClientFactory = okHttpClientFactory,
    domain = domain,
)
