/*
 * Provides a `CharSequence` extension that wraps the text in a `SpannableString` with one
 * `ClickableSpan`. The span recolours its range and calls an optional action on tap.
 */
@file:JvmName("LoginActivityKt")

package com.brimeno.yx485.ui.login

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 将此 CharSequence 的一部分变为可点击
 *
 * @param range 可点击的索引范围
 * @param color 可点击部分的文字颜色
 * @param clickAction 点击后的操作
 *
 * @return [CharSequence]
 *
 **/
fun CharSequence.toClickSpan(range: IntRange, color: Int = Color.RED, clickAction: (() -> Unit)? = null): CharSequence = SpannableString(this).apply {

    val clickSpan = object : ClickableSpan() {

        override fun onClick(widget: View) {
            clickAction?.invoke()
        }

        // Sets the span's text colour and removes the default link underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                this.color = color
                this.isUnderlineText = false
            }
        }
    }
    // `SPAN_INCLUSIVE_EXCLUSIVE` means text inserted at the start joins the span, while text
    // inserted at the end does not.
    setSpan(clickSpan, range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
