package com.brimeno.yx485;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * activity的基类: 当前activity、启动参数、文本提示和带回调的startActivityForResult
 */
public class BaseActivity extends AppCompatActivity {
    protected AppCompatActivity mActivity;
    // The extras of the starting intent; null when it had none.
    protected Bundle mBundle;
    // Kept across a configuration change, so a result that comes back to the new instance finds its callback.
    private ResultCallbacks mResultCallbacks;

    public static class ResultCallbacks extends ViewModel {
        private final SparseArray<ResultCallback> callbacks = new SparseArray<>();
        private int nextRequestCode = 0x100;
    }

    /**
     * startActivityWithCallback的结果回调
     */
    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mBundle = getIntent().getExtras();
        mResultCallbacks = new ViewModelProvider(this).get(ResultCallbacks.class);
    }

    /**
     * 显示文本提示
     */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public <T extends View> T getView(int id) {
        return findViewById(id);
    }

    /**
     * 启动activity, 结果交给callback
     */
    public void startActivityWithCallback(Intent intent, ResultCallback callback) {
        int requestCode = mResultCallbacks.nextRequestCode++;
        mResultCallbacks.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultCallback callback = mResultCallbacks.callbacks.get(requestCode);
        if (callback != null) {
            mResultCallbacks.callbacks.remove(requestCode);
            callback.onResult(resultCode, data);
        }
    }
}
