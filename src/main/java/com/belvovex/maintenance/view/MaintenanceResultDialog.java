/*
 * Builds a dialog listing five result options; tapping one reports a fixed code from "1" to "5" to
 * the registered ItemClickListener and then dismisses. The Builder constructor creates the dialog,
 * inflates its layout and binds the option clicks at once, so create only sets the content and
 * cancel behaviour. The builder also carries helpers that write a bitmap to a JPEG file, ask the
 * media scanner to index a file and make an album directory under shared pictures storage.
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
import android.widget.LinearLayout;

import com.belvovex.maintenance.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * @desc 保养结果提示框
 */

public class MaintenanceResultDialog extends BaseDialog {
    private MaintenanceResultDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface ItemClickListener {
        void onClick(View view, String type);
    }

    public static class Builder {

        private Context ctx;
        private View mLayout;
        private MaintenanceResultDialog mDialog;
        private LinearLayout llNone, llNormal, llRectified, llReplaced, llSupport;

        /**
         * May stay null, in which case an option tap only closes the dialog. The click handlers
         * read this field when tapped, so setItemClick works whether it is called before or after
         * create.
         */
        private ItemClickListener mItemClickListener;

        public Builder(Context ctx) {
            this.ctx = ctx;
            mDialog = new MaintenanceResultDialog(ctx, R.style.commDialog);

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_maintenance_result, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            llNone = mLayout.findViewById(R.id.llNone);
            llNormal = mLayout.findViewById(R.id.llNormal);
            llRectified = mLayout.findViewById(R.id.llRectified);
            llReplaced = mLayout.findViewById(R.id.llReplaced);
            llSupport = mLayout.findViewById(R.id.llSupport);

            // Codes follow the row order: llNone 1, llNormal 2, llRectified 3, llReplaced 4,
            // llSupport 5; callers must match these strings.
            llNone.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(v, "1");
                }
                mDialog.dismiss();
            });

            llNormal.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(v, "2");
                }
                mDialog.dismiss();
            });

            llRectified.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(v, "3");
                }
                mDialog.dismiss();
            });

            llReplaced.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(v, "4");
                }
                mDialog.dismiss();
            });

            llSupport.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(v, "5");
                }
                mDialog.dismiss();
            });
        }

        public Builder setIcon(int resId) {
            return this;
        }

        public Builder setIcon(Bitmap bitmap) {
            return this;
        }

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setMessage(String message) {
            return this;
        }

        public Builder setButton(String text, final ItemClickListener mClickListener) {
            return this;
        }


        public Builder setItemClick(ItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
            return this;
        }


        public MaintenanceResultDialog create() {
            mDialog.setContentView(mLayout);
            // Back press cancels the dialog without reporting any code to the listener.
            mDialog.setCancelable(true);
            return mDialog;
        }


        public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
            // Drawing onto a new ARGB_8888 bitmap filled with white first turns transparent pixels
            // white, since JPEG stores no alpha; the copy is then compressed at quality 80 and the
            // source bitmap is left as it is.
            Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(newBitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);

            OutputStream stream = new FileOutputStream(photo);
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            stream.close();
        }


        private void scanMediaFile(File photo) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(photo);
            mediaScanIntent.setData(contentUri);
            ctx.sendBroadcast(mediaScanIntent);
        }

        public File getAlbumStorageDir(String albumName) {
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), albumName);
            // mkdirs returns false both when creation fails and when the directory already exists;
            // either way the log line is written and the same path returned, so callers cannot
            // tell the two cases apart from the result.
            if (!file.mkdirs()) {
                Log.e("SignaturePad", "Directory not created");
            }
            return file;
        }
    }
}
