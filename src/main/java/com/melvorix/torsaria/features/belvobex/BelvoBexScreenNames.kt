package com.melvorix.torsaria.features.belvobex

import android.widget.ImageView
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGame
import imageloader.ImageLoader
import io.reactivex.Completable

/*
 * The names the jungle game's screens read on its models and the image loader, over the members
 * those classes hold.
 */

/** What the wheel dropped in this spin. */
val BelvoBexCreateGame.wheelResult: BelvoBexCreateGame.WheelResult
    get() = wheel

val BelvoBexCreateGame.WheelResult.animal: BelvoBexAnimalType
    get() = dropAnimal

val BelvoBexCreateGame.WheelResult.color: BelvoBexColorType
    get() = dropColor

/** The picture of the animal the player chose (the selected, yellow one). */
val BelvoBexAnimalType.imageRes: Int
    get() = getYellowIconRes()

/** The picture of the colour the player chose. */
val BelvoBexColorType.imageRes: Int
    get() = selectedIcon

/** The screen's background image; the game waits for it before it shows. */
fun ImageLoader.loadBackground(path: String, view: ImageView): Completable = loadImageDisposable(path, view)
