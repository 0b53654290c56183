/*
 * Builds a confirmation dialog with an icon, title, message and two buttons. The Builder
 * constructor creates the dialog and looks up its views. The setters fill the views and store
 * listeners, and create binds each button to run its listener, if any, and then dismiss.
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
 * 确认提示框
 */

public class RescueDialog extends BaseDialog {


    private RescueDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface ButtonCancelClickListener {
        void onCancel(View view);
    }

    public interface ButtonClickListener {
        void onClick(View view);
    }

    public  static class Builder {

        private Context ctx;
        private View mLayout;
        private RescueDialog mDialog;
        private TextView mTitle, mMessage;
        private QMUIRoundButton mBtnSure, mBtnCancel;
        private ImageView mIcon;
        private File photo;


        private ButtonClickListener mButtonClickListener;
        /**
         * Either listener may stay null; its button then only dismisses the dialog.
         */
        private ButtonCancelClickListener mButtonCancelClickListener;

        public Builder(Context ctx) {
            this.ctx = ctx;
            mDialog = new RescueDialog(ctx, R.style.commDialog);

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_rescue, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mIcon = mLayout.findViewById(R.id.icon);
            mTitle = mLayout.findViewById(R.id.title);
            mMessage = mLayout.findViewById(R.id.tvMessage);

            mBtnSure = mLayout.findViewById(R.id.btnSure);
            // The cancel button is looked up by the id mBtnCancel, not btnCancel as in the privacy
            // dialog, so the layout must use that id or findViewById returns null and the next
            // line throws.
            mBtnCancel = mLayout.findViewById(R.id.mBtnCancel);
            mBtnSure.setChangeAlphaWhenPress(true);
            mBtnCancel.setChangeAlphaWhenPress(true);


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
            // Forces the title visible whenever one is set, whatever visibility the layout gives
            // it.
            mTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMessage(String message) {
            mMessage.setText(message);
            return this;
        }

        public Builder setButton(String text, final ButtonClickListener mClickListener) {


            mBtnSure.setText(text);
            this.mButtonClickListener = mClickListener;
            return this;
        }

        public Builder setBtnCancel(String text, final ButtonCancelClickListener mClickListener) {
            mBtnCancel.setText(text);
            this.mButtonCancelClickListener = mClickListener;
            return this;
        }


        public RescueDialog create() {
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            // Outside taps are ignored, while back press still cancels without running either
            // listener.
            mDialog.setCanceledOnTouchOutside(false);

            // Listeners are read when a button is tapped, not when create runs, so setButton and
            // setBtnCancel may also be called afterwards.
            mBtnSure.setOnClickListener(v -> {
                if (mButtonClickListener != null) {
                    mButtonClickListener.onClick(v);
                }

                mDialog.dismiss();
            });

            // Unlike the confirm button, this one reports through onCancel of its own separate
            // interface.
            mBtnCancel.setOnClickListener(v -> {
                if (mButtonCancelClickListener != null) {
                    mButtonCancelClickListener.onCancel(v);
                }
                mDialog.dismiss();
            });
            return mDialog;
        }
    }
}
