/*
 * Hosts this game's screen. injectDependencies builds a games component with a CasesModule and
 * injects both the presenter and the image loader. The same injected presenter is then handed to
 * the base activity through gamePresenter and to Moxy through providePresenter. Injection has to
 * finish before either of those is read, because both read the lateinit field.
 */
package com.melvorix.torsaria.new_arch.i_do_not_believe.presentation.holder

import androidx.appcompat.widget.AppCompatImageView
import com.melvorix.torsaria.new_arch.i_do_not_believe.presentation.game.LordaVexGameFragment
import di.GamesComponentProvider
import managers.ImageLoader
import module.CasesModule
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.bet2.Bonus
import org.melvorix.core.presentation.holder.TorsaRiaHolderActivity
import presenters.MarioView
import viewstate.IDoNotBelieveView
import javax.inject.Inject

class LordaVexActivity : TorsaRiaHolderActivity(), IDoNotBelieveView {
   /**
    * Filled by injection, then written again by the presenter binder with whatever
    * providePresenter returned, which is this same instance.
    */
   @Inject
   @InjectPresenter
   lateinit var lordaVexPresenter: LordaVexPresenter

   @Inject
   lateinit var imageManager : ImageLoader

   override val gamePresenter: MarioView<*>
   get() = lordaVexPresenter

   override fun injectDependencies() {
      (application as GamesComponentProvider)
         .gamesComponent().plus(CasesModule())
         .inject(this)
   }

   override fun setBonus(bonus : Bonus) {
      getBonusButton().setBonusSelected(bonus)
   }

   override fun setBackgroundImage(image : AppCompatImageView) {
      imageManager.loadImage("/static/img/android/games/background/trueorlie/background.webp", getBackgroundImageView())
   }

   override fun createGameFragment(): LordaVexGameFragment {
      return LordaVexGameFragment()
   }

   /**
    * Moxy gets its presenter here, through the generated binder, rather than building one, so the
    * view state binds to the Dagger-injected instance.
    */
   @ProvidePresenter
	fun providePresenter(): LordaVexPresenter {
       return lordaVexPresenter
   }
}
