/*
 * Shows a signature pad in a dialog and, on confirm, saves what was drawn as a JPEG picture. The
 * Builder inflates the layout and wires the cancel button in its constructor, the setters fill in
 * the views, and create() wires the confirm button. On confirm, the pad bitmap is drawn over white
 * and written to a timestamped file in a "signature" folder under the public Pictures directory. A
 * media scan broadcast follows, then the listener gets the file and a date string. The listener is
 * read at click time, so setButton works before or after create().
 */
package com.belvovex.maintenance.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.signaturepad.views.SignaturePad;
import com.example.libcommon.utils.DateUtils;
import com.example.libcommon.utils.LogUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 自定义dialog
 */

public class SignatureDialog extends BaseDialog {


    /**
     * Private, so instances come only from the Builder.
     */
    private SignatureDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * The dialog and its views exist from the constructor on, so every setter changes live views,
     * and create() returns that same dialog each time it is called.
     */
    public static class Builder {
        private Context ctx;
        private SignatureDialog.ButtonClickListener mButtonClickListener;
        private SignatureDialog mDialog;
        private View mLayout;
        private ImageView mIcon;
        private TextView mTitle;
        private TextView mMessage;
        private QMUIRoundButton mBtnSure;
        private SignaturePad signature_pad;
        /**
         * Assigned before each write is attempted, so after a failed save it names a file that may
         * not exist; only a successful save hands it to the listener.
         */
        private File photo;

        public Builder(Context context) {
            this.ctx = context;
            mDialog = new SignatureDialog(ctx, R.style.commDialog);
            // Inflated without a root; the layout params are supplied by addContentView on the
            // next line.
            mLayout = ((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_signature, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mIcon = mLayout.findViewById(R.id.icon);
            mTitle = mLayout.findViewById(R.id.title);
            mMessage = mLayout.findViewById(R.id.tvMessage);
            mBtnSure = mLayout.findViewById(R.id.btnSure);
            mBtnSure.setChangeAlphaWhenPress(true);
            signature_pad = mLayout.findViewById(R.id.signature_pad);
            QMUIRoundButton btnCancel = mLayout.findViewById(R.id.btnCancel);
            btnCancel.setChangeAlphaWhenPress(true);
            // The pad is cleared before dismissing, so reopening this dialog starts with an empty
            // pad.
            btnCancel.setOnClickListener((v) -> {
                   signature_pad.clear();
                   mDialog.dismiss();
            });
        }

        public SignatureDialog.Builder setIcon(int resId) {
            mIcon.setImageResource(resId);
            return this;
        }

        public SignatureDialog.Builder setIcon(Bitmap bitmap) {
            mIcon.setImageBitmap(bitmap);
            return this;
        }

        public SignatureDialog.Builder setTitle(String title) {
            mTitle.setText(title);
            // The title is shown only once a title is set; until then it keeps the visibility
            // given in the layout.
            mTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public SignatureDialog.Builder setMessage(String message) {
            mMessage.setText(message);
            return this;
        }

        /**
         * 设置按钮名称以及事件处理
         */
        public SignatureDialog.Builder setButton(String text, SignatureDialog.ButtonClickListener clickListener) {
            mBtnSure.setText(text);
            this.mButtonClickListener = clickListener;
            return this;
        }

        /**
         * 返回自定义对话框
         */
        public SignatureDialog create() {
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            // Back cancels the dialog, but a touch outside it does not.
            mDialog.setCanceledOnTouchOutside(false);
            // The listener is called only when the JPEG was written. When saving fails the dialog
            // stays open with a toast, so the signature can be confirmed again.
            mBtnSure.setOnClickListener((v) -> {
                  if (addJpgSignatureToGallery(signature_pad.getSignatureBitmap())){
                      LogUtils.d("Signature saved into the Gallery");
                      if (mButtonClickListener != null) {

                          // The date string is taken at click time from DateUtils, separately from
                          // the millisecond timestamp in the file name.
                          mButtonClickListener.onClick(v,photo, DateUtils.getDateStr());
                      }
                  } else {
                      Toast.makeText(ctx, "签名保存失败", Toast.LENGTH_SHORT).show();
                      return;
                  }
                  mDialog.dismiss();
            });
            return mDialog;
        }

        private boolean addJpgSignatureToGallery(Bitmap signature) {
            boolean result = false;
            try {
                // The name uses the current time in milliseconds, e.g. 1234567890123 gives
                // signature_1234567890123.jpg, so repeated saves do not overwrite each other.
                photo = new File(getAlbumStorageDir("signature"), String.format("signature_%d.jpg", System.currentTimeMillis()));
                saveBitmapToJPG(signature, photo);
                scanMediaFile(photo);
                result = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // True only when writing and the scan broadcast both finished without an IOException.
            return result;
        }

        public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
            // JPEG keeps no alpha, so the signature is first drawn onto an opaque copy filled with
            // white and transparent pad areas come out white.
            Bitmap newBitmap = Bitmap.createBitmap( bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            OutputStream stream = new FileOutputStream(photo);
            // Quality 80 on the 0 to 100 JPEG scale.
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            stream.close();
        }

        private void scanMediaFile(File photo) {
            // Asks the media scanner to index the new file so gallery apps can list it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(photo);
            mediaScanIntent.setData(contentUri);
            ctx.sendBroadcast(mediaScanIntent);
        }

        public File getAlbumStorageDir(String albumName) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
            // mkdirs also returns false when the folder already exists, so this log appears on
            // every save after the first. The path is returned either way, and a folder that
            // really is missing shows up as an IOException when the file is opened.
            if (!file.mkdirs()) {
                Log.e("SignaturePad", "Directory not created");
            }
            return file;
        }
    }

    /**
     * Receives the confirm button, the saved JPEG file and the date string taken at click time.
     */
    public interface ButtonClickListener {
        void onClick(View v,File photo, String date);
    }
}
