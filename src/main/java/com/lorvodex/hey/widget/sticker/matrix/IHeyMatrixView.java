package com.lorvodex.hey.widget.sticker.matrix;

import android.graphics.Matrix;

/**
 * A sticker view placed on the editor by a matrix: the sticker group and its matrix wrapper set the
 * view's matrix, read it back and read the size (and start margin) of the view's content to pivot
 * scale and rotation on its centre.
 */
public interface IHeyMatrixView {
    Matrix getMMatrix();

    void setMatrix(Matrix matrix);

    int getMatrixViewWidth();

    int getMatrixViewHeight();

    int getMatrixViewStartMargin();
}
