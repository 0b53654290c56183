/*
 * Connects the sign-in screen's top bar, confirm button and photo view to the activity's fields.
 * Taps on both the button and the photo go to the activity's onClick, which tells them apart by
 * view id. unbind clears the fields and both listeners and may run only once.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * The two clickable views are kept here so their listeners can be removed in unbind.
   */
  private View viewTvSureSign;

  private View viewIvTakePhoto;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // The lookup root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tvSureSign, "field 'tvSureSign' and method 'onClick'");
    target.tvSureSign = Utils.castView(view, R.id.tvSureSign, "field 'tvSureSign'", QMUIRoundButton.class);
    viewTvSureSign = view;
    // Both listeners call the same onClick; the view passed in tells which was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTakePhoto, "field 'ivTakePhoto' and method 'onClick'");
    target.ivTakePhoto = Utils.castView(view, R.id.ivTakePhoto, "field 'ivTakePhoto'", ImageView.class);
    viewIvTakePhoto = view;
    // Debouncing stops a burst of taps from starting the capture or the sign-in request more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvSureSign = null;
    target.ivTakePhoto = null;

    // Clearing listeners drops each view's reference to the activity.
    viewTvSureSign.setOnClickListener(null);
    viewTvSureSign = null;
    viewIvTakePhoto.setOnClickListener(null);
    viewIvTakePhoto = null;
  }
}
