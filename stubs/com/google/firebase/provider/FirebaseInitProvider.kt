/*
 * Stand-in for firebase-common's FirebaseInitProvider: declared in the manifest, it runs when the
 * app starts and hands the application context to the Firebase stand-ins (here Storage).
 */
package com.google.firebase.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.google.firebase.storage.FirebaseStorage

class FirebaseInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        FirebaseStorage.appContext = context?.applicationContext
        return false
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?
    ): Int = 0
}
