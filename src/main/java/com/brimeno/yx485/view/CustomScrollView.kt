/*
 * A ScrollView that never intercepts touches, so children see every touch first; it scrolls only
 * from touches that no child consumes.
 */
package com.brimeno.yx485.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * 禁止内容嵌套ScrollView滑动
 */
class CustomScrollView : ScrollView{
    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }



}
