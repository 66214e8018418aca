package org.melvorix.ui_common.viewcomponents.recycler.multiple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

/**
 * Базовый адаптер для RecyclerView с возможностью отображать в одном списке элементы различного типа.
 *
 * @param value
 * Начальный набор элементов адаптера
 * @param itemClick
 * Действие, исполняемое при коротком нажатии на элемент списка. Принимает на вход элемент списка
 * @param longItemClick
 * Действие, исполняемое при долгом нажатии на элемент списка. Принимает на вход элемент списка
 * @param T
 * Тип мультитиповых элементов списка
 *
 * @see RecyclerView
 * @see RecyclerView.Adapter
 * @see BaseViewHolder
 * @see BaseListAdapter
 */
abstract class MultipleAdapter<T>(
        value: List<T> = emptyList(),
        itemClick: (T) -> Unit = NoOpItemClick,
        longItemClick: (T) -> Boolean = NoOpLongItemClick
)
    : BaseListAdapter<T>(value, itemClick, longItemClick) where T : MultipleItem {

    /**
     * The view type comes straight from the item.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        // viewType 0 passes the parent itself to createViewHolder. Any other value is inflated as
        // a layout resource without attaching it to the parent.
        val viewGroup = parent
                .takeIf { viewType == 0 }
                ?: LayoutInflater.from(parent.context)
                        .inflate(
                                viewType,
                                parent,
                                false
                        )

        return createViewHolder(viewGroup, viewType)
    }

    /**
     * Не используйте. Вместо него используется [createViewHolder]
     *
     * @param view
     * Вью-контейнер для [ViewHolder]
     *
     * @return
     * Созданный [ViewHolder]
     */
    override fun createViewHolder(view: View): BaseViewHolder<T> =
            throw RuntimeException("Недостижимый метод")

    /**
     * Не используйте. Вместо него используется [createViewHolder]
     *
     * @param viewType
     * Тип элемента списка
     *
     * @return Отсутствует
     *
     * @throws RuntimeException
     * Бросается, если метод был вызван
     */
    protected override fun getItemLayoutId(viewType: Int): Int =
            throw RuntimeException("Недостижимый метод")

    /**
     * Инициализирует [ViewHolder] для нужного типа элемента в списке
     *
     * @param view
     * Вью-контейнер для [ViewHolder]
     * @param viewType
     * Тип элемента списка
     *
     * @return
     * Созданный [ViewHolder]
     */
    abstract fun createViewHolder(view: View, viewType: Int): BaseViewHolder<T>


    /**
     * Typed on MultipleItem, these defaults still fit (T) -> Unit because T is bounded by
     * MultipleItem.
     */
    private object NoOpItemClick : (MultipleItem) -> Unit {
        override fun invoke(item: MultipleItem) = Unit
    }

    /**
     * The default long click returns false for every item.
     */
    private object NoOpLongItemClick : (MultipleItem) -> Boolean {
        override fun invoke(element: MultipleItem) = false
    }

}
