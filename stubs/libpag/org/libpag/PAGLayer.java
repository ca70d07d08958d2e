// Stand-in for libpag's PAGLayer (libpag's native renderer cannot load on a JVM): written from the project's calls.
package org.libpag;

import android.graphics.Matrix;

/** A layer of a composition; keeps the matrix it is given. */
public class PAGLayer {
    private final Matrix matrix = new Matrix();

    public Matrix matrix() {
        return new Matrix(matrix);
    }

    public void setMatrix(Matrix value) {
        matrix.set(value);
    }
}
