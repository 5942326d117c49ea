// Stand-in for simplecropview's CropImageView (com.isseiaoki:simplecropview, not served): a working
// replacement. Shows a bitmap with a crop frame that can be moved (drag inside) and resized (drag a
// corner), keeps the frame to the ratio of the crop mode, rotates the image and gives the cropped
// bitmap.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode {
        FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270),
        ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private Bitmap mBitmap;
    private CropMode mCropMode = CropMode.FREE;
    private float mCustomRatioX = 1f, mCustomRatioY = 1f;
    /** Where the bitmap is drawn, and the crop frame, in view coordinates. */
    private final RectF mImageRect = new RectF();
    private final RectF mFrameRect = new RectF();
    private final Paint mOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mOverlayPath = new Path();
    private final float mHandleSize;
    private final float mMinFrameSize;
    private int mTouchArea = NONE;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes go only to ImageView. The library's own scv_ attributes, such as scv_crop_mode,
     * are not read here, so the mode stays FREE until setCropMode or setCustomRatio is called,
     * whatever the layout sets.
     */
    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        mHandleSize = 14 * density;
        mMinFrameSize = 48 * density;
        setScaleType(ScaleType.FIT_CENTER);
        mOverlayPaint.setColor(0xAA000000);
        mOverlayPath.setFillType(Path.FillType.EVEN_ODD);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mFrameRect.setEmpty();
        super.setImageBitmap(bm);
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    public void setCropMode(CropMode mode) {
        mCropMode = mode;
        mFrameRect.setEmpty();
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        mCustomRatioX = ratioX;
        mCustomRatioY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    public void rotateImage(RotateDegrees degrees) {
        if (mBitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
    }

    /** The part of the bitmap inside the frame (a circle on transparency in CIRCLE mode); null without an image. */
    public Bitmap getCroppedBitmap() {
        if (mBitmap == null || !layoutFrame()) return null;
        float scale = mBitmap.getWidth() / mImageRect.width();
        int left = Math.max(0, Math.round((mFrameRect.left - mImageRect.left) * scale));
        int top = Math.max(0, Math.round((mFrameRect.top - mImageRect.top) * scale));
        int width = Math.max(1, Math.min(mBitmap.getWidth() - left, Math.round(mFrameRect.width() * scale)));
        int height = Math.max(1, Math.min(mBitmap.getHeight() - top, Math.round(mFrameRect.height() * scale)));
        Bitmap cropped = Bitmap.createBitmap(mBitmap, left, top, width, height);
        if (mCropMode != CropMode.CIRCLE) return cropped;
        Bitmap circle = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return circle;
    }

    /** Width over height the frame keeps; 0 for none. */
    private float ratio() {
        switch (mCropMode) {
            case RATIO_4_3: return 4f / 3f;
            case RATIO_3_4: return 3f / 4f;
            case RATIO_16_9: return 16f / 9f;
            case RATIO_9_16: return 9f / 16f;
            case SQUARE: case CIRCLE: case CIRCLE_SQUARE: return 1f;
            case CUSTOM: return mCustomRatioX / mCustomRatioY;
            case FIT_IMAGE: return mImageRect.width() / mImageRect.height();
            default: return 0f;
        }
    }

    /** Finds where the image is drawn and, when there is no frame yet, lays out the largest one that fits. */
    private boolean layoutFrame() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return false;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        if (!rect.equals(mImageRect)) {
            mImageRect.set(rect);
            mFrameRect.setEmpty();
        }
        if (mImageRect.isEmpty()) return false;
        if (mFrameRect.isEmpty()) {
            float ratio = ratio();
            float w = mImageRect.width(), h = mImageRect.height();
            if (ratio > 0) {
                if (w / h > ratio) w = h * ratio; else h = w / ratio;
            }
            mFrameRect.set(mImageRect.centerX() - w / 2, mImageRect.centerY() - h / 2,
                    mImageRect.centerX() + w / 2, mImageRect.centerY() + h / 2);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || !layoutFrame()) return;
        boolean round = mCropMode == CropMode.CIRCLE || mCropMode == CropMode.CIRCLE_SQUARE;
        mOverlayPath.reset();
        mOverlayPath.addRect(mImageRect, Path.Direction.CW);
        if (round) mOverlayPath.addOval(mFrameRect, Path.Direction.CW);
        else mOverlayPath.addRect(mFrameRect, Path.Direction.CW);
        canvas.drawPath(mOverlayPath, mOverlayPaint);
        mFramePaint.setStyle(Paint.Style.STROKE);
        if (round) canvas.drawOval(mFrameRect, mFramePaint);
        else canvas.drawRect(mFrameRect, mFramePaint);
        mFramePaint.setStyle(Paint.Style.FILL);
        float r = mHandleSize / 2;
        canvas.drawCircle(mFrameRect.left, mFrameRect.top, r, mFramePaint);
        canvas.drawCircle(mFrameRect.right, mFrameRect.top, r, mFramePaint);
        canvas.drawCircle(mFrameRect.left, mFrameRect.bottom, r, mFramePaint);
        canvas.drawCircle(mFrameRect.right, mFrameRect.bottom, r, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || !layoutFrame()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchArea = touchArea(x, y);
                mLastX = x;
                mLastY = y;
                if (mTouchArea == NONE) return false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouchArea == MOVE) moveFrame(x - mLastX, y - mLastY);
                else if (mTouchArea != NONE) resizeFrame(x, y);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchArea = NONE;
                return true;
        }
        return false;
    }

    private int touchArea(float x, float y) {
        float reach = mHandleSize * 2;
        if (near(x, y, mFrameRect.left, mFrameRect.top, reach)) return LEFT_TOP;
        if (near(x, y, mFrameRect.right, mFrameRect.top, reach)) return RIGHT_TOP;
        if (near(x, y, mFrameRect.left, mFrameRect.bottom, reach)) return LEFT_BOTTOM;
        if (near(x, y, mFrameRect.right, mFrameRect.bottom, reach)) return RIGHT_BOTTOM;
        return mFrameRect.contains(x, y) ? MOVE : NONE;
    }

    private static boolean near(float x, float y, float px, float py, float reach) {
        return Math.abs(x - px) <= reach && Math.abs(y - py) <= reach;
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(mImageRect.left - mFrameRect.left, Math.min(mImageRect.right - mFrameRect.right, dx));
        dy = Math.max(mImageRect.top - mFrameRect.top, Math.min(mImageRect.bottom - mFrameRect.bottom, dy));
        mFrameRect.offset(dx, dy);
    }

    /** Moves the dragged corner to (x, y) within the image; the opposite corner stays put. */
    private void resizeFrame(float x, float y) {
        boolean right = mTouchArea == RIGHT_TOP || mTouchArea == RIGHT_BOTTOM;
        boolean bottom = mTouchArea == LEFT_BOTTOM || mTouchArea == RIGHT_BOTTOM;
        float ax = right ? mFrameRect.left : mFrameRect.right;
        float ay = bottom ? mFrameRect.top : mFrameRect.bottom;
        float maxW = right ? mImageRect.right - ax : ax - mImageRect.left;
        float maxH = bottom ? mImageRect.bottom - ay : ay - mImageRect.top;
        float w = Math.min(maxW, Math.max(Math.min(mMinFrameSize, maxW), right ? x - ax : ax - x));
        float h = Math.min(maxH, Math.max(Math.min(mMinFrameSize, maxH), bottom ? y - ay : ay - y));
        float ratio = ratio();
        if (ratio > 0) {
            w = Math.min(Math.max(w, h * ratio), Math.min(maxW, maxH * ratio));
            h = w / ratio;
        }
        mFrameRect.set(right ? ax : ax - w, bottom ? ay : ay - h, right ? ax + w : ax, bottom ? ay + h : ay);
    }
}
