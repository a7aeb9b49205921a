package com.zentania.wbgsjwd

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.valvovik.base.base.FragmentAttachActivity
import com.zentania.wbgsjwd.module.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The device's media store for tests: one file a row, so saved images can be read back. */
class Gallery : ContentProvider() {
    private val dir: File = Files.createTempDirectory("gallery").toFile()
    val rows = linkedMapOf<Long, ContentValues>()

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = rows[ContentUris.parseId(uri)]?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id)
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) =
        rows[ContentUris.parseId(uri)]?.let { it.putAll(values); 1 } ?: 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
        if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    fun file(uri: Uri) = File(dir, ContentUris.parseId(uri).toString())
    fun saved() = rows.keys.map { ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) }
        .filter { rows[ContentUris.parseId(it)]!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) != "picked" }
    fun bitmap(uri: Uri): Bitmap = BitmapFactory.decodeFile(file(uri).path)

    /** Puts an image made by the test into the gallery, as the photo picker would offer it. */
    fun add(bitmap: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, mime: String = "image/png"): Uri {
        val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "picked"); put(MediaStore.MediaColumns.MIME_TYPE, mime)
        })
        file(uri).outputStream().use { bitmap.compress(format, 100, it) }
        return uri
    }

    companion object {
        fun install(): Gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
    }
}

/** The main screen with its Edit tab (编辑) shown. */
fun openEditTab(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    (main.binding.radioGroup.getChildAt(1) as RadioButton).isChecked = true
    waitUntil { main.supportFragmentManager.findFragmentByTag("编辑")?.isResumed == true }
    return main
}

/** Taps the Edit tab's tile and opens the page it starts, as the app's page host. */
fun openTool(tileId: Int): FragmentAttachActivity {
    val main = openEditTab()
    main.findViewById<View>(tileId).performClick()
    return openStarted(shadowOf(main).nextStartedActivity)
}

fun openStarted(intent: Intent): FragmentAttachActivity {
    val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    waitUntil { page.supportFragmentManager.fragments.isNotEmpty() }
    return page
}

val FragmentAttachActivity.page: Fragment get() = supportFragmentManager.fragments.first()

/** Answers the photo picker that [activity] started with [uri]. */
fun answerPicker(activity: Activity, uri: Uri) {
    val started = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).nextStartedActivity
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/** Taps the view a moment after the last tap (the app drops taps within 200 ms) and lets the page rebind. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
