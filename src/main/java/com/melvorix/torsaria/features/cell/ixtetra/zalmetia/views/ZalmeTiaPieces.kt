package com.melvorix.torsaria.features.cell.ixtetra.zalmetia.views

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.melvorix.torsaria.R

/** The player's tank under the field: it rocks while it drives and is hidden when it is hit. */
class Tank(context: Context) : AppCompatImageView(context) {

    init {
        setImageResource(R.drawable.battle_city_tank_1)
    }

    fun startMoving() {
        animate().scaleX(0.95f).scaleY(1.05f).setDuration(150).start()
    }

    fun stopMoving() {
        animate().cancel()
        scaleX = 1f
        scaleY = 1f
    }

    fun finish() {
        visibility = INVISIBLE
    }
}

/** The shell the tank fires: shown while it flies, hidden otherwise. */
class Bullet(context: Context) : AppCompatImageView(context) {

    init {
        setImageResource(R.drawable.rus_roulette_bullet)
    }

    fun prepare() {
        visibility = VISIBLE
    }

    fun finish() {
        visibility = INVISIBLE
    }
}

/** The blast where the shell lands: it grows in, then calls back. */
class Bang(context: Context) : AppCompatImageView(context) {

    init {
        setImageResource(R.drawable.cell_red)
    }

    fun prepare() {
        scaleX = 0f
        scaleY = 0f
        visibility = VISIBLE
    }

    fun play(onEnd: () -> Unit) {
        animate().scaleX(1f).scaleY(1f).setDuration(300).withEndAction { onEnd() }.start()
    }

    fun finish() {
        visibility = INVISIBLE
    }
}
