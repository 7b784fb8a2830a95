/*
 * Collects feedback text and a reply address, checks them and hands them to the injected mail
 * sender. A tap runs checkText, which requires non-empty feedback, and then sendEmail, which
 * checks the address format and then connectivity. Each failed check shows its own message and
 * stops there; only a send shows the thank-you toast and leaves the screen.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentContactUsBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.utils.GmailSender
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class ContactUsFragment : BaseFragment() {
    lateinit var binding: FragmentContactUsBinding
    /**
     * The sender is resolved on first use; only the main-thread click path uses it.
     */
    private val gMailSender: GmailSender by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSend.setOnClickListener {
            checkText()
        }
        // The title is replaced with the feedback label, and the menu is made INVISIBLE, which
        // hides it but keeps its layout space.
        titleText?.text = getString(R.string.menu_feedback)
        menu?.visibility = View.INVISIBLE
    }

    private fun sendEmail(email: String, text: String) {
        // Because of this order, a bad address is reported even when offline, and connectivity is
        // tested only for a well-formed address.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etEmail.error = getString(R.string.email_check)
            YoYo.with(Techniques.Pulse)
                .duration(300)
                .repeat(1)
                .playOn(binding.etEmail)
        } else if (!adService.isOnline()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.internet_check),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            gMailSender.sendMail(email, text)
            Toast.makeText(
                requireContext(),
                getString(R.string.feed_msg),
                Toast.LENGTH_SHORT
            ).show()
            // The toast is shown first because a toast outlives the fragment; the back press then
            // runs in lifecycleScope, tied to the fragment's lifecycle.
            lifecycleScope.launch {
                delay(0)
                requireActivity().onBackPressed()
            }
        }

    }

    private fun checkText() {
        // Only an empty string is rejected, so whitespace-only feedback such as "  " passes; with
        // empty feedback the address is never checked.
        if (binding.etInput.text.toString().isEmpty()) {
            Toast.makeText(
                requireContext(), "insert your feedback please!", Toast.LENGTH_SHORT
            ).show()
        } else {
            sendEmail(
                binding.etEmail.text.toString(), binding.etInput.text.toString()
            )
        }
    }

}
