/*
 * Runs a fixed startup sequence for activities. It optionally draws behind a transparent status
 * bar, then runs the initWindows hook and passes the intent extras (an empty Bundle when there are
 * none) to initArgs. If initArgs accepts them, it sets the layout, binds ButterKnife views and
 * runs initWidget then initData; otherwise it finishes. The activity is registered with
 * ActivityStack in either case and removed again in onDestroy. Back presses are offered to
 * BaseFragment children first.
 */
package com.example.libcommon.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.libcommon.fragment.BaseFragment;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity{
    /**
     * Stays null when initArgs rejected the extras, which is why onDestroy checks it.
     */
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            if (isTransparentStatusBar()){
                //设置状态栏
                View decorView = getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Content is laid out under the status bar, and the light status bar flag asks
                    // for dark icons to suit a light background.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            }
            // Runs before the layout is set and before initArgs sees the extras.
            initWindows();

            Bundle bundle = getIntent().getExtras();
            // Guarantees initArgs never receives null.
            if (bundle == null) {
                bundle = new Bundle();
            }
            if (initArgs(bundle)) {
                // A value of 0 or less skips setContentView; ButterKnife binding and the init
                // hooks still run.
                if (getLayoutResId() > 0) {
                    setContentView(getLayoutResId());
                }
                mUnBinder = ButterKnife.bind(this);
                initWidget();
                initData();
            } else {
                if (!isFinishing()) {
                    finish();
                }
            }
            // Pushed even when initArgs returned false and the activity is finishing; onDestroy
            // removes it again.
            ActivityStack.pushActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    protected void initWindows() {

    }

    protected abstract int getLayoutResId() ;

    protected boolean initArgs(Bundle bundle) {
        return true;
    }

    protected void initWidget() {

    }

    protected void initData() {

    }
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just finishes this activity.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Fragments are asked in the order returned; the first BaseFragment whose onBackPressed
        // returns true consumes the press, and otherwise the default back handling runs.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        if (fragmentList != null && fragmentList.size() > 0) {

            for (Fragment f : fragmentList) {
                if (f instanceof BaseFragment && ((BaseFragment) f).onBackPressed()) {
                    return;
                }
            }
        }

        super.onBackPressed();
    }

    /**
     * 打开软键盘
     * @param context (当前的Activity);
     * @param editText(获取输入焦点的EditText);
     */
    public void openKeyboard(Context context, EditText editText){
        // The context is used only to reach the input method service.
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    /**
     * 关闭键盘
     * @param context (当前的Activity);
     * @param editText(获取输入焦点的EditText);
     */
    public void closeKeyboard(Context context, EditText editText){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window holding editText, with no flags.
        imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
    }




}
