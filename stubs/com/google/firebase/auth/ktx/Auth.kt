/*
 * Stand-in for firebase-auth-ktx: Firebase.auth.
 */
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

/**
 * Kept only in memory, so the anonymous user lasts one process, unlike Firebase, which keeps it
 * across restarts.
 */
private val authInstance = FirebaseAuth()

val Firebase.auth: FirebaseAuth
    get() = authInstance
