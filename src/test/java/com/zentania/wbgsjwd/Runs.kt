package com.zentania.wbgsjwd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the main looper until [done] holds (background work such as network replies included). */
fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Draws the views, each over the last, centred, into target/screens/[name].png. */
fun screenshot(name: String, vararg views: View) {
    val base = views.first()
    val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    for (view in views) {
        canvas.save()
        canvas.translate((base.width - view.width) / 2f, (base.height - view.height) / 2f)
        view.draw(canvas)
        canvas.restore()
    }
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
