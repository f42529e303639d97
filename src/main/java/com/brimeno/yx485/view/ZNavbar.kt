/*
 * Builds a title bar from data-bound view_navbar and the ZNavbar styled attributes: background,
 * title, optional subtitle, and an icon or text on each side. The constructor stores the side
 * icons and texts in fields, and the click-listener setters read them to decide which view to show
 * and wire. The other setters change views directly and leave those fields as they are.
 */
package com.brimeno.yx485.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.brimeno.yx485.R
import com.brimeno.yx485.databinding.ViewNavbarBinding
import com.brimeno.yx485.util.setClickLimitListener

//标题栏
class ZNavbar : ConstraintLayout {

    var binding: ViewNavbarBinding
    /**
     * -1 means no icon attribute was given; setLeftClickListener and setRightClickListener test
     * against this value.
     */
    private var leftIcon: Int
    private var rightIcon: Int
    private var leftText: String?
    private var rightText: String?


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_navbar,
            this,
            true
        )
        // Placeholders only; the real values come from the attributes read below.
        leftIcon = -1
        rightIcon = -1
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ZNavbar)
        // With no navBackground attribute the default 0x00 is a fully transparent colour.
        val background = typeArray.getColor(R.styleable.ZNavbar_navBackground, 0x00)
        binding.cl.setBackgroundColor(background)
        val title = typeArray.getString(R.styleable.ZNavbar_navTitle)
        if (title != null) binding.tvTitle.text = title
        val subTitle = typeArray.getString(R.styleable.ZNavbar_navSubTitle)
        // With a null or blank subtitle the subtitle view is removed and the title is set to 20sp
        // instead.
        if (subTitle.isNullOrBlank()) {
            binding.tvSubTitle.visibility = View.GONE
            binding.tvTitle.textSize = 20f
        } else {
            binding.tvSubTitle.text = subTitle
        }

        leftIcon = typeArray.getResourceId(R.styleable.ZNavbar_navLeftIcon, -1)
        if (leftIcon != -1) {
            binding.ibLeft.setImageResource(leftIcon)
        }
        leftText = typeArray.getString(R.styleable.ZNavbar_navLeftText)
        // Text wins over an icon. Icon and text given: text shown, icon gone. Icon only: image
        // set, text view hidden below. Neither: both views gone.
        if (!leftText.isNullOrBlank()) {
            binding.tvTextLeft.text = leftText
            binding.tvTextLeft.visibility = View.VISIBLE
            binding.ibLeft.visibility = GONE
        } else {
            if (leftIcon != -1) {
                binding.ibLeft.setImageResource(leftIcon)
            }
        }
        if (leftIcon == -1) {
            binding.ibLeft.visibility = GONE
        }
        if (leftText.isNullOrBlank()) {
            binding.tvTextLeft.visibility = GONE
        }


        // The right side follows the same text-over-icon rule as the left.
        rightIcon = typeArray.getResourceId(R.styleable.ZNavbar_navRightIcon, -1)
        rightText = typeArray.getString(R.styleable.ZNavbar_navRightText)
        if (!rightText.isNullOrBlank()) {
            binding.tvTextRight.text = rightText
            binding.tvTextRight.visibility = View.VISIBLE
            binding.ibRight.visibility = View.GONE
        } else {
            if (rightIcon != -1) {
                binding.ibRight.setImageResource(rightIcon)
            }
        }
        if (rightIcon == -1) {
            binding.ibRight.visibility = View.GONE
        }
        if (rightText.isNullOrBlank()) {
            binding.tvTextRight.visibility = GONE
        }

        // Called once all attributes are read; typeArray must not be used after this.
        typeArray.recycle()
    }

    /**
     * The getter converts the current text to a String, so it does not return null.
     */
    var title: String?
        get() = binding.tvTitle.text.toString()
        set(title) {
            binding.tvTitle.text = title
        }

    fun setSubTitle(subTitle:String?){
        binding.tvSubTitle.text = subTitle
    }

    /**
     * 左边回调
     */
    fun setLeftClickListener(action: () -> Unit){
        // Icon without text: ibLeft is shown and wired. Any non-null text, even blank: tvTextLeft
        // is shown and wired. No icon and blank or null text: ibLeft is shown and wired anyway, so
        // blank non-null text shows both views.
        if(leftIcon!=-1&&leftText.isNullOrBlank()){
            binding.ibLeft.visibility= VISIBLE
            binding.ibLeft.setClickLimitListener{
                action()
            }
        }

        if(leftText!=null){
            binding.tvTextLeft.visibility= VISIBLE
            binding.tvTextLeft.setClickLimitListener {
                action()
            }
        }
        if(leftIcon==-1&&leftText.isNullOrBlank()){
            binding.ibLeft.visibility= VISIBLE
            binding.ibLeft.setClickLimitListener {action()}
        }
    }

    /**
     * 右边回调
     */
    fun setRightClickListener(action: () -> Unit){
        // Unlike the left side, with no icon and no text nothing is shown or wired.
        if(rightIcon!=-1&&rightText.isNullOrBlank()){
            binding.ibRight.visibility= VISIBLE
            binding.ibRight.setClickLimitListener {
                action()
            }
        }
        if(rightText!=null){
            binding.tvTextRight.visibility = VISIBLE
            binding.tvTextRight.setClickLimitListener {   action() }
        }
    }

    /**
     * 左边按钮是否可点击
     * @param enable Boolean
     */
    fun setLeftBtnEnable(enable:Boolean){
        // Affects only the icon button, not the left text view.
        binding.ibLeft.isEnabled = enable
    }

    /**
     * 右边按钮是否可点击
     * @param enable Boolean
     */
    fun setRightBtnEnable(enable: Boolean){
        // Both right-side views change together, whichever one is visible.
        binding.ibRight.isEnabled = enable
        binding.tvTextRight.isEnabled = enable
    }

    /**
     * 右边按钮是否显示
     * @param visible Boolean
     */
    fun setRightBtnVisible(visible:Boolean){
       // Shows or hides both right views at once, even if only one was configured.
       binding.ibRight.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvTextRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 右边按钮是否显示
     * @param visible Boolean
     */
    fun setRightTextBtnVisible(visible:Boolean){
        binding.tvTextRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 右边按钮是否显示
     * @param visible Boolean
     */
    fun setRightImageBtnVisible(visible:Boolean){
        binding.ibRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 修改右边按钮图标
     * @param icon Int
     */
    fun setRightBtnIcon(@DrawableRes icon:Int){
        // Neither this setter nor setRightBtnText updates rightIcon or rightText, so
        // setRightClickListener still chooses by the values read in the constructor.
        binding.tvTextRight.visibility = View.GONE
        binding.ibRight.setImageResource(icon)
        binding.ibRight.visibility = View.VISIBLE
    }

    /**
     * 设置右边按钮显示文字
     * @param id Int
     */
    fun setRightBtnText(@StringRes id:Int){
        binding.ibRight.visibility = View.GONE
        binding.tvTextRight.setText(id)
        binding.tvTextRight.visibility = View.VISIBLE
    }

    /**
     * 设置右边按钮文字颜色
     * @param color Int
     */
    fun setRightBtnTextColor(@ColorRes color:Int){
        // The resource id is resolved to a colour int with a null theme, so theme attributes in
        // the colour resource are not applied.
        binding.tvTextRight.setTextColor(resources.getColor(color, null))
    }

}
