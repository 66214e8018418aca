package org.melvorix.ui_common.viewcomponents.recycler.multiple

/**
 * Элемент мультитиповой коллекции адаптера [MultipleAdapter].
 *
 * @see MultipleAdapter
 */
abstract class MultipleItem {

    /**
     * Тип элемента коллекции, который адаптер использует для инициализации нужного [ViewHolder]
     *
     * @see MultipleAdapter.createViewHolder
     */
    abstract val viewType: Int

}
