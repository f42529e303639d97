/*
 * Base for data-binding screens: it registers each activity with AppManager, inflates the subclass
 * layout into binding and hands off to initView. It also tracks whether the screen is in front and
 * may hide the soft keyboard on a touch-down. Subclasses supply only the layout id and the view
 * setup.
 */
package com.brimeno.yx485.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brimeno.yx485.util.hideKeyboard
import com.brimeno.yx485.util.isShouldHideKeyboard

abstract class BaseActivity<TBinding : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: TBinding
        protected set

    var isFront = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering before super.onCreate puts the activity on the shared stack even if the rest
        // of creation fails.
        AppManager().addActivity(this)
        super.onCreate(savedInstanceState)
        // binding must be set before initView, since subclasses use it there.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        AppManager().finishActivity(this)
        super.onDestroy()
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView(savedInstanceState: Bundle?)
    /**
     *获取InputMethodManager，隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // With no focused view there is no keyboard to hide.
            val v: View = currentFocus ?: return super.dispatchTouchEvent(ev)

            if(!v.isShouldHideKeyboard(ev)){
                return super.dispatchTouchEvent(ev)
            }
            //隐藏软键盘
            //true则拦截掉事件
            if (hideKeyboard(v.windowToken)) {
                // The touch is consumed only when hideKeyboard reports success; otherwise it is
                // dispatched normally.
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // isFront is true from onResume until onStop.
        isFront = true
    }

    override fun onStop() {
        super.onStop()
        isFront = false
    }

}
