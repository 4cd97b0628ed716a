/*
 * Creates the three pieces offered below the board, each with an entrance animation and a
 * DragController. createRandomBlock draws an id from a pool (figures enabled in settings when
 * level-locked, otherwise the CLASSIC or three-in-row list), and createBlock maps that id to a
 * piece class. fillInitialBlocks and fillRowRestoring place pieces at x 101, 445 and 784 in the
 * given group, the latter rebuilding saved slots from game.settings when asked. configure and
 * setSpawnMode affect later draws only, and score and gameOver are public fields this class only
 * initializes.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.IntArray;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.BoardView;
import net.galtavan.sonic.blockpuzzle.pieces.AntiDiagonalDomino;
import net.galtavan.sonic.blockpuzzle.pieces.AntiDiagonalTriple;
import net.galtavan.sonic.blockpuzzle.pieces.Ascent;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import net.galtavan.sonic.blockpuzzle.pieces.CornerPiece;
import net.galtavan.sonic.blockpuzzle.pieces.CornerTripleShape;
import net.galtavan.sonic.blockpuzzle.pieces.CrossPiece;
import net.galtavan.sonic.blockpuzzle.pieces.Descent;
import net.galtavan.sonic.blockpuzzle.pieces.DiagonalDomino;
import net.galtavan.sonic.blockpuzzle.pieces.DiagonalTriple;
import net.galtavan.sonic.blockpuzzle.pieces.DiagonalTripleShape;
import net.galtavan.sonic.blockpuzzle.pieces.DominoPiece;
import net.galtavan.sonic.blockpuzzle.pieces.EastCornerPiece;
import net.galtavan.sonic.blockpuzzle.pieces.HexaShape;
import net.galtavan.sonic.blockpuzzle.pieces.HookQuadShape;
import net.galtavan.sonic.blockpuzzle.pieces.HorizontalSkewPiece;
import net.galtavan.sonic.blockpuzzle.pieces.HorizontalTromino;
import net.galtavan.sonic.blockpuzzle.pieces.LPiece;
import net.galtavan.sonic.blockpuzzle.pieces.LQuadShape;
import net.galtavan.sonic.blockpuzzle.pieces.LTetromino;
import net.galtavan.sonic.blockpuzzle.pieces.PentaShape;
import net.galtavan.sonic.blockpuzzle.pieces.PlusPiece;
import net.galtavan.sonic.blockpuzzle.pieces.Quincunx;
import net.galtavan.sonic.blockpuzzle.pieces.SinglePiece;
import net.galtavan.sonic.blockpuzzle.pieces.SkewTetromino;
import net.galtavan.sonic.blockpuzzle.pieces.SkewTetrominoFlipped;
import net.galtavan.sonic.blockpuzzle.pieces.SmallSquarePiece;
import net.galtavan.sonic.blockpuzzle.pieces.SouthCornerPiece;
import net.galtavan.sonic.blockpuzzle.pieces.SpacedSquarePiece;
import net.galtavan.sonic.blockpuzzle.pieces.SpacedVerticalDomino;
import net.galtavan.sonic.blockpuzzle.pieces.SquarePiece;
import net.galtavan.sonic.blockpuzzle.pieces.SquareQuadShape;
import net.galtavan.sonic.blockpuzzle.pieces.Stair;
import net.galtavan.sonic.blockpuzzle.pieces.TQuadShape;
import net.galtavan.sonic.blockpuzzle.pieces.TTetromino;
import net.galtavan.sonic.blockpuzzle.pieces.TeeSide;
import net.galtavan.sonic.blockpuzzle.pieces.TeeUp;
import net.galtavan.sonic.blockpuzzle.pieces.TripleMissingBottomLeft;
import net.galtavan.sonic.blockpuzzle.pieces.TripleMissingBottomRight;
import net.galtavan.sonic.blockpuzzle.pieces.TripleMissingTopLeft;
import net.galtavan.sonic.blockpuzzle.pieces.TripleMissingTopRight;
import net.galtavan.sonic.blockpuzzle.pieces.TwinDomino;
import net.galtavan.sonic.blockpuzzle.pieces.UPentomino;
import net.galtavan.sonic.blockpuzzle.pieces.Vee;
import net.galtavan.sonic.blockpuzzle.pieces.VerticalDomino;
import net.galtavan.sonic.blockpuzzle.pieces.VerticalSkewPiece;
import net.galtavan.sonic.blockpuzzle.pieces.VerticalTromino;
import net.galtavan.sonic.blockpuzzle.pieces.WestCornerPiece;
import net.galtavan.sonic.blockpuzzle.pieces.Zigzag;

public final class BlockSpawner {

    private int level;
    private boolean levelLocked;
    /**
     * Pool used when not level-locked and the mode is anything other than CLASSIC. Each entry
     * needs its own case in createBlock, or it falls back to SinglePiece.
     */
    private final IntArray threeInRowIds = new IntArray(new int[] {0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 17, 18, 21, 24, 31, 36});
    /**
     * Pool used in CLASSIC. It shares ids 0, 1, 2 and 4 to 10 with threeInRowIds and adds others.
     */
    private final IntArray classicIds = new IntArray(new int[] {0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 13, 14, 15, 16, 29, 30, 31, 32, 36, 37, 38, 41});

    /**
     * Defaults to THREE_IN_ROW, so a spawner whose mode is never set draws from threeInRowIds.
     */
    private int spawnMode = SpawnMode.THREE_IN_ROW;
    private Game game;
    /**
     * Set to zero and false in the constructor; nothing else in this class changes them.
     */
    public long score;
    public boolean gameOver;

    public BlockSpawner(Game game) {
        this.game = game;
        score = 0;
        gameOver = false;
    }

    // Picks a random piece id allowed by the level lock or the current spawn mode.
    private BlockShape createRandomBlock(float x, float y) {

        // Every branch draws from 0..47 inclusive, the same range createBlock covers case by case,
        // so its default case is never reached from here.
        int id;
        if (levelLocked) {
            // Draws until game.settings.isFigureEnabled accepts an id. At least one id in 0..47 must be
            // allowed, or this loop never ends.
            do { id = MathUtils.random(0, 47); } while (!game.settings.isFigureEnabled(id));
        } else {
            if (spawnMode == SpawnMode.CLASSIC) {
                // Rejection sampling over 0..47 hits 22 of 48 ids, so it averages about two draws.
                // The threeInRowIds branch hits 16 of 48 and averages three.
                do { id = MathUtils.random(0, 47); } while (!classicIds.contains(id));
            } else {
                // IntArray.contains scans linearly, so each rejected draw costs up to 16
                // comparisons here and 22 in the classic branch.
                do { id = MathUtils.random(0, 47); } while (!threeInRowIds.contains(id));
            }
        }

        // Random and restored pieces go through the same createBlock switch, so one id always maps
        // to one piece class.
        return createBlock(x, 223, id);
    }

    /**
     * Acts on every child currently in group, not only pieces the caller just added. Each child
     * becomes transparent at 0.6 scale, is shown, and then fades to full alpha over 0.75 seconds.
     * Each call also adds one new DragController, built from game, boardView and group, to every
     * child.
     */
    private void addEntranceEffects(Group group, final BoardView boardView) {
        for (Actor actor : group.getChildren()) {
            // alpha(0) and scaleTo run instantly before visible(true), so the piece never shows at
            // full opacity before the fade starts.
            actor.addAction(sequence(alpha(0), scaleTo(0.6f, 0.6f), visible(true), fadeIn(0.75f)));
            actor.addListener(new DragController(game, boardView, group));
        }
    }

    public int getSpawnMode() {
        return spawnMode;
    }

    /**
     * Builds the piece class for blockId at (x, y). Any id outside 0..47, such as 60 or -5, falls
     * to the default and yields a SinglePiece, the same as id 0.
     */
    public BlockShape createBlock(float x, float y, int  blockId) {
        BlockShape piece;

        // Each id from 0 to 47 appears in exactly one case. The cases are out of order (39 before
        // 35, 40 to 43 among small ids), which does not affect the result.
        switch (blockId) {
            case 0:
                piece = new SinglePiece(game, x, y);
                break;
            case 2:
                piece = new SpacedVerticalDomino(game, x, y);
                break;
            case 3:
                piece = new SmallSquarePiece(game, x, y);
                break;
            case 1:
                piece = new VerticalDomino(game, x, y);
                break;
            case 5:
                piece = new CornerPiece(game, x, y);
                break;
            case 6:
                piece = new SouthCornerPiece(game, x, y);
                break;
            case 4:
                piece = new DominoPiece(game, x, y);
                break;
            case 7:
                piece = new EastCornerPiece(game, x, y);
                break;
            case 8:
                piece = new WestCornerPiece(game, x, y);
                break;
            case 9:
                piece = new DiagonalDomino(game, x, y);
                break;
            case 10:
                piece = new AntiDiagonalDomino(game, x, y);
                break;
            case 40:
                piece = new SquarePiece(game, x, y);
                break;
            case 11:
                piece = new SpacedSquarePiece(game, x, y);
                break;
            case 42:
                piece = new PlusPiece(game, x, y);
                break;
            case 12:
                piece = new CrossPiece(game, x, y);
                break;
            case 43:
                piece = new HorizontalTromino(game, x, y);
                break;
            case 41:
                piece = new VerticalTromino(game, x, y);
                break;
            case 13:
                piece = new TripleMissingTopRight(game, x, y);
                break;
            case 14:
                piece = new TripleMissingBottomLeft(game, x, y);
                break;
            case 15:
                piece = new TripleMissingBottomRight(game, x, y);
                break;
            case 16:
                piece = new TripleMissingTopLeft(game, x, y);
                break;
            case 17:
                piece = new DiagonalTriple(game, x, y);
                break;
            case 18:
                piece = new AntiDiagonalTriple(game, x, y);
                break;
            case 20:
                piece = new SkewTetrominoFlipped(game, x, y);
                break;
            case 19:
                piece = new SkewTetromino(game, x, y);
                break;
            case 21:
                piece = new Quincunx(game, x, y);
                break;
            case 22:
                piece = new Ascent(game, x, y);
                break;
            case 23:
                piece = new Descent(game, x, y);
                break;
            case 24:
                piece = new TwinDomino(game, x, y);
                break;
            case 25:
                piece = new Zigzag(game, x, y);
                break;
            case 26:
                piece = new Stair(game, x, y);
                break;
            case 27:
                piece = new TeeUp(game, x, y);
                break;
            case 28:
                piece = new TeeSide(game, x, y);
                break;
            case 29:
                piece = new Vee(game, x, y);
                break;
            case 30:
                piece = new LPiece(game, x, y);
                break;
            case 31:
                piece = new CornerTripleShape(game, x, y);
                break;
            case 32:
                piece = new DiagonalTripleShape(game, x, y);
                break;
            case 33:
                piece = new PentaShape(game, x, y);
                break;
            case 34:
                piece = new HexaShape(game, x, y);
                break;
            case 39:
                piece = new LTetromino(game, x, y);
                break;
            case 35:
                piece = new HookQuadShape(game, x, y);
                break;
            case 36:
                piece = new SquareQuadShape(game, x, y);
                break;
            case 37:
                piece = new LQuadShape(game, x, y);
                break;
            case 38:
                piece = new TQuadShape(game, x, y);
                break;
            case 44:
                piece = new UPentomino(game, x, y);
                break;
            case 45:
                piece = new TTetromino(game, x, y);
                break;
            case 46:
                piece = new VerticalSkewPiece(game, x, y);
                break;
            case 47:
                piece = new HorizontalSkewPiece(game, x, y);
                break;
            // Keeps createBlock from returning null, so callers can add the result to a group
            // without a check.
            default:
                piece = new SinglePiece(game, x, y);
        }

        return piece;
    }

    /**
     * Takes effect on the next random draw; pieces already in the tray are unchanged.
     */
    public void setSpawnMode(int spawnMode) {
        this.spawnMode = spawnMode;
    }

    /**
     * levelLocked switches createRandomBlock from the mode pools to game.settings.isFigureEnabled. level is
     * only stored and returned.
     */
    public void configure(int level, boolean levelLocked) {
        this.levelLocked = levelLocked;
        this.level = level;
    }

    /**
     * Always draws three fresh random pieces, ignoring any saved slots, then animates every child
     * of group and gives each a drag listener.
     */
    public void fillInitialBlocks(Group group, BoardView boardView) {
        // The x values 101, 445 and 784 are the three tray slots; y 223 puts them on one row.
        group.addActor(createRandomBlock(101, 223));
        group.addActor(createRandomBlock(445, 223));
        group.addActor(createRandomBlock(784, 223));
        addEntranceEffects(group, boardView);
    }

    /**
     * Rebuilds saved pieces when restore is true and at least one of the three saved slots holds
     * an id other than -1. Otherwise it draws three random pieces, as fillInitialBlocks does.
     */
    public void fillRowRestoring(Group group, BoardView boardView, boolean restore) {
        // In each saved slot, element 0 is the piece id and -1 marks an empty slot. With slots {5,
        // ...}, {-1, ...} and {12, ...}, this branch builds a CornerPiece at x 101, leaves 445
        // empty and builds a CrossPiece at 784.
        if (restore && (game.settings.getSavedSlots()[0][0] != -1 || game.settings.getSavedSlots()[1][0] != -1 || game.settings.getSavedSlots()[2][0] != -1)) {
            BlockShape[] blocks = new BlockShape[3];
            if (game.settings.getSavedSlots()[0][0] != -1) {
                blocks[0] = createBlock(101, 223, game.settings.getSavedSlots()[0][0]);
                // restoreIndices receives the whole slot array, including the id at index 0.
                blocks[0].restoreIndices(game.settings.getSavedSlots()[0]);
            }
            if (game.settings.getSavedSlots()[1][0] != -1) {
                blocks[1] = createBlock(445, 223, game.settings.getSavedSlots()[1][0]);
                blocks[1].restoreIndices(game.settings.getSavedSlots()[1]);
            }
            if (game.settings.getSavedSlots()[2][0] != -1) {
                blocks[2] = createBlock(784, 223, game.settings.getSavedSlots()[2][0]);
                blocks[2].restoreIndices(game.settings.getSavedSlots()[2]);
            }

            // Null entries are skipped, so empty saved slots stay empty instead of being refilled
            // at random; the pieces are added left to right.
            for (int i = 0; i < 3; i++) {
                if (blocks[i] != null)
                    group.addActor(blocks[i]);
            }
        }
        else {
            // This branch runs when restore is false and also when all three saved slots are -1.
            group.addActor(createRandomBlock(101, 223));
            group.addActor(createRandomBlock(445, 223));
            group.addActor(createRandomBlock(784, 223));
        }

        // Runs after both branches, so restored and random pieces get the same fade-in and drag
        // listener.
        addEntranceEffects(group, boardView);
    }

    public int getLevel() {
        return level;
    }

    public boolean isLevelLocked() {
        return levelLocked;
    }
}
