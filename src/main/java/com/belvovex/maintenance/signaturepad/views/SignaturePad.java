/*
 * Custom view that records finger strokes as a list of Paths and draws them with one shared
 * round-capped black Paint. onTouchEvent starts a Path on down, extends it on move with quadratic
 * curves through the midpoints of successive points, and ends it with a straight segment on up.
 * onDraw and getSignatureBitmap both render the same list through drawPaths, so the screen and the
 * exported image show the same strokes. clear empties the list and redraws.
 */
package com.belvovex.maintenance.signaturepad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 手写签名板：手指划过的轨迹画成黑色线条，可清空，可取出签名图片（白底）
 */
public class SignaturePad extends View {
    /**
     * Stroke width in dp.
     */
    private static final float STROKE_WIDTH_DP = 3f;

    /**
     * Shared by on-screen drawing and export. The width scales from dp by display density: 3 dp at
     * density 2 gives 6 px.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 已画的笔画，每次按下到抬起是一条 Path
     */
    private final ArrayList<Path> paths = new ArrayList<>();
    /**
     * The stroke in progress, also held in paths. It is null between strokes, and that makes stray
     * move or up events get declined.
     */
    private Path current;
    /**
     * Last touch point, used as the control point of the next curve segment.
     */
    private float lastX;
    private float lastY;

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    /**
     * 清空签名
     */
    public void clear() {
        paths.clear();
        // Clearing current means a move that arrives after clear cannot extend a path that has
        // left the list.
        current = null;
        invalidate();
    }

    /**
     * The signature as drawn, at the view's size, black strokes on white. A pad that was never
     * laid out gives a 1x1 white bitmap.
     */
    public Bitmap getSignatureBitmap() {
        // createBitmap throws on a zero width or height, and before layout both are 0, so each
        // side is raised to at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first, because a new ARGB_8888 bitmap starts fully transparent.
        canvas.drawColor(Color.WHITE);
        drawPaths(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPaths(canvas);
    }

    private void drawPaths(Canvas canvas) {
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Not consuming the event leaves the gesture to the views around this one.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 签名时不让外层（对话框、滚动布局）抢走触摸事件
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                current = new Path();
                current.moveTo(x, y);
                // 只点一下也留下一个点
                current.lineTo(x + 0.1f, y);
                // Added on down, so a stroke shows while it is still being drawn.
                paths.add(current);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    // No active stroke, for example after cancel or clear, so the event is
                    // declined.
                    return false;
                }
                // One MOVE can batch several samples. Replaying the historical ones first keeps a
                // fast stroke from becoming a straight chord between two far points.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    moveTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                moveTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (current == null) {
                    return false;
                }
                // The curves end at midpoints, so this straight segment carries the stroke on to
                // where the finger lifted.
                current.lineTo(x, y);
                current = null;
                // Reports the finished stroke as a click to any click listener and to
                // accessibility.
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke stays in paths; only tracking stops.
                current = null;
                break;
            default:
                return false;
        }
        // Redraws after every event that was handled.
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 用上一点和这一点的中点做二次曲线，线条更平滑
     */
    private void moveTo(float x, float y) {
        // Example: with the last point at (0,0) and the new point at (10,4), this adds a curve
        // with control (0,0) that ends at (5,2). The next sample continues from (5,2).
        current.quadTo(lastX, lastY, (lastX + x) / 2f, (lastY + y) / 2f);
        lastX = x;
        lastY = y;
    }
}
