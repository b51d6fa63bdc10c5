/*
 * Position tests for items laid out row by row in a grid, where rowCount is the number of items in
 * each row. Each method throws a RuntimeException when rowCount is zero.
 */
package io.pritatec.utils.util;

public class GridUtils {

    public static boolean isFirstRow(int position , int rowCount){
        if (rowCount == 0) {
            throw new RuntimeException("rowCount could not be zero") ;
        }
       // With rowCount 3, positions 0 to 2 form the first row.
       return position < rowCount ;
    }

    public static  boolean isFirstColumn(int position,int rowCount){
        if (rowCount == 0) {
            throw new RuntimeException("rowCount could not be zero") ;
        }
        // With rowCount 3, positions 0, 3 and 6 start a row.
        return position % rowCount == 0;
    }

    public static boolean isLastColumn(int position , int rowCount){
        if (rowCount == 0) {
            throw new RuntimeException("rowCount could not be zero") ;
        }
        int lastColumnPosition = rowCount - 1 ;
        // With rowCount 3, 5 % 3 = 2, so position 5 is the last in its row.
        return position % rowCount == lastColumnPosition ;
    }
}
