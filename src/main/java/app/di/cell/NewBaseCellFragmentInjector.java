/*
 * Static setters that write dependencies straight into fields of a NewBaseCellFragment. They must
 * run before the fragment reads those fields, since nothing else here assigns them.
 */
package app.di.cell;

import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment;
import com.melvorix.torsaria.features.cell.base.views.CellState;

import com.melvorix.torsaria.di.GamesComponent;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class NewBaseCellFragmentInjector {

    public static void injectCellSettings(NewBaseCellFragment fragment, CellGameConfig info){
        fragment.cellConfig = info;
    }

    /**
     * The subcomponent itself is stored as the fragment's presenter factory.
     */
    public static void injectCellRouter(NewBaseCellFragment fragment, GamesComponent.NewBaseCellComponent subcomponent){
        fragment.newBaseCellPresenterFactory = subcomponent;
    }

    public static void injectCellViews(NewBaseCellFragment fragment, CellState[] viewList){
        fragment.state = viewList;
    }

    public static void injectCellManager(NewBaseCellFragment fragment, TorsaRiaType gameType){
        fragment.type = gameType;
    }
}
