/*
 * Shows a ControlCheck record passed in by start() and lets the user reply to it with a drawn
 * signature and text. The record travels through the intent under "bean" and is read in initArgs;
 * initData then copies its fields into the text views. Tapping the signature image opens a
 * SignatureDialog, whose callback displays the picture and keeps its file in signaturePhoto.
 * Tapping save checks the record, then the signature file, then the reply text, and passes them to
 * the presenter. onUpdateControlCheck, called back by the presenter, shows a toast and closes the
 * screen.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.ControlCheck;
import com.belvovex.maintenance.mvp.contract.ControlCheckContract;
import com.belvovex.maintenance.mvp.presenter.ControlCheckPresenter;
import com.belvovex.maintenance.view.SignatureDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.List;

public class ControlCheckReplyActivity extends BaseMaintenanceActivity<ControlCheckContract.Presenter> implements ControlCheckContract.View{

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCheckCategory)
    TextView tvCheckCategory;
    @BindView(R.id.tvUnitType)
    TextView tvUnitType;
    @BindView(R.id.tvInspectors)
    TextView tvInspectors;
    @BindView(R.id.tvProblemDescription)
    TextView tvProblemDescription;
    @BindView(R.id.tvTreatmentMeasures)
    TextView tvTreatmentMeasures;
    @BindView(R.id.tvActionType)
    TextView tvActionType;
    @BindView(R.id.tvOpinion)
    TextView tvOpinion;

    @BindView(R.id.ivSignature1)
    ImageView ivSignature1;
    @BindView(R.id.etReply)
    EditText etReply;

    public static void start(Activity activity, ControlCheck controlCheck) {
        Intent intent = new Intent(activity, ControlCheckReplyActivity.class);
        intent.putExtra("bean",controlCheck);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_control_check_reply;
    }

    @Override
    protected ControlCheckContract.Presenter initPresenter() {
        // The presenter gets this activity as its view, so results come back through
        // onControlCheck and onUpdateControlCheck.
        return new ControlCheckPresenter(this);
    }

    private ControlCheck controlCheck;

    /**
     * Uses the same "bean" key as start(). A missing bundle leaves controlCheck null, and save
     * then returns silently.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        if(bundle != null){
            controlCheck = (ControlCheck) bundle.getSerializable("bean");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
    }

    @Override
    protected void initData() {
        super.initData();
        initViewData();
    }

    private void initTopBar(){
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("监督检查");
    }

    /**
     * Handles both clickable views. These ids match the two click bindings made for this activity.
     */
    @OnClick({R.id.ivSignature1, R.id.tvSave})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ivSignature1:
                SignatureDialog.Builder builder = new SignatureDialog.Builder(ControlCheckReplyActivity.this);
                // The lambda's signaturePhoto parameter shadows the field, so the field is written
                // through ControlCheckReplyActivity.this. The image shows the default signature
                // picture while loading and on error.
                builder.setButton(getString(R.string.sure),(button, signaturePhoto, date) -> {
                    Glide.with(ControlCheckReplyActivity.this)
                            .load(signaturePhoto.getPath())
                            .placeholder(R.mipmap.ic_signature_def)
                            .centerCrop()
                            .error(R.mipmap.ic_signature_def)
                            .crossFade()
                            .into(ivSignature1);
                    ControlCheckReplyActivity.this.signaturePhoto = signaturePhoto;
                });
                builder.create().show();
                break;
            case R.id.tvSave:
                // Without a record there is no id to update, so the click is ignored and no
                // message appears.
                if(controlCheck == null){
                    return;
                }
                // The file must still exist on disk; a non-null reference from the dialog is not
                // enough.
                if(signaturePhoto == null || !signaturePhoto.exists()){
                    Toast.makeText(this,"请签字", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text is trimmed, so a reply made only of spaces counts as empty and is
                // rejected.
                String reply = etReply.getText().toString().trim();
                if(TextUtils.isEmpty(reply)){
                    Toast.makeText(this,getString(R.string.reply_hint), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The id is sent as text; for example, an id of 42 becomes "42".
                mPresenter.updateControlCheck(String.valueOf(controlCheck.getId()),reply,signaturePhoto);
                break;
        }
    }

    /**
     * Fills only the text fields. The signature image and reply box keep their layout defaults
     * until the user fills them.
     */
    private void initViewData(){
        if(controlCheck == null){
            return;
        }
        tvCompanyName.setText(controlCheck.getProjectName());
        tvCheckCategory.setText(controlCheck.getCheckCategory());
        tvUnitType.setText(controlCheck.unitCategory());
        tvInspectors.setText(controlCheck.getInspector());
        tvProblemDescription.setText(controlCheck.getProblemDescription());
        tvTreatmentMeasures.setText(controlCheck.getSolutionDescription());
        tvActionType.setText(controlCheck.getActionType());
        tvOpinion.setText(controlCheck.getOpinionsInspectedUnit());
    }

    /**
     * 签字签名图片
     */
    private File signaturePhoto;

    @Override
    public void onControlCheck(List<ControlCheck> list) {

    }

    /**
     * Closes the screen once the presenter reports that the update went through, returning to
     * whichever screen called start().
     */
    @Override
    public void onUpdateControlCheck() {
        Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
        finish();
    }
}
