/*
 * Keeps one process-wide instance bound to the application context and opens WebViewActivity with
 * the chat parameters passed as string extras under fixed keys. initialize must run before
 * getInstance, which otherwise throws IllegalStateException.
 */
package com.jalrazo.systemsltdchatboot

import android.content.Context
import android.content.Intent

class SLChatboot private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: SLChatboot? = null

        /**
         * Only the first call's application context is kept; later calls return the existing instance and
         * ignore their argument.
         */
        fun initialize(context: Context): SLChatboot {
            // Double-checked locking: the unlocked read skips the lock once the instance exists,
            // and the second read inside the lock stops two racing first calls from each creating
            // one.
            return instance ?: synchronized(this) {
                instance ?: SLChatboot(context.applicationContext).also { instance = it }
            }
        }

        fun getInstance(): SLChatboot {
            return instance ?: throw IllegalStateException("WebViewSdk is not initialized. Call initialize() first.")
        }
    }

    fun openSLChatboot(token: String,
                         appId: String,
                         orgId: String,
                         orgUrl: String,
                         lcwVersion: String,
                         language: String) {
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("token", token)
            putExtra("appId", appId)
            putExtra("orgId", orgId)
            putExtra("orgUrl", orgUrl)
            putExtra("lcwVersion", lcwVersion)
            putExtra("language", language)
            // The stored context is an application context, not an Activity, so startActivity
            // needs a new task to launch the screen.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
