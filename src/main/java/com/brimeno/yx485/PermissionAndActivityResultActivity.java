/*
 * Shows the "data" string passed by the caller in an edit text. When the button is tapped, it
 * returns the edited text under the same "data" key with RESULT_OK and finishes; MainActivity's
 * permission demo launches it.
 */
package com.brimeno.yx485;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

public class PermissionAndActivityResultActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_activityresult);

        EditText edittext = getView(R.id.edittext);
        Button button = getView(R.id.button);

        if(mBundle != null)
            edittext.setText(mBundle.getString("data"));

        button.setOnClickListener(v ->{
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", edittext.getText().toString()));
            mActivity.finish();
        });
    }
}
