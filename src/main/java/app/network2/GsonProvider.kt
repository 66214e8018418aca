/*
 * Supplies the Gson instance that ServiceGenerator uses to convert request and response bodies.
 */
package app.network2

import com.google.gson.Gson

interface GsonProvider {

    val gson: Gson
}
