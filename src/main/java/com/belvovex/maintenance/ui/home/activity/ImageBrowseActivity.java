/*
 * Opens a screen with the activity_image_browse layout and no presenter; start passes no extras,
 * so the screen gets no data through its intent.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.example.libcommon.mvp.BaseContract;

public class ImageBrowseActivity extends BaseMaintenanceActivity {


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ImageBrowseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_browse;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
