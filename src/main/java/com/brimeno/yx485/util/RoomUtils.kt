/*
 * Maps a device type code string to display resources and category flags by comparing it with
 * DeviceCode typeCode values. Two functions are data-binding adapters, for imageResource and
 * imageUrl, that load into ImageViews with Glide. @JvmStatic lets Java and binding expressions
 * call the rest as static methods. Most lookups split codes into three water types and a master
 * group of fluorine master, infrared, draught distributing box and water PLC. Any other code, null
 * included, gets a fallback value, and the background and description lookups split the master
 * group further.
 */
package com.brimeno.yx485.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.brimeno.yx485.R
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.net.DeviceCode

object RoomUtils {

    @JvmStatic
    fun getIcon(code: String?): Int {
        return if (code == DeviceCode.WATER_MASTER.typeCode) R.mipmap.water_master else if (code == DeviceCode.WATER_SUB.typeCode) R.mipmap.water_sub
        else if (code == DeviceCode.WATER_INTELLIGENCE.typeCode) R.mipmap.water_intelligence
        else if (code == DeviceCode.FLUORINE_MASTER.typeCode || code == DeviceCode.INFRARED.typeCode
            || code == DeviceCode.DRAUGHT_DISTRIBUTING_BOX.typeCode
            || code == DeviceCode.WATER_PLC.typeCode
        ) R.mipmap.fluorine_master
        else R.mipmap.fluorine_sub
    }


    /**
     * Backs the imageResource binding attribute: it resolves a mipmap id through getIcon and loads
     * that id with Glide.
     */
    @BindingAdapter("imageResource")
    @JvmStatic
    fun loadImage(view: ImageView, code: String?) {
        Glide.with(view.context).load(getIcon(code)).into(view)
    }


    /**
     * icon is appended to avatarHost by plain string concatenation, so a null icon becomes the
     * text "null" after the host. fluorine_sub shows while the image loads.
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImageByUrl(view: ImageView, icon: String?) {
        Glide.with(view.context).load(LocalData.apiHost.avatarHost + icon)
            .placeholder(R.mipmap.fluorine_sub).into(view)
    }

    @JvmStatic
    fun getDesc(code: String?): Int {
        return if (code == DeviceCode.WATER_MASTER.typeCode) R.string.master_en
        else if (code == DeviceCode.WATER_SUB.typeCode) R.string.sub_en
        else if (code == DeviceCode.WATER_INTELLIGENCE.typeCode) R.string.intelligence_en
        else if (code == DeviceCode.FLUORINE_MASTER.typeCode) R.string.master_en
        else if (code == DeviceCode.INFRARED.typeCode) R.string.infrared
        else if (code == DeviceCode.DRAUGHT_DISTRIBUTING_BOX.typeCode) R.string.ffx
        else if (code == DeviceCode.WATER_PLC.typeCode) R.string.water_plc
        else R.string.sub_en
    }

    @JvmStatic
    fun getIconColor(code: String?, context: Context): GradientDrawable {
        val colorRes =
            if (code == DeviceCode.WATER_MASTER.typeCode) R.color.c_21B191 else if (code == DeviceCode.WATER_SUB.typeCode) R.color.c_4AB0E4
            else if (code == DeviceCode.WATER_INTELLIGENCE.typeCode) R.color.c_60A736
            else if (code == DeviceCode.FLUORINE_MASTER.typeCode
                || code == DeviceCode.INFRARED.typeCode || code == DeviceCode.DRAUGHT_DISTRIBUTING_BOX.typeCode
                || code == DeviceCode.WATER_PLC.typeCode
            ) R.color.c_5198FD
            else R.color.c_F0B756
        val drawable = GradientDrawable()
        // GradientDrawable corner radii are in pixels, so the visible rounding changes with screen
        // density.
        drawable.cornerRadius = 40f
        drawable.setColor(ContextCompat.getColor(context, colorRes))
        return drawable
    }

    @JvmStatic
    fun getTextColor(code: String?, context: Context): Int {
        val colorRes =
            if (code == DeviceCode.WATER_MASTER.typeCode) R.color.c_558178
            else if (code == DeviceCode.WATER_SUB.typeCode) R.color.c_387084
            else if (code == DeviceCode.WATER_INTELLIGENCE.typeCode) R.color.c_517232
            else if (code == DeviceCode.FLUORINE_MASTER.typeCode ||
                code == DeviceCode.INFRARED.typeCode || code == DeviceCode.DRAUGHT_DISTRIBUTING_BOX.typeCode
                || code == DeviceCode.WATER_PLC.typeCode
            ) R.color.c_31517D
            else R.color.c_A79365
        return ContextCompat.getColor(context, colorRes)
    }

    @JvmStatic
    fun getBgColor(code: String?, context: Context): GradientDrawable {
        val colorRes =
            if (code == DeviceCode.WATER_MASTER.typeCode) R.color.c_8BFAE1
            else if (code == DeviceCode.WATER_SUB.typeCode) R.color.c_55DCDF
            else if (code == DeviceCode.WATER_INTELLIGENCE.typeCode) R.color.c_B1EB5C
            else if (code == DeviceCode.FLUORINE_MASTER.typeCode) R.color.c_97C2FF
            else if (code == DeviceCode.INFRARED.typeCode) R.color.c_55DCDF
            else if (code == DeviceCode.DRAUGHT_DISTRIBUTING_BOX.typeCode ||
                code == DeviceCode.WATER_PLC.typeCode
            ) R.color.c_97C2FF
            else R.color.c_FAE06A
        val drawable = GradientDrawable()
        drawable.cornerRadius = 20f
        drawable.setColor(context.run { ContextCompat.getColor(this, colorRes) })
        return drawable
    }

    @JvmStatic
    fun isWater(code: String?): Boolean {
        return code == DeviceCode.WATER_MASTER.typeCode || code == DeviceCode.WATER_SUB.typeCode
                || code == DeviceCode.WATER_INTELLIGENCE.typeCode


    }


    @JvmStatic
    fun getBleName(code: String?): String {
        return if (code == DeviceCode.INFRARED.typeCode) "XIAO_WU" else ""
    }

    @JvmStatic
    fun isInfrared(code: String?): Boolean {
        return code == DeviceCode.INFRARED.typeCode
    }

    @JvmStatic
    fun isDRAUGHT(code: String?): Boolean {
        return code == DeviceCode.DRAUGHT_DISTRIBUTING_BOX.typeCode
    }

    @JvmStatic
    fun isWaterSystem(code: String?): Boolean {
        return code == DeviceCode.WATER_PLC.typeCode
    }

    @JvmStatic
    fun isFTS(code: String?): Boolean {
        return code == DeviceCode.FTS.typeCode
    }

    @JvmStatic
    fun isTH(code: String?): Boolean {
        return code == DeviceCode.TH.typeCode
    }


    @JvmStatic
    fun isMaster(code: String?): Boolean {
        return code == DeviceCode.WATER_MASTER.typeCode || code == DeviceCode.FLUORINE_MASTER.typeCode
                || code == DeviceCode.INFRARED.typeCode || code == DeviceCode.DRAUGHT_DISTRIBUTING_BOX.typeCode
                || code == DeviceCode.WATER_PLC.typeCode
    }

    @JvmStatic
    fun isShowSleep(code:String?):Boolean{
        return code!=DeviceCode.FLUORINE_MASTER.typeCode
    }
}
