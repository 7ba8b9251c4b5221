/*
 * Shows a bitmap fitted and rotated inside the view, lets the user place a crop frame over it, and
 * cuts the frame's area out of a decoded source picture. layoutImage is the hub: on size,
 * rotation, mode and bitmap changes it recomputes imageRect, the drawing matrix and, when asked, a
 * fresh centred frameRect that keeps the mode's ratio. Touches move or resize frameRect but keep
 * it inside imageRect. cropFrom maps the frame from view units to pixels of the rotated picture by
 * the ratio of its size to imageRect's.
 */
package com.ixronia.rte.toolbar.common.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import crop.CropShape;

/**
 * The editor's crop view: shows a picture fitted in the view, turned by its rotation, with a crop
 * frame of the chosen shape over it that the user moves (drag inside) and resizes (drag a corner).
 * Pictures load on executor (DispatchTask) and arrive through setImageBitmap on the main thread;
 * cropAsSingle crops the full-size source picture to the frame, at most outputMaxWidth x
 * outputMaxHeight; isCropping is set while a crop runs.
 */
public class CropImageView extends ImageView {
    /** Largest side a source picture is decoded at for cropping. */
    public static final int MAX_DECODE_SIZE = 2048;

    /**
     * One worker thread, so queued tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    public final AtomicBoolean isCropping = new AtomicBoolean(false);
    public Uri sourceUri;
    public RectF initialFrameRect;
    /**
     * setImageBitmap copies this into angle, so it must be set before the bitmap arrives.
     */
    public int exifRotation;
    /**
     * Output limits; 0 or less means no limit on that side.
     */
    public int outputMaxWidth;
    public int outputMaxHeight;
    public float initialFrameScale = 1f;
    /**
     * A mode with ratioX above 0 fixes the frame's aspect at ratioX:ratioY; otherwise the frame is
     * free.
     */
    public CropShape cropMode = CropShape.FREE;
    /** Rotation of the shown picture in degrees: 0, 90, 180 or 270. */
    public int angle;
    public Bitmap bitmap;
    /** Where the (rotated) picture is drawn, and the crop frame, in view coordinates. */
    public final RectF imageRect = new RectF();
    public final RectF frameRect = new RectF();

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix drawMatrix = new Matrix();
    private final Path overlayPath = new Path();
    /**
     * Corner being dragged, numbered as in cornerAt, or -1 when the whole frame moves or nothing
     * is dragged.
     */
    private int dragCorner = -1;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        overlayPaint.setColor(0xAA1C1C1C);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The frame's first size as a part of the picture; a value outside 0.01..1 gives 1. */
    public void setInitialFrameScale(float scale) {
        // E.g. 0.8 starts the frame at 80% of its largest fitting size; 0 or 1.5 give 1.
        initialFrameScale = scale < 0.01f || scale > 1f ? 1f : scale;
    }

    public void setCropMode(CropShape mode) {
        cropMode = mode;
        layoutImage(true);
    }

    /**
     * Turns the picture by a step: 1 = 90, 2 = 180, 3 = 270 degrees clockwise, 4 = 90, 5 = 180,
     * 6 = 270 degrees anticlockwise. The frame starts anew.
     */
    public void rotate(int step) {
        // Example: angle 90 and step 5 give -180, and ((90 - 180) % 360 + 360) % 360 = 270; the
        // double modulo keeps negative sums in 0..359.
        int degrees = step <= 3 ? 90 * step : -90 * (step - 3);
        angle = ((angle + degrees) % 360 + 360) % 360;
        layoutImage(true);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new bitmap resets the turn to the EXIF one, discarding earlier rotate calls.
        this.angle = exifRotation;
        layoutImage(true);
    }

    /** Reads the EXIF orientation of the source picture, so it shows upright. */
    public static void applyExifRotation(CropImageView view, Uri uri) {
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Orientations other than the three plain turns, such as mirrored ones, count as 0.
            view.exifRotation = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (Exception e) {
            // Any exception, including one from an unreadable stream, leaves the picture unturned.
            view.exifRotation = 0;
        }
    }

    /** Decodes the picture at uri for showing, no larger than the view's longer side (or the screen's). */
    public static Bitmap decodeBitmap(CropImageView view, Uri uri) throws IOException {
        // Before layout the view measures 0 x 0, so the screen's longer side is used instead.
        int side = Math.max(view.getWidth(), view.getHeight());
        if (side <= 0) {
            side = Math.max(view.getResources().getDisplayMetrics().widthPixels, view.getResources().getDisplayMetrics().heightPixels);
        }
        return decode(view.getContext(), uri, side);
    }

