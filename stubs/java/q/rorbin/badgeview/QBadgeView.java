/*
 * Stand-in for BadgeView (q.rorbin.badgeview.QBadgeView): a red number / dot badge drawn over a
 * target view. Written for this project from its call sites; only the members the app uses.
 * (This package's R class is the project's own file and is not touched here.)
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A badge drawn over the view given to {@link #bindTarget(View)}.
 * <ul>
 * <li>Number 0 (the start value) draws nothing, a negative number draws a dot, a positive number
 * draws the number in a red pill ("99+" above 99).</li>
 * <li>The gravity places the badge inside the target's bounds (default {@code END | TOP}).</li>
 * <li>The badge lives in the overlay of the target's parent and follows the target's layout; the view
 * hierarchy, ids and layout rules of the target are left alone. {@code setVisibility(GONE)} hides it.</li>
 * <li>A target carries one badge: binding a new badge to a target removes the one bound before.</li>
 * </ul>
 */
public class QBadgeView extends View {

    /** The badge currently bound to each target. */
    private static final Map<View, QBadgeView> BADGES = new WeakHashMap<>();

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect area = new Rect();
    private final Rect badgeBounds = new Rect();
    private final RectF badgeRect = new RectF();
    private final float dotSize;
    private final float pillHeight;
    private final float pillPadding;

    private View target;
    private ViewGroup host;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;

    private final OnLayoutChangeListener followTarget =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> followTarget();

    private final OnAttachStateChangeListener attachWhenReady = new OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            followTarget();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    public QBadgeView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 8 * density;
        pillHeight = 16 * density;
        pillPadding = 4 * density;
        backgroundPaint.setColor(Color.parseColor("#E84E40"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    /** Draws this badge over {@code target} from now on (null unbinds it). */
    public QBadgeView bindTarget(View target) {
        unbind();
        if (target == null) {
            return this;
        }
        QBadgeView previous = BADGES.get(target);
        if (previous != null) {
            previous.unbind();
        }
        BADGES.put(target, this);
        this.target = target;
        target.addOnLayoutChangeListener(followTarget);
        target.addOnAttachStateChangeListener(attachWhenReady);
        followTarget();
        return this;
    }

    /** Where the badge sits inside the target, as {@link Gravity} flags. */
    public QBadgeView setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        invalidate();
        return this;
    }

    /** 0 hides the badge, a negative number shows a dot, a positive number shows the number. */
    public QBadgeView setBadgeNumber(int number) {
        badgeNumber = number;
        invalidate();
        return this;
    }

    private void unbind() {
        if (target != null) {
            target.removeOnLayoutChangeListener(followTarget);
            target.removeOnAttachStateChangeListener(attachWhenReady);
            if (BADGES.get(target) == this) {
                BADGES.remove(target);
            }
            target = null;
        }
        if (host != null) {
            host.getOverlay().remove(this);
            host = null;
        }
    }

    /** Puts the badge in the overlay of the target's parent, over the target's bounds. */
    private void followTarget() {
        if (target == null) {
            return;
        }
        if (target.getParent() != host) {
            if (host != null) {
                host.getOverlay().remove(this);
                host = null;
            }
            if (!(target.getParent() instanceof ViewGroup)) {
                return;
            }
            host = (ViewGroup) target.getParent();
            // Overlays of views that skip drawing are not drawn in software rendering.
            if (host.willNotDraw()) {
                host.setWillNotDraw(false);
            }
            host.getOverlay().add(this);
        }
        measure(MeasureSpec.makeMeasureSpec(target.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(target.getHeight(), MeasureSpec.EXACTLY));
        layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeNumber == 0 || target == null || target.getVisibility() != VISIBLE) {
            return;
        }
        String text = null;
        float width;
        float height;
        if (badgeNumber < 0) {
            width = dotSize;
            height = dotSize;
        } else {
            text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
            height = pillHeight;
            width = Math.max(height, textPaint.measureText(text) + 2 * pillPadding);
        }
        area.set(0, 0, getWidth(), getHeight());
        Gravity.apply(badgeGravity, Math.round(width), Math.round(height), area, badgeBounds,
                target.getLayoutDirection());
        badgeRect.set(badgeBounds);
        float radius = badgeRect.height() / 2f;
        canvas.drawRoundRect(badgeRect, radius, radius, backgroundPaint);
        if (text != null) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, badgeRect.centerX(), baseline, textPaint);
        }
    }
}
