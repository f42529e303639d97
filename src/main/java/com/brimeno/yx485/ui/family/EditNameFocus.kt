/*
 * Fills the dialog's edit box with the given text and hint, then after a short pause moves the
 * cursor to the end, focuses the box and opens the soft keyboard. Later edits go to a watcher
 * built with inputText.
 */
package com.brimeno.yx485.ui.family

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

import com.lorvalin.iosdialog.viewholder.ViewHolder
import com.brimeno.yx485.R

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

//处理编辑框是否获取焦点
suspend fun editNameFocus(holder: ViewHolder, editText: String, hint: String, that: FamilyInfoFragment, inputText: Ref.ObjectRef<String>) {
    val edit = holder.getView(R.id.et) as AppCompatEditText
    edit.setText(editText)
    edit.hint = hint
    //设置光标位置
    delay(300L)
    // The index equals the text length, so "Tom" puts the cursor at 3, after the last character.
    edit.setSelection(editText.length)
    edit.requestFocus()
    //edit获取焦点，并开跳出软件盘
    val inputManager = that.act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputManager!!.showSoftInput(edit, 0)
    edit.addTextChangedListener(EditNameTextWatcher(inputText))
}