    public static Bitmap decode(Context context, Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        // The sample doubles while one more halving would still leave a side of at least maxSide,
        // so the decoded longer side ends under twice maxSide: 8000 x 6000 with 2048 gives 2 (4000
        // x 3000), while 4000 x 3000 stays at 1.
        while (bounds.outWidth / (sample * 2) >= maxSide || bounds.outHeight / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            // A stream BitmapFactory cannot read gives null, which is turned into an IOException
            // for the caller.
            if (decoded == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return decoded;
        }
    }

    /** Crops the source picture at uri (full size, turned like the shown one) to the frame. */
    public Bitmap cropFromUri(Uri uri) throws IOException {
        // With MAX_DECODE_SIZE the crop works on a fresh decode whose longer side is under 4096
        // px, not on the shown bitmap.
        return cropFrom(decode(getContext(), uri, MAX_DECODE_SIZE));
    }

    public Bitmap cropFrom(Bitmap source) {
        Matrix rotation = new Matrix();
        rotation.postRotate(angle);
        // Angle 0 uses the source as is; other angles build a copy turned the same way as the
        // picture on screen.
        Bitmap turned = angle == 0 ? source : Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), rotation, true);
        // Pixels per view unit: a turned picture 2160 px wide shown 540 wide gives 4, so a frame
        // starting 70 units right of imageRect.left starts at pixel 280.
        float scaleX = turned.getWidth() / imageRect.width();
        float scaleY = turned.getHeight() / imageRect.height();
        Rect area = new Rect(
                Math.max(0, Math.round((frameRect.left - imageRect.left) * scaleX)),
                Math.max(0, Math.round((frameRect.top - imageRect.top) * scaleY)),
                Math.min(turned.getWidth(), Math.round((frameRect.right - imageRect.left) * scaleX)),
                Math.min(turned.getHeight(), Math.round((frameRect.bottom - imageRect.top) * scaleY)));
        // A frame that maps to nothing inside the picture falls back to the whole picture.
        if (area.width() <= 0 || area.height() <= 0) {
            area.set(0, 0, turned.getWidth(), turned.getHeight());
        }
        float scale = 1f;
        // Scale fits the width first, then the already scaled height: a 2000 x 1000 area with
        // limits 800 x 300 gets 0.4 (800 x 400), then 0.3, giving 600 x 300.
        if (outputMaxWidth > 0 && area.width() * scale > outputMaxWidth) {
            scale = outputMaxWidth / (float) area.width();
        }
        if (outputMaxHeight > 0 && area.height() * scale > outputMaxHeight) {
            scale = outputMaxHeight / (float) area.height();
        }
        int width = Math.max(1, Math.round(area.width() * scale));
        int height = Math.max(1, Math.round(area.height() * scale));
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Matrix matrix = new Matrix();
        // Translate before scale: the area's top-left lands at the output's origin and the rest
        // shrinks with it.
        matrix.setTranslate(-area.left, -area.top);
        matrix.postScale(scale, scale);
        if (cropMode == CropShape.CIRCLE) {
            // The shader paints the picture only inside the oval; output pixels outside it are
            // left untouched.
            BitmapShader shader = new BitmapShader(turned, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            canvas.drawOval(new RectF(0, 0, width, height), paint);
        } else {
            canvas.drawBitmap(turned, matrix, paint);
        }
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change refits the picture and starts a new frame, dropping the user's placement.
        layoutImage(true);
    }

