/*
 * Declares a single-method callback that receives a HiLoRoyalFragment instance.
 */
package app.session.service

import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalFragment

interface HiLoRoyalFragmentConsumer {

    fun accept(fragment: HiLoRoyalFragment)
}
