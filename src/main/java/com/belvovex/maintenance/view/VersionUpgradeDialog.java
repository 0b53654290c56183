/*
 * Shows a confirm-or-cancel dialog built from the version upgrade layout. The Builder inflates the
 * layout and wires cancel in its constructor, and the setters fill in the icon, title, message and
 * confirm text. create() wires the confirm button to call the listener and then dismiss. The
 * listener is read at click time, so setButton may come before or after create().
 */
package com.belvovex.maintenance.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.File;

/**
 * 自定义dialog
 */

public class VersionUpgradeDialog extends BaseDialog {


    private VersionUpgradeDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Every setter returns this for chaining and changes views that already exist; create() hands
     * back the one dialog made in the constructor.
     */
    public static class Builder {
        private Context ctx;
        private ButtonClickListener mButtonClickListener;
        private VersionUpgradeDialog mDialog;
        private View mLayout;
        private ImageView mIcon;
        private TextView mTitle;
        private TextView mMessage;
        private QMUIRoundButton mBtnSure;
        private File photo;

        public Builder(Context context) {
            this.ctx = context;
            mDialog = new VersionUpgradeDialog(ctx, R.style.commDialog);
            mLayout = ((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_version_upgrade, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mIcon = mLayout.findViewById(R.id.icon);
            mTitle = mLayout.findViewById(R.id.title);
            mMessage = mLayout.findViewById(R.id.tvMessage);
            mBtnSure = mLayout.findViewById(R.id.btnSure);
            mBtnSure.setChangeAlphaWhenPress(true);
            QMUIRoundButton btnCancel = mLayout.findViewById(R.id.btnCancel);
            btnCancel.setChangeAlphaWhenPress(true);
            // Cancel only dismisses; the confirm listener is not called.
            btnCancel.setOnClickListener((v) -> {
                   mDialog.dismiss();
            });
        }

        public Builder setIcon(int resId) {
            mIcon.setImageResource(resId);
            return this;
        }

        public Builder setIcon(Bitmap bitmap) {
            mIcon.setImageBitmap(bitmap);
            return this;
        }

        public Builder setTitle(String title) {
            mTitle.setText(title);
            // The title becomes visible only when one is set.
            mTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMessage(String message) {
            mMessage.setText(message);
            return this;
        }

        /**
         * 设置按钮名称以及事件处理
         */
        public Builder setButton(String text, ButtonClickListener clickListener) {
            mBtnSure.setText(text);
            this.mButtonClickListener = clickListener;
            return this;
        }

        /**
         * 返回自定义对话框
         */
        public VersionUpgradeDialog create() {
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            // Back cancels, a touch outside does not.
            mDialog.setCanceledOnTouchOutside(false);
            // The listener runs before the dismiss, and the dismiss happens whether or not a
            // listener was set.
            mBtnSure.setOnClickListener((v) -> {
                   if (mButtonClickListener != null) {
                          mButtonClickListener.onClick(v);
                   }
                   mDialog.dismiss();
            });
            return mDialog;
        }

    }

    /**
     * Receives the confirm button that was clicked.
     */
    public interface ButtonClickListener {
        void onClick(View view);
    }
}
