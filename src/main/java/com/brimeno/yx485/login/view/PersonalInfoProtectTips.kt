/*
 * Shows a consent dialog that cannot be cancelled and that the user must answer with one of its
 * two buttons. In its body text the two four-character phrases 用户协议 and 隐私政策 become tappable
 * links, and each opens a web page through WebViewActivity. Either button dismisses the dialog and
 * then reports the choice to the single OnDialogClickListener. That listener should be set with
 * setOnClickListener before the user taps, or the choice is lost.
 */
package com.brimeno.yx485.login.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.brimeno.yx485.databinding.DialogPersonalInfoTipsBinding
import com.brimeno.yx485.webview.WebViewActivity

/**
 * 功能描述：用户隐私协议提示dialog
 */

class PersonalInfoProtectTips(val activity: Activity) : Dialog(activity) {

    /**
     * Inflated once, on first access in onCreate, and reused for every view lookup after that.
     */
    private val mBinding: DialogPersonalInfoTipsBinding by lazy { DialogPersonalInfoTipsBinding.inflate(layoutInflater) }

    /**
     * Stays null until setOnClickListener is called; the button handlers then only dismiss.
     */
    private var mOnDialogClickListener: OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window's default background so only the layout's own background shows.
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(mBinding.root)
        // Back presses and outside touches do nothing, so the dialog closes only through the two
        // buttons.
        setCancelable(false)
        val str: SpannableStringBuilder =
            SpannableStringBuilder(mBinding.tvContent.text.toString())
        // indexOf returns the first occurrence of each phrase, or -1 if it is absent, and setSpan
        // rejects -1. The layout text must therefore contain both phrases.
        val oneStart: Int = str.indexOf("用户协议")
        val twoStart: Int = str.indexOf("隐私政策")
        val oneClickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.newIntent(
                    activity,
                    "https://app.vendor.example/#/ServiceAgreement",
                    null
                )
            }
        }
        val twoClickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.newIntent(
                    activity,
                    "https://app.vendor.example/#/PrivacyPolicy",
                    null
                )
            }
        }
        // The +4 is the phrase length: a phrase found at 10 gets a span over indices 10 to 13,
        // with end 14 exclusive.
        str.setSpan(oneClickable, oneStart, oneStart + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        str.setSpan(twoClickable, twoStart, twoStart + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置部分文字点击事件
        mBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // A ClickableSpan only receives taps when LinkMovementMethod is the TextView's movement
        // method.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContent.text = str

        //执行事件
        mBinding.tvDisagree.setOnClickListener {
            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closed.
            dismiss()
            mOnDialogClickListener?.onCancel()
        }
        mBinding.btnAgree.setOnClickListener {
            dismiss()
            mOnDialogClickListener?.onConfirm()
        }

    }

    /**
     * Holds one listener, and each call replaces the previous one.
     */
    fun setOnClickListener(listener: OnDialogClickListener) {
        mOnDialogClickListener = listener
    }
}
