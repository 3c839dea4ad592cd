package com.dalrarel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dalrarel.ui.splash.SplashActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start of the app in its host (README: `mvn -q test -Pstart`): launches the manifest's
 * launcher intent with MyApplication against the local backend, lets the app go where it goes by
 * itself, and for each screen it reaches prints the activity and its visible texts and writes a PNG
 * to target/screens/. It asserts nothing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner : AppTest() {

    @Test
    fun start() {
        // Without a stored language the start takes the path of a fresh install.
        com.dalrarel.pref.SharedPref.delete(com.dalrarel.pref.USER_LANGUAGE) // a first start, in the app's own language
        var activity: Activity = launch(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java))
        // At most eight screens are captured, so an app that keeps starting activities cannot loop
        // forever.
        for (screen in 1..8) {
            settle(4000)
            show(screen, activity)
            // The walk ends at the first screen that starts no other activity.
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = follow(next)
        }
    }

    private fun show(screen: Int, activity: Activity) {
        val decor = activity.window.decorView
        println("SCREEN $screen: ${activity.javaClass.name}")
        texts(decor).forEach { println("    $it") }
        // A decor view that has not been laid out reports 0, and Bitmap.createBitmap rejects a
        // zero size, so 480 x 800 is used instead.
        val width = if (decor.width > 0) decor.width else 480
        val height = if (decor.height > 0) decor.height else 800
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The zero-padded number keeps the files in order, e.g. screen 3 on SplashActivity gives
        // 03-SplashActivity.png.
        val file = File("target/screens/%02d-%s.png".format(screen, activity.javaClass.simpleName))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    -> ${file.path}")
    }
}
