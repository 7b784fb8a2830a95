/*
 * Stand-in for Firebase's Kotlin entry point (firebase-common-ktx): the object that the
 * analytics, auth and storage extensions hang on. No Firebase service can be reached here.
 */
package com.google.firebase.ktx

object Firebase
