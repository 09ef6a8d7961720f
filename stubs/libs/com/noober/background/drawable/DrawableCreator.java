// Stand-in for BackgroundLibrary (com.noober.background), not served by any registry: only the members this app calls.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds a real GradientDrawable from a solid colour or a linear/radial gradient and corner radius. */
public class DrawableCreator {
    public enum Gradient {
        Linear, Radial, Sweep
    }

    /**
     * Covers only a solid colour, a gradient and one corner radius for all corners, while the
     * library's Builder also offers strokes, per-corner radii and colours for pressed or other
     * states, which this stub lacks.
     */
    public static class Builder {
        private Integer solidColor;
        private Integer startColor;
        private Integer centerColor;
        private Integer endColor;
        private Gradient gradient = Gradient.Linear;
        private int angle;
        private Float centerX;
        private Float centerY;
        private Float gradientRadius;
        private Float cornersRadius;

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            this.startColor = startColor;
            this.centerColor = null;
            this.endColor = endColor;
            return this;
        }

        public Builder setGradientColor(int startColor, int centerColor, int endColor) {
            this.startColor = startColor;
            this.centerColor = centerColor;
            this.endColor = endColor;
            return this;
        }

        public Builder setGradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public Builder setGradientAngle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder setGradientCenterXY(float x, float y) {
            centerX = x;
            centerY = y;
            return this;
        }

        public Builder setGradientRadius(float radius) {
            gradientRadius = radius;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        /** Kotlin callers pass the px from SizeUtils.dp2px as an Int. */
        public Builder setCornersRadius(int radius) {
            return setCornersRadius((float) radius);
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            if (startColor != null && endColor != null) {
                drawable.setColors(centerColor != null ? new int[]{startColor, centerColor, endColor} : new int[]{startColor, endColor});
                switch (gradient) {
                    case Radial:
                        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                        break;
                    case Sweep:
                        drawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                        break;
                    default:
                        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        break;
                }
                drawable.setOrientation(orientation(angle));
                if (centerX != null) {
                    drawable.setGradientCenter(centerX, centerY);
                }
                if (gradientRadius != null) {
                    drawable.setGradientRadius(gradientRadius);
                }
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (cornersRadius != null) {
                drawable.setCornerRadius(cornersRadius);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360) {
                case 45:
                    return GradientDrawable.Orientation.BL_TR;
                case 90:
                    return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135:
                    return GradientDrawable.Orientation.BR_TL;
                case 180:
                    return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225:
                    return GradientDrawable.Orientation.TR_BL;
                case 270:
                    return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315:
                    return GradientDrawable.Orientation.TL_BR;
                default:
                    return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
