/*
 * Builds a modal message dialog from a data-binding layout with a title, body text and confirm and
 * cancel buttons. Callers get it through newInstance, which fills in a default title and confirm
 * label and hides the cancel button, and then override parts with the setters before showing it.
 * Because the dialog is not cancelable, neither the back key nor an outside touch closes it, so it
 * ends through its buttons or an explicit dismiss().
 */
package com.brimeno.yx485.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.brimeno.yx485.databinding.DialogCommonNewBinding;
import com.brimeno.yx485.util.StringUtils;

public class CustomDialog extends Dialog {
    private DialogCommonNewBinding mBinding;

    public static CustomDialog newInstance(Context context) {
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setTitle("温馨提示");
        // With a null listener, the confirm button only closes the dialog.
        customDialog.setConfirmText("确定", null);
        // An empty label hides the cancel button, so confirm is the only action until setCancelTxt
        // is called with text.
        customDialog.setCancelTxt("", null);
        return customDialog;
    }

    private CustomDialog(Context context) {
        super(context);
        if (getWindow() == null) {
            return;
        }
        // A transparent window background keeps the default dialog frame from showing around the
        // inflated layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = DialogCommonNewBinding.inflate(
                LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        setCancelable(false);
    }

    public void setTitle(String s) {
        // An empty or null title is ignored and the earlier text stays.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        mBinding.textDialogTitle.setText(s);
    }

    public void setConfirmText(String s, OnConfirmClickListener onConfirmClickListener) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        mBinding.textDialogConfirm.setText(s);
        // The dialog is dismissed before the listener runs, so confirm always closes it whatever
        // the listener does.
        mBinding.textDialogConfirm.setOnClickListener(view -> {
            dismiss();
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm();
            }
        });
    }

    public void setCancelTxt(String s, OnCancelClickListener onCancelClickListener) {
        if (TextUtils.isEmpty(s)) {
            mBinding.textDialogCancel.setVisibility(View.GONE);
            return;
        }
        mBinding.textDialogCancel.setVisibility(View.VISIBLE);
        mBinding.textDialogCancel.setText(s);
        // Unlike confirm, a given listener replaces the default close, so the listener must call
        // dismiss() itself if the dialog should go away.
        mBinding.textDialogCancel.setOnClickListener(view -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancel();
            } else {
                dismiss();
            }
        });
    }

    public void setContent(String s) {
        mBinding.textDialogSubtitle.setText(StringUtils.checkEmpty(s));
    }

    public void setContentTextSize(int size){

        mBinding.textDialogSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);

        // Changing the body size also switches the body to start alignment.
        mBinding.textDialogSubtitle.setGravity(Gravity.START);
    }

    public void setContent(SpannableStringBuilder spannableStringBuilder) {
        if (spannableStringBuilder != null) {
            // LinkMovementMethod makes clickable spans in the text respond to taps; a null builder
            // leaves the current body unchanged.
            mBinding.textDialogSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.textDialogSubtitle.setText(spannableStringBuilder);
        }
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    public interface OnCancelClickListener {
        void onCancel();
    }
}
