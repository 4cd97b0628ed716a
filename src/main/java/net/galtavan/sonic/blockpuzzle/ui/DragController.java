/*
 * Drags block shapes onto the board. Each handler reads the shape from the event's listener actor
 * and keeps it in draggedActor. While dragging, the shape follows the pointer and is passed to the
 * board's placeShape. On release the board gives a snap position; the drop is rejected if it falls
 * outside a vertical band or the shape does not fully fit, otherwise the shape slides to an
 * adjusted position and PlaceTileRunnable commits it. Once the session reports game over, drag and
 * drop do nothing.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

import net.galtavan.sonic.blockpuzzle.Game;
import net.galtavan.sonic.blockpuzzle.board.BoardView;
import net.galtavan.sonic.blockpuzzle.pieces.AntiDiagonalDomino;
import net.galtavan.sonic.blockpuzzle.pieces.AntiDiagonalTriple;
import net.galtavan.sonic.blockpuzzle.pieces.Ascent;
import net.galtavan.sonic.blockpuzzle.pieces.BlockShape;
import net.galtavan.sonic.blockpuzzle.pieces.CornerTripleShape;
import net.galtavan.sonic.blockpuzzle.pieces.CrossPiece;
import net.galtavan.sonic.blockpuzzle.pieces.DiagonalTripleShape;
import net.galtavan.sonic.blockpuzzle.pieces.DominoPiece;
import net.galtavan.sonic.blockpuzzle.pieces.HookQuadShape;
import net.galtavan.sonic.blockpuzzle.pieces.HorizontalTromino;
import net.galtavan.sonic.blockpuzzle.pieces.LPiece;
import net.galtavan.sonic.blockpuzzle.pieces.LTetromino;
import net.galtavan.sonic.blockpuzzle.pieces.PlusPiece;
import net.galtavan.sonic.blockpuzzle.pieces.SinglePiece;
import net.galtavan.sonic.blockpuzzle.pieces.SouthCornerPiece;
import net.galtavan.sonic.blockpuzzle.pieces.SpacedVerticalDomino;
import net.galtavan.sonic.blockpuzzle.pieces.Stair;
import net.galtavan.sonic.blockpuzzle.pieces.TQuadShape;
import net.galtavan.sonic.blockpuzzle.pieces.TTetromino;
import net.galtavan.sonic.blockpuzzle.pieces.TripleMissingBottomLeft;
import net.galtavan.sonic.blockpuzzle.pieces.VerticalDomino;
import net.galtavan.sonic.blockpuzzle.pieces.VerticalTromino;
import net.galtavan.sonic.blockpuzzle.pieces.Vee;
import net.galtavan.sonic.blockpuzzle.pieces.Zigzag;

public final class DragController extends DragListener {
   /**
    * Snap target computed on release, then shifted by the shape's anchor offset before the slide.
    */
   private Vector2 dropPosition;
   BoardView board;
   /**
    * Group holding the tray's shapes; PlaceTileRunnable refills it when empty and checks whether
    * any of its shapes still fit.
    */
   Group parentGroup;
   Game game;
   /**
    * Shape of the current or last drag; PlaceTileRunnable reads it after the slide, so it must
    * still name the dropped shape when that runs.
    */
   BlockShape draggedActor;

   public DragController(final Game game, final BoardView board, final Group group) {
      this.game = game;
      this.board = board;
      this.parentGroup = group;
   }

   @Override public final void drag(final InputEvent event, final float x, final float y, final int pointer) {
      if (!this.game.session.gameOver) {
         this.draggedActor = (BlockShape)event.getListenerActor();
         // placeShape is called on every drag event, with the shape's position from before this
         // move.
         this.board.placeShape(this.draggedActor);
         // Moving by the pointer's offset from the touch-down point plus 125 keeps the shape 125
         // units above the finger: after the first move, local y is 125 below touchDownY, so later
         // events with a still pointer move by 0.
         this.draggedActor.setPosition(this.draggedActor.getX() + x - this.getTouchDownX(), this.draggedActor.getY() + y - getTouchDownY() + 125.0f);
      }
   }

   /**
    * Plays the drag sound only while the game runs, but always restores full size; a rejected drop
    * shrinks the shape back to 0.6.
    */
   @Override public final void dragStart(final InputEvent event, final float x, final float y, final int pointer) {
      if (!this.game.session.gameOver) {
         this.game.sounds.playDrag();
      }
      this.draggedActor = (BlockShape)event.getListenerActor();
      this.draggedActor.addAction(Actions.scaleTo(1, 1, 0.1f));
   }


   @Override public final void dragStop(final InputEvent event, final float x, final float y, final int pointer) {
      if (!this.game.session.gameOver) {
         this.draggedActor = (BlockShape)event.getListenerActor();
         this.dropPosition = this.board.findSnapPosition(this.draggedActor);
         // Rejects the drop when the snap y lies above 1600 or below 520, or when BoardView
         // reports that not every block of the shape found a cell.
         if (this.dropPosition.y > 1600.0f || this.dropPosition.y < 520.0f || !BoardView.allBlocksPlaced(this.draggedActor)) {
            this.board.cancelPlacement(this.draggedActor);
            this.draggedActor.addAction(Actions.scaleTo(0.6f, 0.6f, 0.1f));
            this.game.sounds.playWrong();
         } else {
            this.game.sounds.playPut();
            // shift the snap position by the shape's anchor offset
            if (this.draggedActor instanceof SinglePiece) {
               // Each shift is one or two cells of 108 units; a SinglePiece, for example, moves
               // one cell left and one down, so a snap at (324, 640) becomes (216, 532).
               this.dropPosition.x -= 108.0f;
               this.dropPosition.y -= 108.0f;
            }
            // The checks are separate ifs, so a shape that is an instance of two listed types gets
            // both shifts.
            if (this.draggedActor instanceof VerticalDomino) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof SpacedVerticalDomino) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof DominoPiece) {
               this.dropPosition.x -= 108.0f;
            }
            if (this.draggedActor instanceof SouthCornerPiece) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof AntiDiagonalDomino) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof CrossPiece) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof TripleMissingBottomLeft) {
               this.dropPosition.y -= 216.0f;
            }
            if (this.draggedActor instanceof AntiDiagonalTriple) {
               this.dropPosition.y -= 216.0f;
            }
            if (this.draggedActor instanceof Ascent) {
               this.dropPosition.y -= 216.0f;
            }
            if (this.draggedActor instanceof Zigzag) {
               this.dropPosition.y -= 216.0f;
            }
            if (this.draggedActor instanceof Stair) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof Vee) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof LPiece) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof CornerTripleShape) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof DiagonalTripleShape) {
               this.dropPosition.x -= 108.0f;
            }
            if (this.draggedActor instanceof HookQuadShape) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof TQuadShape) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof LTetromino) {
               this.dropPosition.y -= 216.0f;
            }
            if (this.draggedActor instanceof VerticalTromino) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof PlusPiece) {
               this.dropPosition.y -= 108.0f;
            }
            if (this.draggedActor instanceof HorizontalTromino) {
               this.dropPosition.x -= 108.0f;
            }
            if (this.draggedActor instanceof TTetromino) {
               this.dropPosition.y -= 108.0f;
            }
            // The shape slides over 0.1 s and is committed only when the slide ends, so the board
            // changes after the animation, not at release.
            this.draggedActor.addAction(Actions.sequence(Actions.moveTo(this.dropPosition.x, this.dropPosition.y, 0.1f), Actions.run(new PlaceTileRunnable(this))));
         }
      }
   }
}
