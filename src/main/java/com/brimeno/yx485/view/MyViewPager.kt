/*
 * Plain ViewPager subclass offering the constructors used from code and from XML layout inflation.
 */
package com.brimeno.yx485.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class MyViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
