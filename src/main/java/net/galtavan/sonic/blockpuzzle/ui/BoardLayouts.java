package net.galtavan.sonic.blockpuzzle.ui;

public final class BoardLayouts {
   /**
    * Three identical rows of eight values, each starting with two -1 entries.
    */
   public static final int[][] initialBoard = {{-1, -1, 1, 2, 3, 4, 5, 6}, {-1, -1, 1, 2, 3, 4, 5, 6}, {-1, -1, 1, 2, 3, 4, 5, 6}};
}