    /** Fits the turned picture in the view and, if asked, puts a new frame on it. */
    public void layoutImage(boolean resetFrame) {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a picture or room, imageRect and the matrix keep their old values and only a
        // redraw is asked.
        if (bitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            invalidate();
            return;
        }
        // Turns of 90 or 270 swap the sides: a 400 x 300 bitmap at 90 in a 540 x 540 area counts
        // as 300 x 400, scale min(1.8, 1.35) = 1.35, giving 405 x 540 offset 67.5 px from the left
        // padding.
        boolean sideways = angle % 180 != 0;
        float width = sideways ? bitmap.getHeight() : bitmap.getWidth();
        float height = sideways ? bitmap.getWidth() : bitmap.getHeight();
        float scale = Math.min(viewWidth / width, viewHeight / height);
        float left = getPaddingLeft() + (viewWidth - width * scale) / 2f;
        float top = getPaddingTop() + (viewHeight - height * scale) / 2f;
        imageRect.set(left, top, left + width * scale, top + height * scale);
        drawMatrix.reset();
        // Order matters: centre the bitmap on the origin, turn it there, scale, then move it to
        // imageRect's centre, so it turns about its own centre.
        drawMatrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        drawMatrix.postRotate(angle);
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(imageRect.centerX(), imageRect.centerY());
        if (resetFrame) {
            float frameWidth = imageRect.width();
            float frameHeight = imageRect.height();
            if (cropMode.ratioX > 0) {
                // Example: ratio 16:9 on a 405 x 540 picture; 0.75 is below 1.78, so the width
                // stays 405 and the height becomes about 228.
                float ratio = cropMode.ratioX / (float) cropMode.ratioY;
                if (frameWidth / frameHeight > ratio) {
                    frameWidth = frameHeight * ratio;
                } else {
                    frameHeight = frameWidth / ratio;
                }
            }
            // Both sides shrink by the same factor, so the ratio holds and the frame stays
            // centred.
            frameWidth *= initialFrameScale;
            frameHeight *= initialFrameScale;
            frameRect.set(imageRect.centerX() - frameWidth / 2f, imageRect.centerY() - frameHeight / 2f,
                    imageRect.centerX() + frameWidth / 2f, imageRect.centerY() + frameHeight / 2f);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
        overlayPath.reset();
        // Outer rectangle clockwise and frame counter-clockwise: under the path's default winding
        // fill they cancel inside the frame, so only the area around it is shaded.
        overlayPath.addRect(imageRect, Path.Direction.CW);
        if (cropMode == CropShape.CIRCLE) {
            overlayPath.addOval(frameRect, Path.Direction.CCW);
        } else {
            overlayPath.addRect(frameRect, Path.Direction.CCW);
        }
        canvas.drawPath(overlayPath, overlayPaint);
        if (cropMode == CropShape.CIRCLE) {
            canvas.drawOval(frameRect, framePaint);
        } else {
            canvas.drawRect(frameRect, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = cornerAt(x, y);
                // A down away from the frame and its corners returns false, so the rest of that
                // gesture is not delivered here.
                dragging = dragCorner >= 0 || frameRect.contains(x, y);
                lastX = x;
                lastY = y;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    if (dragCorner >= 0) {
                        resizeFrame(dragCorner, x, y);
                    } else {
                        moveFrame(x - lastX, y - lastY);
                    }
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return dragging;
            default:
                dragging = false;
                dragCorner = -1;
                return true;
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int cornerAt(float x, float y) {
        // Corners are tested in order 0 to 3 within 24 dp each way, so on a small frame the first
        // matching corner wins.
        float reach = 24 * getResources().getDisplayMetrics().density;
        float[][] corners = {{frameRect.left, frameRect.top}, {frameRect.right, frameRect.top},
                {frameRect.right, frameRect.bottom}, {frameRect.left, frameRect.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) <= reach && Math.abs(y - corners[i][1]) <= reach) {
                return i;
            }
        }
        return -1;
    }

    private void moveFrame(float dx, float dy) {
        // dx stays between the gaps to the picture's left and right edges: frame left 50 and
        // picture left 30 allow at most 20 units leftwards.
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /** Moves one corner, keeping the opposite one, the shape's ratio and a minimum size. */
    private void resizeFrame(int corner, float x, float y) {
        float min = 48 * getResources().getDisplayMetrics().density;
        // The corner diagonally opposite the dragged one stays put: dragging corner 0 keeps the
        // right and bottom edges.
        float fixedX = corner == 0 || corner == 3 ? frameRect.right : frameRect.left;
        float fixedY = corner == 0 || corner == 1 ? frameRect.bottom : frameRect.top;
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        // Distances are absolute, and the frame is always laid out on the dragged corner's side of
        // the fixed one, so dragging past it does not flip the frame.
        float width = Math.max(min, Math.abs(x - fixedX));
        float height = Math.max(min, Math.abs(y - fixedY));
        if (cropMode.ratioX > 0) {
            float ratio = cropMode.ratioX / (float) cropMode.ratioY;
            // With a fixed ratio the height follows the width, then is capped by the vertical room
            // from the fixed edge: ratio 1, width 200 and 150 of room give 150 x 150.
            height = width / ratio;
            float roomY = corner == 0 || corner == 1 ? fixedY - imageRect.top : imageRect.bottom - fixedY;
            if (height > roomY) {
                height = roomY;
                width = height * ratio;
            }
        }
        float left = corner == 0 || corner == 3 ? fixedX - width : fixedX;
        float top = corner == 0 || corner == 1 ? fixedY - height : fixedY;
        frameRect.set(Math.max(imageRect.left, left), Math.max(imageRect.top, top),
                Math.min(imageRect.right, left + width), Math.min(imageRect.bottom, top + height));
    }
}
