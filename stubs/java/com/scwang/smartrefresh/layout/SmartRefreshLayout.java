/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
 * pull-to-refresh / load-more container for one scrolling child. Written for this project from its
 * call sites; only the members the app uses.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A FrameLayout-like container for one child, normally a RecyclerView.
 * <ul>
 * <li>A downward drag (more than the touch slop) that starts while the child is at its top calls
 * {@link OnRefreshLoadMoreListener#onRefresh} when the finger lifts.</li>
 * <li>Scrolling a RecyclerView child to its end calls {@link OnRefreshLoadMoreListener#onLoadMore},
 * as does an upward drag that starts at the end of the child (for content that does not fill the
 * layout only when {@link #setEnableLoadMoreWhenContentNotFull} is true).</li>
 * <li>Load more needs load more enabled, no "no more data" mark, and no refresh or load more running.
 * A refresh is not started while one is running.</li>
 * <li>The header (shown while refreshing) and the footer (shown while loading more) come from the
 * static default creators, called once per layout; they are drawn over the child, in the overlay,
 * so the child stays this layout's only child.</li>
 * </ul>
 * Touches are observed, never taken from the child, so a gesture dispatched to the RecyclerView
 * itself is seen too.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator defaultHeaderCreator;
    private static DefaultRefreshFooterCreator defaultFooterCreator;

    private final int touchSlop;
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private OnRefreshLoadMoreListener listener;

    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    /** Gesture state: the y of the down event and what the content allowed at that moment. */
    private boolean tracking;
    private float downY;
    private boolean downAtTop;
    private boolean downAtEnd;

    private RecyclerView scrollTarget;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // At the end after a downward scroll, or at the end of content longer than the view.
            if (!recyclerView.canScrollVertically(1)
                    && (dy > 0 || recyclerView.canScrollVertically(-1))) {
                startLoadMore();
            }
        }
    };

    private final RecyclerView.OnItemTouchListener touchObserver =
            new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    observeTouch(e);
                    return false;
                }
            };

    private final Runnable hideFooter = () -> {
        if (refreshFooter != null && !loading) {
            refreshFooter.getView().setVisibility(View.GONE);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header and footer live in the overlay, which is drawn even in software rendering
        // only when this view draws itself.
        setWillNotDraw(false);
        refreshHeader = defaultHeaderCreator != null
                ? defaultHeaderCreator.createRefreshHeader(context, this)
                : new MaterialHeader(context);
        refreshFooter = defaultFooterCreator != null
                ? defaultFooterCreator.createRefreshFooter(context, this)
                : new ClassicsFooter(context);
        if (refreshHeader != null) {
            addDecoration(refreshHeader.getView());
        }
        if (refreshFooter != null) {
            addDecoration(refreshFooter.getView());
        }
    }

    /** Sets the factory for the header of every SmartRefreshLayout created afterwards. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    /** Sets the factory for the footer of every SmartRefreshLayout created afterwards. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        defaultFooterCreator = creator;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    /** Ends a refresh and hides the header. The data was reloaded, so load more is possible again. */
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        noMoreData = false;
        if (refreshHeader != null) {
            refreshHeader.getView().setVisibility(View.GONE);
        }
        return this;
    }

    /** Ends a load more; later scrolls to the end load more again. */
    public SmartRefreshLayout finishLoadMore() {
        endLoading(false);
        return this;
    }

    /** Ends a load more and marks the end of the data: no further load more until a refresh. */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        endLoading(true);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A RecyclerView child reports its own touches (see touchObserver).
        if (scrollTarget == null) {
            observeTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (scrollTarget == null && child instanceof RecyclerView) {
            attachScrollTarget((RecyclerView) child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == scrollTarget) {
            detachScrollTarget();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findScrollTarget();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findScrollTarget();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideFooter);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutDecorations();
    }

    private void addDecoration(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(View.GONE);
        getOverlay().add(view);
    }

    /** Header at the top, footer at the bottom, full width. Overlay views are laid out by hand. */
    private void layoutDecorations() {
        int width = getWidth();
        int height = getHeight();
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        if (refreshHeader != null) {
            View header = refreshHeader.getView();
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, width, header.getMeasuredHeight());
        }
        if (refreshFooter != null) {
            View footer = refreshFooter.getView();
            footer.measure(widthSpec, heightSpec);
            footer.layout(0, height - footer.getMeasuredHeight(), width, height);
        }
    }

    private void findScrollTarget() {
        if (scrollTarget == null) {
            RecyclerView found = findRecyclerView(this);
            if (found != null) {
                attachScrollTarget(found);
            }
        }
    }

    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView nested = findRecyclerView((ViewGroup) child);
                if (nested != null) {
                    return nested;
                }
            }
        }
        return null;
    }

    private void attachScrollTarget(RecyclerView recyclerView) {
        scrollTarget = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addOnItemTouchListener(touchObserver);
    }

    private void detachScrollTarget() {
        scrollTarget.removeOnScrollListener(scrollListener);
        scrollTarget.removeOnItemTouchListener(touchObserver);
        scrollTarget = null;
        tracking = false;
    }

    private View content() {
        if (scrollTarget != null) {
            return scrollTarget;
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void observeTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                View content = content();
                tracking = true;
                downY = event.getY();
                downAtTop = content == null || !content.canScrollVertically(-1);
                downAtEnd = content == null || !content.canScrollVertically(1);
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (!tracking) {
                    break;
                }
                tracking = false;
                float dy = event.getY() - downY;
                View content = content();
                if (dy > touchSlop && downAtTop) {
                    startRefresh();
                } else if (dy < -touchSlop && downAtEnd && content != null
                        && !content.canScrollVertically(1)
                        && (content.canScrollVertically(-1) || enableLoadMoreWhenContentNotFull)) {
                    startLoadMore();
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
    }

    private void startRefresh() {
        if (refreshing || listener == null) {
            return;
        }
        refreshing = true;
        noMoreData = false;
        // A refresh replaces the data, so a load more still running is dropped.
        loading = false;
        removeCallbacks(hideFooter);
        if (refreshFooter != null) {
            refreshFooter.getView().setVisibility(View.GONE);
        }
        if (refreshHeader != null) {
            refreshHeader.getView().setVisibility(View.VISIBLE);
        }
        layoutDecorations();
        listener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || loading || refreshing || listener == null) {
            return;
        }
        loading = true;
        removeCallbacks(hideFooter);
        if (refreshFooter != null) {
            refreshFooter.onLoadingStarted();
            refreshFooter.getView().setVisibility(View.VISIBLE);
        }
        layoutDecorations();
        listener.onLoadMore(this);
    }

    private void endLoading(boolean reachedEnd) {
        boolean wasLoading = loading;
        loading = false;
        removeCallbacks(hideFooter);
        if (refreshFooter == null) {
            return;
        }
        if (!wasLoading) {
            refreshFooter.getView().setVisibility(View.GONE);
            return;
        }
        int delay = refreshFooter.onLoadingFinished(reachedEnd);
        layoutDecorations();
        if (delay > 0) {
            postDelayed(hideFooter, delay);
        } else {
            hideFooter.run();
        }
    }
}
