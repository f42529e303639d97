/*
 * Three Int dialog-kind codes, plus a source-retained annotation for marking values that hold
 * them.
 */
package com.lorvalin.iosdialog.constants

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class DialogType

const val DIALOG_ALERT: Int = 1
const val DIALOG_ALERT_LIST: Int = 2
const val DIALOG_BOTTOM_LIST: Int = 3
