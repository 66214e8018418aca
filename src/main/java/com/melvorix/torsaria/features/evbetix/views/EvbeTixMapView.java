package com.melvorix.torsaria.features.evbetix.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvorix.torsaria.features.evbetix.models.EvbeTixCellInfo;
import com.melvorix.torsaria.features.evbetix.models.EvbeTixField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The board of the games mania screen (games_mania_table): the cells of the map (fieldCoords, one
 * cell type code per cell, 100..106 as app.evbetix.EvbeTixFieldType), the player's position and
 * the throw of the last step. A new state moves the player from the old position to the new one
 * cell by cell; where he lands decides what the screen is told: a new puzzle piece (the puzzle
 * dialog), a prize cell (the win dialog, placed over the cell), else the play is unblocked. While
 * a bonus game runs, a touch on the screen's dialog container throws the next bonus dice.
 */
public class EvbeTixMapView extends View {

    /** The puzzles held after the step, and whether the piece found was already held. */
    public interface PuzzleCellListener {
        void onPuzzleCell(@NonNull List<Integer> puzzleList, boolean existsPuzzle);
    }

    /** The win dialog of a prize cell, and the throw that led there. */
    public interface ShowEditWinSumListener {
        void onShowEditWinSum(@NonNull DialogResult dialogResult, @NonNull List<String> shots);
    }

    /**
     * Where and what the win dialog of a prize cell shows: the cell's current win sum, the bonus
     * text (the game's message, for the lucky wheel bonus cell only), the cell's picture, and the
     * dialog's place and size in the board's coordinates.
     */
    public static final class DialogResult {
        private final String text;
        private final String bonusText;
        private final Bitmap image;
        private final float positionX;
        private final float positionY;
        private final float dialogWidth;
        private final float dialogHeight;

        DialogResult(String text, String bonusText, Bitmap image, float positionX, float positionY,
                     float dialogWidth, float dialogHeight) {
            this.text = text;
            this.bonusText = bonusText;
            this.image = image;
            this.positionX = positionX;
            this.positionY = positionY;
            this.dialogWidth = dialogWidth;
            this.dialogHeight = dialogHeight;
        }

        public String getText() { return text; }
        public String getBonusText() { return bonusText; }
        public Bitmap getImage() { return image; }
        public float getPositionX() { return positionX; }
        public float getPositionY() { return positionY; }
        public float getDialogWidth() { return dialogWidth; }
        public float getDialogHeight() { return dialogHeight; }
    }

    private static final int COLUMNS = 8;
    private static final long STEP_DURATION = 150L;

    private static final int EXTRA_THROW = 101;
    private static final int BONUS_LUCKY_WHEEL = 102;
    private static final int DOUBLE_BET_OF_WINNING = 103;
    private static final int RETURN_HALF_BET_OF_LOSE = 104;
    private static final int FREE_BET_ONE_EURO = 105;
    private static final int PUZZLE_PIECE = 106;

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cellRect = new RectF();

    @Nullable private EvbeTixField field;
    /** The cell the player is drawn on; moves during a step. */
    private int playerCell = 0;
    @Nullable private ValueAnimator stepAnimator;

    @Nullable private PuzzleCellListener puzzleCellListener;
    @Nullable private ShowEditWinSumListener showEditWinSumListener;
    @Nullable private Runnable unblockPlayButtonListener;
    @Nullable private Runnable bonusDiceListener;
    /** A win dialog is up: the next touch closes the step. */
    private boolean waitingForDialog = false;

    public EvbeTixMapView(Context context) {
        this(context, null);
    }

