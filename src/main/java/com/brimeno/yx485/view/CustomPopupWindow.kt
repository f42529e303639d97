/*
 * Wraps an inflated layout resource in a PopupWindow. The init block makes the layout the content
 * view, wires a tap on it to dismiss(), sizes the window from one of the three type constants, and
 * makes it focusable with a transparent background and outside touches enabled.
 */
package com.brimeno.yx485.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.brimeno.yx485.util.setClickLimitListener

/**
 * 自定义View
 *
 * 弹框
 *
 */
class CustomPopupWindow(context: Context, layout: Int, type: Int) : PopupWindow(context) {

    private val mMenuView: View

    companion object {
        const val TYPE_FULL_SCREEN = 1
        const val TYPE_WRAP_CONTENT = 2
        const val TYPE_MATCH_WIDTH = 3
    }

    init {
        //获取当前的界面布局对象
        mMenuView = LayoutInflater.from(context).inflate(layout, null)
        //把当前界面作为弹出窗口的主界面
        contentView = mMenuView
        // Only clicks that reach the root view's own listener close the popup; a child view with
        // its own click listener consumes its click and leaves the popup open.
        contentView.setClickLimitListener { dismiss() }
        setLayoutParams(type)
        isFocusable = true
        // The transparent drawable gives the window a background without covering the inflated
        // layout's look.
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))//设置弹出窗体的背景

        isOutsideTouchable = true
    }

    private fun setLayoutParams(type: Int) {
        // Any type other than the three constants leaves width and height at the PopupWindow
        // defaults.
        when (type) {
            TYPE_FULL_SCREEN -> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            TYPE_WRAP_CONTENT -> {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            TYPE_MATCH_WIDTH -> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
