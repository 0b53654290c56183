/*
 * Builds a privacy-policy prompt whose message text carries a tappable link that opens
 * PolicyActivity, plus confirm and cancel buttons. The Builder constructor inflates the layout and
 * sets up the message span. The setters fill the icon, title and button labels and store
 * listeners. Create then binds the button clicks, each running its listener if present and then
 * dismissing.
 */
package com.belvovex.maintenance.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.ui.me.PolicyActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.File;

/**
 * 隐私政策提示框
 */

public class PrivacyPolicyDialog extends BaseDialog {

    private PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface CancelClickListener {
        void onClick(View view);
    }

    public interface ButtonClickListener {
        void onClick(View view);
    }


    public static class Builder {

        private Context ctx;
        private View mLayout;
        private PrivacyPolicyDialog mDialog;
        private TextView mTitle, mMessage;
        private QMUIRoundButton mBtnSure, mBtnCancel;
        private ImageView mIcon;
        private File photo;


        private ButtonClickListener mButtonClickListener;
        private CancelClickListener mCancelClickListener;

        public Builder(Context ctx) {
            this.ctx = ctx;
            mDialog = new PrivacyPolicyDialog(ctx, R.style.commDialog);

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_privacy_policy, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mIcon = mLayout.findViewById(R.id.icon);
            mTitle = mLayout.findViewById(R.id.title);

            mBtnSure = mLayout.findViewById(R.id.btnSure);
            mBtnSure.setChangeAlphaWhenPress(true);

            mMessage = mLayout.findViewById(R.id.mMessage);
            SpannableString mSpannableString = new SpannableString("本应用尊重并保护所以用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。可阅隐私政策。");
            ClickableSpan mClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Casting ctx to Activity means the Builder must be given an Activity context,
                    // otherwise a tap on the link throws ClassCastException.
                    PolicyActivity.start((Activity) ctx, "隐私政策");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The base span sets the draw state first; the colour is then replaced with
                    // main_color and the underline forced on.
                    super.updateDrawState(ds);
                    ds.setColor(ctx.getColor(R.color.main_color));
                    ds.setUnderlineText(true);
                }
            };
            // 末尾的“隐私政策”四个字可点击
            mSpannableString.setSpan(mClickableSpan, 65, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan
            // and the link would not respond.
            mMessage.setMovementMethod(LinkMovementMethod.getInstance());
            mMessage.setText(mSpannableString);

            mBtnCancel = mLayout.findViewById(R.id.btnCancel);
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
            return this;
        }


        public Builder setButton(String text, final ButtonClickListener mClickListener) {
            mBtnSure.setText(text);
            this.mButtonClickListener = mClickListener;
            return this;
        }

        public Builder setCancelButton(String text, final CancelClickListener mClickListener) {
            mBtnCancel.setText(text);
            this.mCancelClickListener = mClickListener;
            return this;
        }

        public PrivacyPolicyDialog create() {
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            // Outside taps leave the dialog open, but back press still cancels it without calling
            // either listener.
            mDialog.setCanceledOnTouchOutside(false);

            // The handlers read the listener fields at tap time, so setButton and setCancelButton
            // may be called before or after create and the latest listener wins.
            mBtnSure.setOnClickListener(v -> {
                if (mButtonClickListener != null) {
                    mButtonClickListener.onClick(v);
                }
                mDialog.dismiss();
            });

            mBtnCancel.setOnClickListener(v -> {
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(v);
                }

                mDialog.dismiss();

            });
            return mDialog;
        }
    }
}
