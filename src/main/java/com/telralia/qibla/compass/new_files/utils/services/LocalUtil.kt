/*
 * Keeps a chosen language code in the "lang" preferences and applies it to a context's resources.
 * updateLang writes the code and getLang reads it back. setLocal reads the code and, when one is
 * set, replaces the default Locale and updates the resources of only the context passed in.
 */
package com.telralia.qibla.compass.new_files.utils.services

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object LocalUtil {

    fun setLocal(context: Context): Unit {
        val sharedPreferences = context.getSharedPreferences("lang", Context.MODE_PRIVATE)

        val languageCode = sharedPreferences.getString("user_langu", "no_lang")

        // "def" means follow the device: the locale comes from the system resources, not the app's
        // current configuration.
        if (languageCode == "def"){
            val locale = Resources.getSystem().getConfiguration().locale
            Locale.setDefault(locale)
            val configuration = Configuration()
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
            return 
        }
        // With nothing stored, the existing configuration and default Locale stay unchanged.
        if (languageCode == "no_lang") return
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    fun updateLang(context: Activity, langCode : String){
        val sharedPreferences = context.getSharedPreferences("lang", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("user_langu", langCode).apply()
    }

    fun getLang(context: Context) :String?{
        val sharedPreferences = context.getSharedPreferences("lang", Context.MODE_PRIVATE)
        // Returns an empty string when nothing is stored, unlike the "no_lang" default that
        // setLocal checks for.
        return sharedPreferences.getString("user_langu", "")
    }
}
