/*
 * Builds a plain-text mail from the user's address to the feedback_mail address, with the app name
 * as subject. It hands the mail to JavaMail's Transport on a new thread, so the network call stays
 * off the caller's thread. The SMTP host, port and texts are read from resources on the caller's
 * thread before that thread starts. A failure is only logged, and the caller gets no result.
 */
package com.telralia.qibla.compass.new_files.utils

import android.content.Context
import android.util.Log
import com.telralia.qibla.compass.R
import java.util.Properties
import javax.mail.Message
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import kotlin.concurrent.thread

/**
 * Sends the user's feedback by mail, over SMTP to the host that the smtp_host and smtp_port
 * settings name, in the background.
 */
class GmailSender(private val context: Context) {

    fun sendMail(email: String, text: String) {
        val properties = Properties().apply {
            put("mail.smtp.host", context.getString(R.string.smtp_host))
            // Properties holds string values, so the integer port is turned into text.
            put("mail.smtp.port", context.resources.getInteger(R.integer.smtp_port).toString())
        }
        val subject = context.getString(R.string.app_name)
        val to = context.getString(R.string.feedback_mail)
        // Starts one new thread per call, and nothing waits for it or reports back.
        thread {
            try {
                val message = MimeMessage(Session.getInstance(properties)).apply {
                    // An address that cannot be parsed throws here; the exception is caught below
                    // and only logged.
                    setFrom(InternetAddress(email))
                    setRecipient(Message.RecipientType.TO, InternetAddress(to))
                    setSubject(subject)
                    setText(text)
                }
                Transport.send(message)
            } catch (e: Exception) {
                Log.w("GmailSender", "mail not sent", e)
            }
        }
    }
}
