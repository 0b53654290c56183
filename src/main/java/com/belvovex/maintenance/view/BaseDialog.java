/*
 * Adds nothing to Dialog; it only passes the context and theme resource on.
 */
package com.belvovex.maintenance.view;

import android.app.Dialog;
import android.content.Context;

/**
 * 应用里对话框的基类，样式由 theme 给出（如 R.style.commDialog）
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
