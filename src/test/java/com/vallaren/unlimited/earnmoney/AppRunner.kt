/*
 * Keeps a controller for the launch screen and for every activity the app starts later, then picks
 * the last one still running as the front screen. The looper advances 50 ms per pass while the
 * thread sleeps 20 ms of real time, so background work can post its results. The screen size comes
 * from the qualifiers: 360 × 640 dp at xhdpi's scale of 2 is 720 × 1280 px, which matches the
 * measure and layout below.
 */
package com.vallaren.unlimited.earnmoney

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the backend replacement, points the app at it (api.base), launches the
 * manifest's launcher activity through the package manager's launch intent, runs the main looper for
 * -Dapp.seconds (default 5) following every activity the app starts, then prints the screen in front and
 * writes its PNG to -Dapp.png (default target/app.png). Excluded from the test run; run with -Dtest=AppRunner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {

    @Test
    fun run() {
        val backend = AppTest.backend()
        val app = RuntimeEnvironment.getApplication()
        AppTest.providers()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screens = ArrayList<ActivityController<out Activity>>()
        screens.add(start(launch))
        // Without app.seconds the run lasts 5 × 1000 = 5000 ms of real time.
        val end = System.currentTimeMillis() + (System.getProperty("app.seconds") ?: "5").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            var next = shadowOf(app).nextStartedActivity
            // All queued starts are drained, but an intent without a component is only printed,
            // not started.
            while (next != null) {
                println("[app] startActivity ${next.component?.className ?: next}")
                if (next.component != null) screens.add(start(next))
                next = shadowOf(app).nextStartedActivity
            }
        }
        // If every screen is finishing, the last one started is used.
        val front = screens.lastOrNull { !it.get().isFinishing } ?: screens.last()
        val activity = front.get()
        println("[app] on screen: ${activity.javaClass.name} \"${activity.title}\"")
        val root = activity.window.decorView
        // The exact measure and layout are needed before drawing, because nothing else lays out
        // the decor view.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        print(root, "      ")
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("app.png") ?: "target/app.png").absoluteFile
        // The output folder is created if it is missing, so the write below does not fail.
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[app] screenshot: $png")
        backend.stop()
    }

    private fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun print(view: View, indent: String) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Only a positive id is looked up, and an id with no resource entry prints as no name.
        val id = if (view.id > 0) try { "#" + view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" } else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text [${view.width}x${view.height}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
