package com.melvorix.torsaria.features.zentalio.views.square

enum class SquareBlockStatus {
  /**
   * Клетка не заблокирована
   */
  FREE,
  /**
   * Клетка заблокирована, можно поставить корабль, но не по соседству считаем рамку вокруг возможного корабля, при постановке
   * корабля по нажатию на данную клетку, клетку нельзя будет нажать, она блочится
   */
  BORDER_SHIP_BLOCKED,
  /**
   * Клетка заблокирована, и здесь стоит возможный корабль, при нажатии, корабль можно поставить на любую ячейку
   * При нажатии на данную клетку, корабль нельязя установить в этом месте, иначе он сядет на другой
   */
  SHIP_BLOCKED;

  companion object {

      /**
       * Each branch returns the same constant, and enum constants are singletons, so the result is
       * the argument itself. Because the when is exhaustive, adding a status without a branch will
       * not compile.
       */
      fun copyStatus(status: SquareBlockStatus): SquareBlockStatus {
          return when (status) {
              FREE -> FREE
              BORDER_SHIP_BLOCKED -> BORDER_SHIP_BLOCKED
              SHIP_BLOCKED -> SHIP_BLOCKED
          }
      }

  }

}
