/*
 * Stand-in for SmartRefreshLayout 1.x: MaterialHeader (com.scwang.smartrefresh.header), reduced to a
 * circular progress ring. Written for this project from its call sites.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A header that draws a progress ring, centred, in a 56dp high strip.
 */
public class MaterialHeader extends View implements RefreshHeader {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final float density;

    public MaterialHeader(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.parseColor("#2196F3"));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 10 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Draws one fixed three-quarter arc with no animation, unlike the library's
        // MaterialHeader, which shows a spinning Material progress circle.
        canvas.drawArc(ring, -90, 270, false, ringPaint);
    }
}
