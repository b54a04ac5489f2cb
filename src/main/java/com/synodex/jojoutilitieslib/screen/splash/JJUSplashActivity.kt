/*
 * Shows a full-screen splash layout, then after about one second lets the injected controller
 * choose and open the next screen. The pause runs on a background thread. onDestroy marks the
 * activity destroyed and interrupts that thread, so a splash closed early does not navigate.
 */
package com.synodex.jojoutilitieslib.screen.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class JJUSplashActivity : JJUBaseAutoActivity(){

    @Inject
    lateinit var controller: JJUSplashController

    /**
     * Volatile because onDestroy writes this flag on the main thread while the delay thread reads
     * it.
     */
    @Volatile
    private var destroyed = false
    private var delayThread: Thread? = null

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, JJUSplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

            return intent;
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls come before the base onCreate: requestWindowFeature must run before any
        // content view is set.
        AndroidInjection.inject(this)
        hideNotifBar()
        super.onCreate(savedInstanceState)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_splash
    }

    override fun initiateDefaultValue() {
        // The one-second pause runs off the main thread; openNextScreen is called in finally
        // unless the splash has been destroyed.
        val runnable = Runnable {
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } finally {
                if (!destroyed) controller.openNextScreen()
            }
        }
        delayThread = Thread(runnable).also { it.start() }
    }

    override fun onDestroy() {
        // The flag is set before the interrupt, so the woken thread's finally block already sees
        // it and skips navigation.
        destroyed = true
        delayThread?.interrupt()
        super.onDestroy()
    }

    fun hideNotifBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


}
