/*
 * Runs a fruit slot game screen. It builds its Dagger component from the application's games core
 * dependencies and gets its view model through an assisted factory. It then collects three view
 * model flows, each only while the view lifecycle is at least STARTED. The events flow drives a
 * carousel, a roulette view and eight coefficient containers. The rouletteState flow loads the
 * roulette's drawables, and the slotNumbers flow fills the containers. On stop, the roulette's
 * drawable positions are handed back to the view model.
 */
package org.melvorix.galrolor.presentation.game

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import base.BaseGameFragment
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.core.di.GamesCoreDependencies
import databinding.FruitCocktailFragmentBinding
import melnora.DaggerGalroLorComponent
import melnora.GalroLorView as GalroLorComponent
import melnora.GalroLorSettings
import galrolor.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import casino.galrolor.FruitSlot
import casino.galrolor.FruitType
import org.melvorix.galrolor.presentation.views.CoeffContainerView
import org.melvorix.ui_common.utils.KeyboardVisibilityListener
import org.melvorix.ui_common.utils.getStatusBarHeight
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import viewmodel.factory.AssistedViewModelFactory
import kotlinx.coroutines.flow.filterNotNull

class GalroLorGameFragment :
    BaseGameFragment(R.layout.fruit_cocktail_fragment) {

    /**
     * Set by injectDependencies; it must be assigned before viewModel is first read, because the
     * factory lambda below reads it.
     */
    @Inject
    lateinit var galroLorViewModelFactory: GalroLorComponent.GalroLorViewContract

    /**
     * Created in onInitView and unregistered in onDestroyView; it is nullable so onDestroyView
     * still works if it was never created.
     */
    private var keyboardHelper: KeyboardVisibilityListener? = null

    private val binding: FruitCocktailFragmentBinding by viewBinding(
        FruitCocktailFragmentBinding::bind
    )

    /**
     * Lazy: the lambda runs on first access and passes the router from findRouter and the injected
     * contract to AssistedViewModelFactory.
     */
    private val viewModel: GalroLorGameViewModel by viewModels {
        AssistedViewModelFactory(
            findRouter(),
            galroLorViewModelFactory
        )
    }

    /**
     * Empty until initCoeffContainers runs; its order defines the indices that highlightCoeff and
     * setCoeffImage receive from the view model.
     */
    private var coeffContainers: List<CoeffContainerView> = emptyList()

    /**
     * Resolves each resource id in input order, so the result lines up index for index with the
     * ids; any id that resolves to null throws and aborts the whole roulette setup.
     */
    private fun loadDrawables(drawables: IntArray): Array<Drawable> {
        val loadedDrawables: MutableList<Drawable> = mutableListOf()
        drawables.forEach {
            loadedDrawables += AppCompatResources.getDrawable(requireContext(), it)
                ?: throw (Exception("drawable not found"))
        }
        return loadedDrawables.toTypedArray()
    }

    private fun initCoeffContainers() {
        // Index 0 is banana and index 7 is cocktail; a coefficient index of 2 from the view model
        // therefore means the apple container.
        coeffContainers = listOf(
            binding.includeMainContent.bananaCoeffContainer,
            binding.includeMainContent.cherryCoeffContainer,
            binding.includeMainContent.appleCoeffContainer,
            binding.includeMainContent.orangeCoeffContainer,
            binding.includeMainContent.kiwiCoeffContainer,
            binding.includeMainContent.lemonCoeffContainer,
            binding.includeMainContent.watermelonCoeffContainer,
            binding.includeMainContent.cocktailCoeffContainer,
        )
    }

    /**
     * The listener passed to the roulette is what calls viewModel.onViewCreated, so the view model
     * hears back only once the roulette is configured here.
     */
    private fun setupRoulette(drawables: IntArray, drawablesPosition: List<Int>) {
        val resId = loadDrawables(drawables)
        binding.includeMainContent.roulette.apply {
            setDrawablesPosition(drawablesPosition)
            setResources(resId)
            setListener {
                viewModel.onViewCreated()
            }
        }
    }

    private fun stopRouletteAndSpinCarousel(
        combination: Array<IntArray>,
        optional: Array<Array<Drawable>>,
        winSum: Boolean
    ) {
        // The roulette starts spinning first. The final combination is applied only later, when
        // the carousel's animation end listener fires in spinCarouselToResult.
        binding.includeMainContent.roulette.startSpinning()
        spinCarouselToResult(combination, optional, winSum)
    }

    private fun setPartialOpacityAll() {
        coeffContainers.forEach {
            it.setPartialOpacity()
        }
    }

    private fun highlightCoeff(winCoeffId: Int) {
        // Subtracting removes the chosen container from the list. An index outside 0..7 throws.
        // For example, winCoeffId 2 makes apple fully opaque and dims the other seven.
        val otherCoeffs = coeffContainers - coeffContainers[winCoeffId]
        coeffContainers.get(winCoeffId).setFullOpacity()
        otherCoeffs.forEach {
            it.setPartialOpacity()
        }
    }

    private fun updateCoeffs(listNewSlots: List<FruitSlot>) {
        // Guards against slot data arriving before onInitView has filled the list.
        if (coeffContainers.isEmpty()) initCoeffContainers()

        listNewSlots.forEach { item ->
            val drawableId = FruitType.fromId(item.slotIndex)
            // The slot index picks the container. Any other fruit type hits return@forEach, which
            // skips to the next item rather than leaving updateCoeffs.
            val itemContainer: CoeffContainerView = when (drawableId) {
                FruitType.BANANA -> binding.includeMainContent.bananaCoeffContainer
                FruitType.CHERRY -> binding.includeMainContent.cherryCoeffContainer
                FruitType.APPLE -> binding.includeMainContent.appleCoeffContainer
                FruitType.ORANGE -> binding.includeMainContent.orangeCoeffContainer
                FruitType.KIWI -> binding.includeMainContent.kiwiCoeffContainer
                FruitType.LEMON -> binding.includeMainContent.lemonCoeffContainer
                FruitType.WATERMELON -> binding.includeMainContent.watermelonCoeffContainer
                FruitType.COCKTAIL -> binding.includeMainContent.cocktailCoeffContainer
                else -> return@forEach
            }
            itemContainer.apply {
                // The item's fruitId is what is shown as the coefficient value, while its
                // slotIndex only chose the fruit and container.
                setCoeffValue(item.fruitId)
                setImageFromGalroLorCoefs(drawableId)
            }
        }
    }

    private fun setTopMargin(margin: Int) {
        binding.description.apply {
            // The cast throws if the parent layout does not supply margin params; only the top
            // margin changes, and the other three keep their current values.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                margin,
                params.rightMargin,
                params.bottomMargin
            )
            // Reassigning layoutParams requests a new layout; mutating the params object alone
            // would not move the view.
            layoutParams = params
        }
    }

    private fun setFullOpacityAll() {
        coeffContainers.forEach {
            it.setFullOpacity()
        }
    }


    private fun updateResources(listNewSlots: List<Int>, resIdNew: Int) {
        // If the drawable cannot be resolved, the roulette is left unchanged and nothing is
        // reported.
        val newDrawable = AppCompatResources.getDrawable(requireContext(), resIdNew)
        newDrawable?.let {
            binding.includeMainContent.roulette.setUpdateResources(listNewSlots, it)
        }
    }

    private fun setStartDescriptionVisible(isVisible: Boolean) {
        binding.startDescription.isVisible = isVisible
    }

    private fun showErrorDialog() {
        // Shows only while the fragment has a context; the dialog lives in childFragmentManager,
        // so it follows this fragment.
        context?.let {
            MessageDialog.show(
                title = getString(R.string.error),
                message = getString(R.string.exceeded_max_amount_bet),
                fragmentManager = childFragmentManager,
                positiveText = getString(R.string.ok)
            )
        }
    }

    private fun spinCarouselToResult(
        combination: Array<IntArray>,
        optional: Array<Array<Drawable>>,
        winSum: Boolean
    ) {
        // Throws if the combination or its first row is empty; element [0][0] is where the
        // carousel stops.
        val centralPrizeValue = combination.first()[0]
        binding.includeMainContent.carousel.apply {
            // Each call replaces the end listener, so only the latest combination is spun once the
            // carousel settles.
            setAnimationEndListener {
                binding.includeMainContent.roulette.spin(combination, optional)
            }
            this.stopAt(centralPrizeValue)
        }
    }

    private fun startCarousel() {
        binding.includeMainContent.carousel.apply {
            // The roulette starts spinning when the carousel animation actually starts, not when
            // startAnimation is called.
            setAnimationStartListener {
                binding.includeMainContent.roulette.startSpinning()
            }
            startAnimation()
        }
    }

    private fun reset() {
        binding.includeMainContent.carousel.alignAfterWin()
        binding.includeMainContent.roulette.stopSpinning()
    }

    private fun setCarouselPosition(id: Int) {
        binding.includeMainContent.carousel.showWin(id)
    }

    private fun setCoeffImage(coeff: Int, imageId: Int) {
        coeffContainers[coeff].setImageResource(imageId)
    }

    private fun setRouletteAlpha(listPosition: List<Int>, value: Float) {
        binding.includeMainContent.roulette.setAlpha(listPosition, value)
    }

    private fun initKeyboardHelper() {
        // Keyboard visibility and the status bar height go to the view model, which answers with a
        // SetDescriptionMargin event handled by setTopMargin.
        keyboardHelper = KeyboardVisibilityListener(requireActivity()) { visible, _ ->
            viewModel.setDescriptionMargin(visible, getStatusBarHeight(requireActivity()))
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // The containers are filled before viewModel.onResume so that coefficient events emitted
        // in response can index them.
        initCoeffContainers()
        initKeyboardHelper()
        viewModel.onResume()
    }

    override fun injectDependencies() {
        super.injectDependencies()
        val factory = DaggerGalroLorComponent.factory()
        // The application has to provide the games core dependencies
        val application = requireActivity().application
        // Both checks throw IllegalStateException: the application must implement ValueProvider,
        // and provide() must return GamesCoreDependencies.
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        factory
            .create(application.provide() as GamesCoreDependencies, GalroLorSettings())
            .inject(this)
    }

    override fun onObserveData() {
        super.onObserveData()

        // flowWithLifecycle cancels collection below STARTED and restarts it on return; the scope
        // ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                when (it) {
                    is GalroLorGameViewModel.State.ChangeCenterImage -> {
                        setCarouselPosition(it.winElement)
                    }

                    // ShowLoading realigns the carousel and stops the roulette.
                    GalroLorGameViewModel.State.ShowLoading -> {
                        reset()
                    }

                    is GalroLorGameViewModel.State.ResumeSpin -> {
                        // ResumeSpin restarts the roulette spinning, then stops the carousel at
                        // the prize, as in stopRouletteAndSpinCarousel.
                        stopRouletteAndSpinCarousel(it.combination, it.option, it.isWin)
                    }

                    GalroLorGameViewModel.State.ResetSlots -> {
                        setPartialOpacityAll()
                    }

                    is GalroLorGameViewModel.State.SetAlphaCoeffs -> {
                        highlightCoeff(it.winCoeff)
                    }

                    is GalroLorGameViewModel.State.SetAlphaSlots -> {
                        setRouletteAlpha(it.viewNumbers, it.alpha)
                    }

                    is GalroLorGameViewModel.State.SetDescriptionMargin -> {
                        setTopMargin(it.topMargin)
                    }

                    GalroLorGameViewModel.State.ShowIdle -> {
                        setFullOpacityAll()
                    }

                    is GalroLorGameViewModel.State.SetNewSlotsRes -> {
                        updateResources(it.viewNumbers, it.newImageId)
                    }

                    is GalroLorGameViewModel.State.SetUpdateCoeff -> {
                        setCoeffImage(it.updatedCoeff, it.imageId)
                    }

                    is GalroLorGameViewModel.State.ShowDescription -> {
                        setStartDescriptionVisible(it.show)
                    }

                    GalroLorGameViewModel.State.HideLoading -> {
                        // HideLoading is answered here by showing the exceeded-max-bet dialog.
                        showErrorDialog()
                    }

                    GalroLorGameViewModel.State.PrepareSpin -> {
                        // PrepareSpin starts the carousel, whose start listener in turn starts the
                        // roulette.
                        startCarousel()
                    }

                    is GalroLorGameViewModel.State.StopSpin -> {
                        spinCarouselToResult(it.combination, it.optional, it.isWin)
                    }

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rouletteState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Only InitRoulette values configure the roulette; any other value on this
                    // flow is ignored.
                    if (it is GalroLorGameViewModel.State.InitRoulette) setupRoulette(
                        it.drawables,
                        it.listDrawablesPosition
                    )
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are dropped before collection, so updateCoeffs always gets a list.
            viewModel.slotNumbers.filterNotNull().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                updateCoeffs(it)
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before the view goes away, so keyboard changes stop reaching the view
        // model.
        keyboardHelper?.unregisterLayoutListener()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // The positions are saved before collectDrawables is called; the binding is still usable
        // because onStop runs before onDestroyView.
        viewModel.saveDrawablesPosition(binding.includeMainContent.roulette.drawablesPosition)
        binding.includeMainContent.roulette.collectDrawables()
    }
}
