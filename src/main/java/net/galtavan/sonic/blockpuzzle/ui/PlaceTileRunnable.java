/*
 * Runs once a dropped shape has slid into place: commits it to the board, removes it from the
 * tray, refills an emptied tray and sets game over when no tray shape fits.
 */
package net.galtavan.sonic.blockpuzzle.ui;

final class PlaceTileRunnable implements Runnable {
   private DragController owner;

   PlaceTileRunnable(final DragController owner) {
      this.owner = owner;
   }

   @Override public final void run() {
      this.owner.board.commitShape(this.owner.draggedActor);
      this.owner.draggedActor.remove();
      if (this.owner.parentGroup.getChildren().size == 0) {
         this.owner.game.session.fillInitialBlocks(this.owner.parentGroup, this.owner.board);
      }
      if (!this.owner.board.canPlaceAnyShape(this.owner.parentGroup)) {
         this.owner.game.session.gameOver = true;
      }
   }
}
