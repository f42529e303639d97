package com.lorvalin.iosdialog.widget

/**
 * Upper bound for vertical overscroll, private to this file.
 */
private val MAX_Y_OVERSCROLL_DISTANCE = 100
