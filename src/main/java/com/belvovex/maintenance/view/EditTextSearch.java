/*
 * Search input that always shows a search icon at its start, and a clear icon at its end while it
 * has focus and holds text; tapping the end icon empties the field. Text and focus callbacks both
 * go through setClearIconVisible, which records the state in isShowClear for onTouchEvent to read.
 */
package com.belvovex.maintenance.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.belvovex.maintenance.R;

/**
 * 自定义带搜索图标的输入框
 */
public class EditTextSearch extends androidx.appcompat.widget.AppCompatEditText {

    private Context context;
    private Drawable clearDrawable, searchDrawable;
    /**
     * True only while the clear icon is drawn; touches use it to decide whether a tap can clear
     * the text.
     */
    private boolean isShowClear;

    public EditTextSearch(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EditTextSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EditTextSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        clearDrawable = getResources().getDrawable(R.mipmap.ic_del);

        searchDrawable = getResources().getDrawable(R.mipmap.ic_search);

        // The start icon is set at creation so it shows before any focus or text change.
        setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
    }

    /**
     * 控制是否显示图标
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Clearing the text, whether by typing or by the clear tap, gives length 0 and so removes
        // the end icon.
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            setClearIconVisible(length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置图标
     */
    private void setClearIconVisible(boolean visible) {
        isShowClear = visible;
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, right, null);
    }

    /**
     * 在事件的回调函数中处理清除事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (isShowClear) {
                    Drawable drawable = clearDrawable;
                    // The hit zone is a strip as wide as the icon's bounds, ending at the right
                    // padding edge: with width 500, right padding 20 and an icon 40 wide, x from
                    // 440 to 480 clears the text.
                    if (drawable != null && event.getX() <= (getWidth() - getPaddingRight())
                            && event.getX() >= (getWidth() - getPaddingRight() - (drawable.getBounds().width()))) {
                        this.setText("");
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
