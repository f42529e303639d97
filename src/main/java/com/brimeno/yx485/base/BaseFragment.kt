/*
 * Base fragment that gives subclasses a reference to the host activity, plus helpers that show a
 * short toast and hide the soft keyboard through that activity.
 */
package com.brimeno.yx485.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * fragment的基类
 */
open class BaseFragment : Fragment(){
    /**
     * This is set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mActivity: FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity()

    }
    /**
     * 显示文本提示
     */
    open fun showMessage(message: String){
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyBroad(){
        val inputManager: InputMethodManager = mActivity
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's window token ties the hide request to this activity's window, and flag
        // 0 asks for no special hide behaviour.
        inputManager.hideSoftInputFromWindow(mActivity.window.decorView.windowToken, 0)
    }
}
