/*
 * Declares injection for both TwentyOneActivity and TwentyOneFragment, with the argument's type
 * choosing the overload.
 */
package com.melvorix.torsaria.di.twentyone

import com.melvorix.torsaria.features.twentyone.TwentyOneActivity

interface TwentyOneComponent {
    fun inject(activity: TwentyOneActivity)

    fun inject(fragment: com.melvorix.torsaria.features.twentyone.TwentyOneFragment)
}
