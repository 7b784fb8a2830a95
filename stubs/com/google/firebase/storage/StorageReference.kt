/*
 * Stand-in for Firebase Storage's StorageReference: a path in the bucket, here a path under the
 * assets folder "inspiration/".
 */
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class StorageReference internal constructor(private val context: () -> Context?, val path: String) {

    fun child(pathString: String): StorageReference =
        StorageReference(context, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    /** Lists the files directly in this folder, in name order, as Firebase does. */
    fun listAll(): Task<ListResult> {
        val ctx = context() ?: return Tasks.forException(IllegalStateException("Firebase is not initialised"))
        val names = ctx.assets.list("$ROOT/$path").orEmpty().sorted()
        return Tasks.forResult(ListResult(names.map { child(it) }))
    }

    val downloadUrl: Task<Uri>
        get() = Tasks.forResult(Uri.parse("file:///android_asset/$ROOT/$path"))

    private companion object {
        const val ROOT = "inspiration"
    }
}
