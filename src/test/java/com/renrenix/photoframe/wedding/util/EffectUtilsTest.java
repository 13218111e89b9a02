/*
 * Robolectric tests for the hue-rotation color matrices from EffectUtils.adjustHue, both the
 * filter it returns and the in-place form applied to a caller's matrix; expected values are 3x3
 * RGB blocks widened by rgb into 4x5 arrays.
 */
package com.renrenix.photoframe.wedding.util;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectUtilsTest {

    private static float[] filter(float degrees) {
        ColorMatrix read = new ColorMatrix();
        ((ColorMatrixColorFilter) EffectUtils.adjustHue(degrees)).getColorMatrix(read);
        return read.getArray();
    }

    private static float[] rgb(float... m) {
        float[] r = new ColorMatrix().getArray();
        // Maps the row-major 3x3 index to the 4x5 layout, e.g. i=5 gives row 1, column 2, index 7;
        // alpha and offsets stay identity.
        for (int i = 0; i < 9; i++) r[i / 3 * 5 + i % 3] = m[i];
        return r;
    }

    private static final float[] HALF_TURN = rgb(-.574f, 1.43f, .144f, .426f, .43f, .144f, .426f, 1.43f, -.856f);

    @Test
    public void filterRotatesHue() {
        assertArrayEquals(rgb(0, 0, 1, .356f, .855f, -.211f, -.574f, 1.43f, .144f), filter(90), 1e-4f);
    }

    @Test
    public void rotationIsAppliedAfterCallersMatrix() {
        ColorMatrix m = new ColorMatrix(), expected = new ColorMatrix(HALF_TURN);
        m.setScale(.5f, 1, 2, 1);
        // preConcat makes expected HALF_TURN times the scale, so the scale acts first.
        expected.preConcat(m);
        EffectUtils.adjustHue(m, 180);
        assertArrayEquals(expected.getArray(), m.getArray(), 1e-4f);
    }

    @Test
    public void zeroLeavesMatrixAndAnglesClampToHalfTurn() {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(.3f);
        float[] before = m.getArray().clone();
        EffectUtils.adjustHue(m, 0);
        assertArrayEquals(before, m.getArray(), 0);
        // 270 and -400 both match the half-turn, since clamping to 180 or -180 gives the same
        // matrix.
        assertArrayEquals(HALF_TURN, filter(270), 1e-4f);
        assertArrayEquals(HALF_TURN, filter(-400), 1e-4f);
    }
}