    public EvbeTixMapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvbeTixMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
        playerPaint.setColor(Color.parseColor("#FFD600"));
    }

    public void setPuzzleCellListener(@Nullable PuzzleCellListener listener) {
        puzzleCellListener = listener;
    }

    public void setShowEditWinSumListener(@Nullable ShowEditWinSumListener listener) {
        showEditWinSumListener = listener;
    }

    public void setUnblockPlayButtonListener(@Nullable Runnable listener) {
        unblockPlayButtonListener = listener;
    }

    /** Set while a bonus game runs: each touch then throws the next bonus dice. */
    public void setBonusDiceListener(@Nullable Runnable listener) {
        bonusDiceListener = listener;
    }

    @Nullable
    public EvbeTixField getField() {
        return field;
    }

    /** Draws the map as it stands, the player on his position. */
    public void setField(@Nullable EvbeTixField field) {
        this.field = field;
        playerCell = field == null ? 0 : positionOf(field);
        invalidate();
    }

    /** The puzzles held, as the last state gives them. */
    @NonNull
    public List<Integer> getPuzzleList() {
        return field == null ? Collections.<Integer>emptyList() : field.getPuzzleList();
    }

    /** The dice of the last throw, as the dice view shows them. */
    @NonNull
    public List<String> getShotsValue() {
        List<String> shots = new ArrayList<>();
        if (field != null) {
            for (Integer shot : field.getShotResult()) shots.add(String.valueOf(shot));
        }
        return shots;
    }

    /** A step of the game: the player moves from the old state to the new one, then lands. */
    public void setMapState(@NonNull EvbeTixField currentState, @NonNull EvbeTixField oldState,
                            @NonNull String nameGame) {
        moveTo(currentState, oldState, nameGame, true);
    }

    /** A step of the bonus game: the player moves; the next throw waits for the next touch. */
    public void setBonusState(@NonNull EvbeTixField currentState, @NonNull EvbeTixField oldState,
                              @NonNull String nameGame) {
        moveTo(currentState, oldState, nameGame, false);
    }

    /** The activity's name of setMapState. */
    public void updateState(@NonNull EvbeTixField currentState, @NonNull EvbeTixField oldState,
                            @NonNull String nameGame) {
        setMapState(currentState, oldState, nameGame);
    }

    /** The activity's name of setBonusState. */
    public void updateBonusState(@NonNull EvbeTixField currentState, @NonNull EvbeTixField oldState,
                                 @NonNull String nameGame) {
        setBonusState(currentState, oldState, nameGame);
    }

    /**
     * A touch on the screen's dialog container, in its coordinates: throws the next bonus dice
     * while a bonus game runs, else closes the win dialog's step.
     */
    public void handleTouch(float x, float y) {
        if (bonusDiceListener != null) {
            bonusDiceListener.run();
        } else if (waitingForDialog) {
            waitingForDialog = false;
            if (unblockPlayButtonListener != null) unblockPlayButtonListener.run();
        }
    }

    /** Stops the move; with clear the bonus game ends too. */
    public void stopAnimations(boolean clear) {
        if (stepAnimator != null) {
            stepAnimator.removeAllListeners();
            stepAnimator.cancel();
            stepAnimator = null;
        }
        if (clear) {
            bonusDiceListener = null;
            waitingForDialog = false;
        }
        if (field != null) playerCell = positionOf(field);
        invalidate();
    }

    /**
     * The player walks from where he stands on the board (the old state's position before
     * anything was drawn) to the new state's position, on the new state's map.
     */
    private void moveTo(final EvbeTixField currentState, EvbeTixField oldState, final String nameGame,
                        final boolean land) {
        stopAnimations(false);
        final EvbeTixField previous = field != null ? field : oldState;
        final int cells = Math.max(currentState.getFieldCoords().size(), 1);
        final int start = (field != null ? playerCell : positionOf(oldState)) % cells;
        field = currentState;
        int steps = ((positionOf(currentState) - start) % cells + cells) % cells;
        if (steps == 0) {
            playerCell = positionOf(currentState);
            invalidate();
            if (land) onLanded(currentState, previous, nameGame);
            return;
        }
        playerCell = start;
        stepAnimator = ValueAnimator.ofInt(0, steps);
        stepAnimator.setDuration(STEP_DURATION * steps);
        stepAnimator.setInterpolator(new LinearInterpolator());
        stepAnimator.addUpdateListener(animation -> {
            playerCell = (start + (Integer) animation.getAnimatedValue()) % cells;
            invalidate();
        });
        stepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                stepAnimator = null;
                playerCell = positionOf(currentState);
                invalidate();
                if (land) onLanded(currentState, previous, nameGame);
            }
        });
        stepAnimator.start();
    }

    /** previous is the state drawn before the step: a piece it already held is a repeat. */
    private void onLanded(EvbeTixField currentState, EvbeTixField previous, String nameGame) {
        int cellType = cellTypeAt(currentState, positionOf(currentState));
        if (currentState.getNewPuzzle() > 0 || cellType == PUZZLE_PIECE) {
            if (puzzleCellListener != null) {
                puzzleCellListener.onPuzzleCell(currentState.getPuzzleList(),
                        previous.getPuzzleList().contains(currentState.getNewPuzzle()));
            }
        } else if (isPrize(cellType) && showEditWinSumListener != null) {
            waitingForDialog = true;
            showEditWinSumListener.onShowEditWinSum(dialogFor(currentState, cellType, nameGame), getShotsValue());
        } else if (unblockPlayButtonListener != null) {
            unblockPlayButtonListener.run();
        }
    }

    private DialogResult dialogFor(EvbeTixField state, int cellType, String nameGame) {
        int position = positionOf(state);
        EvbeTixCellInfo info = prizeInfoAt(state, position);
        String text = info == null ? "" : String.format(Locale.US, "%.2f", info.getCurrentWS());
        String bonusText = cellType == BONUS_LUCKY_WHEEL ? nameGame : "";
        cellBounds(position, state.getFieldCoords().size(), cellRect);
        Bitmap image = cellImage(cellType);
        // The dialog is as wide as three cells and two high, over the cell and kept on the board.
        float dialogWidth = Math.min(cellRect.width() * 3, getWidth());
        float dialogHeight = Math.min(cellRect.height() * 2, getHeight());
        float x = Math.max(0f, Math.min(cellRect.centerX() - dialogWidth / 2, getWidth() - dialogWidth));
        float y = Math.max(0f, Math.min(cellRect.top - dialogHeight, getHeight() - dialogHeight));
        return new DialogResult(text, bonusText, image, x, y, dialogWidth, dialogHeight);
    }

    /** A picture of the cell for the bonus dialog: its colour, one square. */
    private Bitmap cellImage(int cellType) {
        int size = Math.max(1, (int) cellRect.width());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colorOf(cellType));
        return bitmap;
    }

    /** The prize cells' infos stand in the order of the prize cells on the map. */
    @Nullable
    private EvbeTixCellInfo prizeInfoAt(EvbeTixField state, int position) {
        List<EvbeTixCellInfo> infos = state.getCells();
        int index = 0;
        for (int i = 0; i < position && i < state.getFieldCoords().size(); i++) {
            if (isPrize(state.getFieldCoords().get(i))) index++;
        }
        return index < infos.size() ? infos.get(index) : null;
    }

    private static boolean isPrize(int cellType) {
        return cellType == BONUS_LUCKY_WHEEL || cellType == DOUBLE_BET_OF_WINNING
                || cellType == RETURN_HALF_BET_OF_LOSE || cellType == FREE_BET_ONE_EURO;
    }

    private static int cellTypeAt(EvbeTixField state, int position) {
        List<Integer> coords = state.getFieldCoords();
        return position >= 0 && position < coords.size() ? coords.get(position) : 0;
    }

    private static int positionOf(EvbeTixField state) {
        int cells = state.getFieldCoords().size();
        if (cells == 0) return 0;
        return ((state.getPositionInField() % cells) + cells) % cells;
    }

    private static int colorOf(int cellType) {
        switch (cellType) {
            case EXTRA_THROW: return Color.parseColor("#1E88E5");
            case BONUS_LUCKY_WHEEL: return Color.parseColor("#8E24AA");
            case DOUBLE_BET_OF_WINNING: return Color.parseColor("#43A047");
            case RETURN_HALF_BET_OF_LOSE: return Color.parseColor("#FB8C00");
            case FREE_BET_ONE_EURO: return Color.parseColor("#00897B");
            case PUZZLE_PIECE: return Color.parseColor("#E53935");
            default: return Color.parseColor("#546E7A");
        }
    }

    /** Cells run row by row, every other row backwards, so neighbours on the path touch. */
    private void cellBounds(int index, int cells, RectF out) {
        int rows = Math.max(1, (cells + COLUMNS - 1) / COLUMNS);
        float size = Math.min(getWidth() / (float) COLUMNS, getHeight() / (float) rows);
        float left0 = (getWidth() - size * COLUMNS) / 2;
        float top0 = (getHeight() - size * rows) / 2;
        int row = index / COLUMNS;
        int column = row % 2 == 0 ? index % COLUMNS : COLUMNS - 1 - index % COLUMNS;
        out.set(left0 + column * size, top0 + row * size, left0 + (column + 1) * size, top0 + (row + 1) * size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (field == null) return;
        List<Integer> coords = field.getFieldCoords();
        int cells = coords.size();
        for (int i = 0; i < cells; i++) {
            cellBounds(i, cells, cellRect);
            cellRect.inset(2f, 2f);
            cellPaint.setColor(colorOf(coords.get(i)));
            canvas.drawRect(cellRect, cellPaint);
            canvas.drawRect(cellRect, borderPaint);
        }
        if (cells > 0) {
            cellBounds(playerCell, cells, cellRect);
            canvas.drawCircle(cellRect.centerX(), cellRect.centerY(), cellRect.width() / 3, playerPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimations(true);
        super.onDetachedFromWindow();
    }
}
