/*
 * Stand-in for Firebase Storage: no storage bucket can be reached here, so the bucket is the
 * app's own assets folder "inspiration/", and download URLs point into it.
 */
package com.google.firebase.storage

import android.content.Context

class FirebaseStorage internal constructor(private val context: () -> Context?) {
    val reference: StorageReference
        get() = StorageReference(context, "")

    companion object {
        /** Set by the init provider when the app starts, as Firebase's own provider does. */
        @Volatile
        internal var appContext: Context? = null

        val instance = FirebaseStorage { appContext }
    }
}
