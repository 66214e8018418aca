package com.melvorix.torsaria.features.zentalio.views.square

/**
 * Статус квадрата, используется для того, чтобы рисовать квадрат определенным образом (иконка или цвет фона)
 */
enum class SquareHoldStatus {
  /**
   * Обычное состояние клетки
   */
  STANDARD,

  /**
   * Состояние выбора клетки
   */
  CHOICE,

  /**
   * Состояние выбора клетки в вертикльном состоянии
   */
  CHOICE_HALF,

  /**
   * Состояние заблокированной клетки
   */
  LOCK;

  companion object {

    /**
     * Returns the same constant it is given. The exhaustive when forces a branch for any new
     * status.
     */
    fun copyStatus(status: SquareHoldStatus): SquareHoldStatus {
        return when (status) {
             STANDARD -> STANDARD
             CHOICE -> CHOICE
             CHOICE_HALF -> CHOICE_HALF
             LOCK -> LOCK
        }
    }
  }
}
