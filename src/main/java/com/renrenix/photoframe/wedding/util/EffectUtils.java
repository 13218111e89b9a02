/*
 * Builds Android color filters that rotate image hue: the float overload starts from a fresh
 * ColorMatrix, has the two-argument overload append a rotation computed from the clamped angle,
 * and wraps the result in a ColorMatrixColorFilter.
 */
package com.renrenix.photoframe.wedding.util;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class EffectUtils {

    public static ColorFilter adjustHue(float degrees) {
        // A new ColorMatrix is the identity, so zero degrees yields a filter that leaves colors
        // unchanged.
        ColorMatrix colorMatrix = new ColorMatrix();
        adjustHue(colorMatrix, degrees);
        return new ColorMatrixColorFilter(colorMatrix);
    }

    // Rotates the hue by the given angle in degrees, clamped to [-180, 180].
    public static void adjustHue(ColorMatrix colorMatrix, float degrees) {
        // Out-of-range angles clamp rather than wrap: 270 becomes 180, giving radians near pi, cos
        // -1 and sin near 0.
        float radians = 3.141593f * (cleanValue(degrees, 180.0f) / 180.0f);
        // Zero skips the concat entirely, leaving the caller's matrix untouched.
        if (radians != 0.0f) {
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            // postConcat applies this rotation after whatever the matrix already holds; the alpha
            // row and offset column stay identity, so only RGB mixes.
            colorMatrix.postConcat(new ColorMatrix(new float[]{(cos * 0.787f) + 0.213f + (sin * -0.213f), ((-0.715f) * cos) + 0.715f + (sin * -0.715f), ((-0.072f) * cos) + 0.072f + (sin * 0.928f), 0.0f, 0.0f, (cos * -0.213f) + 0.213f + (sin * 0.143f), (0.28500003f * cos) + 0.715f + (sin * 0.14f), ((-0.072f) * cos) + 0.072f + (sin * -0.283f), 0.0f, 0.0f, (cos * -0.213f) + 0.213f + (sin * -0.787f), ((-0.715f) * cos) + 0.715f + (sin * 0.715f), ((cos * 0.928f) + 0.072f) + (0.072f * sin), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
        }
    }

    /**
     * Clamps value into [-max, max]; max must not be negative.
     */
    protected static float cleanValue(float value, float max) {
        // With max 180, -200 clamps to -180 and 90 passes through unchanged.
        return Math.min(max, Math.max(-max, value));
    }
}
