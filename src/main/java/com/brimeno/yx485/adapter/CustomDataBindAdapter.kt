/*
 * Static data binding adapters that let layout XML set images and text from plain values: a mipmap
 * name drawn with optional rounded corners, an avatar path or the local add-member icon as a
 * circular image, and a mode and fan speed pair shown as localized text.
 */
package com.brimeno.yx485.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brimeno.yx485.R
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.util.circleImg
import com.brimeno.yx485.util.dp
import kotlin.jvm.JvmStatic

/**
 * 自定义DataBinding 适配器
 */
object CustomDataBindAdapter {


    /**
     * 设置图片
     * @param img ImageView
     * @param srcStr 图片名称
     * @param radiusDp 圆角半径(dp)
     */

    @JvmStatic
    @BindingAdapter(value = ["srcString", "radiusDp"], requireAll = false)
    fun setImageResByString(img: ImageView, srcStr: String?, radiusDp: Int) {
        // With requireAll false, an unset srcString arrives as null and an unset radiusDp as 0,
        // and a null or blank name leaves the view unchanged.
        srcStr?.let {
            if (it.isNotBlank()) {
                // getIdentifier returns 0 when no mipmap has this name, and then nothing is drawn.
                val identifier = img.context.resources.getIdentifier(
                    srcStr,
                    "mipmap",
                    img.context.packageName
                )
                if (identifier != 0) {
                    // A radius of 0 sets the resource directly; any other value is converted with
                    // dp and applied after a center crop, so 8 rounds the cropped image's corners.
                    if (radiusDp == 0) {
                        img.setImageResource(identifier)
                    } else
                        Glide.with(img.context)
                            .load(identifier)
                            .apply(
                                RequestOptions().transform(
                                    CenterCrop(),
                                    RoundedCorners(radiusDp.dp)
                                )
                            )
                            .into(img)
                }
            }
        }
    }

    /**
     * 设置圆形图片
     */
    @JvmStatic
    @BindingAdapter(value = ["circleImg"], requireAll = false)
    fun setCircleImage(img: ImageView, srcStr: String) {
        // Only the add-member icon name is loaded as a local mipmap; every other value is appended
        // to the avatar host and passed to circleImg.
        if (srcStr == "icon_member_add") {
            setImageResByString(img, srcStr, 0)
        } else {
            img.circleImg(LocalData.apiHost.avatarHost + srcStr)
        }
    }

    /**
     * 设置模式及风速等级文字
     */
    @JvmStatic
    @BindingAdapter(value = ["mode", "lv"], requireAll = true)
    fun setModeLevelText(tv: TextView, mode: Int, lv: Int) {
        tv.context.run {
            // mode and lv index the modes and fan_speed arrays, so a value outside either array
            // throws; requireAll true means this runs only when both attributes are bound.
            val modeText = resources.getStringArray(R.array.modes)[mode]
            val levelText = resources.getStringArray(R.array.fan_speed)[lv]
            tv.text = String.format(getString(R.string.mode_lv_str), modeText, levelText)
        }

    }
}
