package com.lorvalin.iosdialog

import android.app.Application

/**
 * Entry point of the dialog module; the application hands itself over once at start-up.
 */
object IDialog {

    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
