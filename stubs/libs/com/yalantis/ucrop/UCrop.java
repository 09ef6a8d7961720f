// Stand-in for uCrop (com.yalantis.ucrop), not served by any registry: only the members this app calls.
// The crop screen is not rebuilt and declared nowhere. start() answers as that screen does when the user confirms the
// frame where it opens: the middle of the picture at the chosen ratio, scaled within the maximum size, written to the
// destination, and handed back to the caller's onActivityResult (RESULT_OK with the output extras, or the screen's
// error result 96 when the picture cannot be read). A picture on the web is fetched as the app's requests are (see
// remote()).
// The result readers take a result intent in the library's own extras.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.Arrays;

public class UCrop {
    public static final int REQUEST_CROP = 69;

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";

    private final Bundle mCropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        mCropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        mCropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        mCropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";

    /** The crop, confirmed as it opens; the result goes to the activity's onActivityResult. */
    public void start(Activity activity, int requestCode) {
        // Unlike the library, which opens its crop activity with startActivityForResult, no screen
        // is shown here; onActivityResult is protected in Activity, so it is found by reflection
        // on Activity, and invoke still runs the caller's override.
        crop(activity, (code, data) -> {
            try {
                java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(activity, requestCode, code, data);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The crop, confirmed as it opens; the result goes to the fragment's onActivityResult. */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        crop(context, (code, data) -> fragment.onActivityResult(requestCode, code, data));
    }

    private interface Answer {
        void deliver(int resultCode, Intent data);
    }

    private void crop(Context context, Answer answer) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            int code;
            Intent data = new Intent();
            try {
                Uri input = mCropOptionsBundle.getParcelable(EXTRA_INPUT_URI);
                Uri output = mCropOptionsBundle.getParcelable(EXTRA_OUTPUT_URI);
                android.graphics.Bitmap picture;
                try (java.io.InputStream in = "http".equals(input.getScheme()) || "https".equals(input.getScheme())
                        ? remote(input).openStream() : app.getContentResolver().openInputStream(input)) {
                    picture = android.graphics.BitmapFactory.decodeStream(in);
                }
                if (picture == null) throw new java.io.IOException("The picture cannot be read: " + input);
                float rx = mCropOptionsBundle.getFloat(Options.EXTRA_ASPECT_RATIO_X, 0), ry = mCropOptionsBundle.getFloat(Options.EXTRA_ASPECT_RATIO_Y, 0);
                int w = picture.getWidth(), h = picture.getHeight();
                if (rx > 0 && ry > 0) {
                    if (w * ry > h * rx) w = Math.max(1, Math.round(h * rx / ry));
                    else h = Math.max(1, Math.round(w * ry / rx));
                }
                android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(picture, (picture.getWidth() - w) / 2, (picture.getHeight() - h) / 2, w, h);
                int maxX = mCropOptionsBundle.getInt(Options.EXTRA_MAX_SIZE_X, 0), maxY = mCropOptionsBundle.getInt(Options.EXTRA_MAX_SIZE_Y, 0);
                if (maxX > 0 && maxY > 0 && (w > maxX || h > maxY)) {
                    float scale = Math.min(maxX / (float) w, maxY / (float) h);
                    frame = android.graphics.Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
                }
                try (java.io.OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    boolean png = String.valueOf(output.getLastPathSegment()).toLowerCase().endsWith(".png");
                    frame.compress(png ? android.graphics.Bitmap.CompressFormat.PNG : android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
                }
                data.putExtra(EXTRA_OUTPUT_URI, output)
                        .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, frame.getWidth() / (float) frame.getHeight())
                        .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, frame.getWidth())
                        .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, frame.getHeight());
                code = Activity.RESULT_OK;
            } catch (Exception e) {
                data.putExtra(EXTRA_ERROR, e);
                code = RESULT_ERROR;
            }
            int resultCode = code;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> answer.deliver(resultCode, data));
        }, "uCrop").start();
    }

    /**
     * A picture on the web, downloaded as the crop screen does; with the setting "instabio.backend" (the app's one
     * setting), from that host with the picture's host as the first path segment, as the app's own requests go.
     */
    private static java.net.URL remote(Uri input) throws java.io.IOException {
        String backend = System.getProperty("instabio.backend");
        if (backend == null || backend.isEmpty() || backend.contains("://" + input.getHost())) return new java.net.URL(input.toString());
        return new java.net.URL(backend.replaceAll("/+$", "") + "/" + input.getHost() + input.getEncodedPath()
                + (input.getEncodedQuery() == null ? "" : "?" + input.getEncodedQuery()));
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static int getOutputImageWidth(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_IMAGE_WIDTH, -1);
    }

    public static int getOutputImageHeight(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, -1);
    }

    public static float getOutputCropAspectRatio(Intent intent) {
        return intent.getFloatExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, 0f);
    }

    /** The crop screen's settings, kept in a bundle as the library does. */
    public static class Options {
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = EXTRA_PREFIX + ".HideBottomControls";
        public static final String EXTRA_STATUS_BAR_COLOR = EXTRA_PREFIX + ".StatusBarColor";
        public static final String EXTRA_TOOL_BAR_COLOR = EXTRA_PREFIX + ".ToolbarColor";
        public static final String EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = EXTRA_PREFIX + ".UcropToolbarWidgetColor";
        public static final String EXTRA_FREE_STYLE_CROP = EXTRA_PREFIX + ".FreeStyleCrop";
        public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
        public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
        public static final String EXTRA_MAX_SIZE_X = EXTRA_PREFIX + ".MaxSizeX";
        public static final String EXTRA_MAX_SIZE_Y = EXTRA_PREFIX + ".MaxSizeY";
        public static final String EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT = EXTRA_PREFIX + ".AspectRatioSelectedByDefault";
        public static final String EXTRA_ASPECT_RATIO_OPTIONS = EXTRA_PREFIX + ".AspectRatioOptions";

        private final Bundle mOptionBundle = new Bundle();
        private final ArrayList<AspectRatio> mAspectRatioOptions = new ArrayList<>();

        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setStatusBarColor(int color) {
            mOptionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            mOptionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            mOptionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            mOptionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        public void withAspectRatio(float x, float y) {
            mOptionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            mOptionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void withMaxResultSize(int width, int height) {
            mOptionBundle.putInt(EXTRA_MAX_SIZE_X, width);
            mOptionBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        }

        /** selectedByDefault: the index of the ratio chosen at first. */
        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatio) {
            if (selectedByDefault >= aspectRatio.length) {
                throw new IllegalArgumentException(String.format("Index [selectedByDefault = %d] (0-based) cannot be higher or equal than aspect ratio options count [count = %d].",
                        selectedByDefault, aspectRatio.length));
            }
            mOptionBundle.putInt(EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, selectedByDefault);
            mAspectRatioOptions.clear();
            // The library puts this list into the option bundle as parcelables; here it stays in
            // this field, so withOptions does not carry it into the crop.
            mAspectRatioOptions.addAll(Arrays.asList(aspectRatio));
        }

        public ArrayList<AspectRatio> getAspectRatioOptions() {
            return mAspectRatioOptions;
        }
    }
}
