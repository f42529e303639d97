/*
 * Builds and shows the app's dialogs: alert dialogs with one or two buttons that cannot be
 * cancelled, a text-input dialog built from a custom layout, and a loading dialog that callers
 * show and dismiss themselves. The shorter alert overloads pass fixed button labels or a
 * dismiss-only listener to the fuller forms. The input dialog hands trimmed, non-empty text to the
 * nested callback interface and then closes.
 */
package com.brimeno.yx485.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brimeno.yx485.R;

public class DialogUtils {
    /**
     * Creates and shows the dialog before returning it, so callers always get a visible dialog.
     * Because setCancelable(false) is set, the back key and outside taps do not close it, and the
     * two buttons are the only ways out. AlertDialog closes itself after a button's listener runs,
     * so listeners do not need to call dismiss.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              String positiveStr,
                                              String negativeStr,
                                              DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveStr, positiveListener)
                .setNegativeButton(negativeStr, negativeListener)
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        // Supplies fixed Chinese confirm and cancel labels and leaves the listeners to the caller.
        return showAlertDialog(context, title, message, "确定", "取消", positiveListener, negativeListener);
    }

    /**
     * Has only a positive button and cannot be cancelled, so that one button is the only way to
     * close it.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener positiveListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", positiveListener)
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message) {
        // The listener only dismisses, so the result is a plain notice that closes on its single
        // button.
        return showAlertDialog(context, title, message, (dialog, which) -> dialog.dismiss());
    }

    public static void showInputDialog(Activity activity, String title, String text, String hint, OnConfirmClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // 加载自定义的布局
        LayoutInflater inflater = activity.getLayoutInflater();
        // The view is inflated with no parent; once setView is called, the AlertDialog supplies
        // the container.
        View dialogView = inflater.inflate(R.layout.dialog_add_room, null);
        builder.setView(dialogView);

        // 获取自定义布局中的组件
        EditText editText = dialogView.findViewById(R.id.room_name);
        editText.setHint(hint);
        // Only non-empty text is pre-filled, so null or empty text leaves the hint showing.
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }

        TextView cancelButton = dialogView.findViewById(R.id.btn_cancel);
        TextView okButton = dialogView.findViewById(R.id.btn_ok);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);

        // The dialog is created before the click handlers so the lambdas can capture it. These
        // custom views are not AlertDialog buttons, so the dialog stays open unless a handler
        // calls dismiss.
        AlertDialog dialog = builder.create();
        tvTitle.setText(title);
        // 取消按钮的点击事件
        cancelButton.setOnClickListener(view -> dialog.dismiss());

        // 确认按钮的点击事件
        okButton.setOnClickListener(view -> {
            // Without a listener, OK only closes the dialog and the typed text is discarded.
            if (listener != null) {
                String result = editText.getText().toString().trim();
                // Input that is empty after trimming, for example three spaces, shows the hint as
                // a toast and returns early. The dialog stays open so the user can try again.
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(activity, editText.getHint().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                listener.onConfirm(result);
            }
            dialog.dismiss();
        });

        // 显示对话框
        dialog.show();
    }

    /**
     * Returns the dialog without showing it. It ignores both back presses and outside touches, so
     * it stays on screen until code dismisses it.
     */
    public static Dialog createLoadingDialog(Context context, String message) {
        Dialog loadingDialog = new Dialog(context, R.style.LoadingDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText(message);

        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }

    /**
     * Receives the trimmed, non-empty text when OK is pressed in the input dialog.
     */
    public interface OnConfirmClickListener {
        void onConfirm(String text);
    }
}
