package tls

import com.melvorix.onexcore.data.cert.addLetsCA
import okhttp3.OkHttpClient

/**
 * TLS set-up shared by the app's HTTP clients: the builder trusts the ISRG (Let's Encrypt) roots on
 * top of the platform's own.
 */
object TlsSupport {
    fun enableTls(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addLetsCA()
}
