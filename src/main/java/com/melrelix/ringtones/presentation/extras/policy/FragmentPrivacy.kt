/*
 * Sets up the privacy policy screen after the view is created: it underlines the link text and
 * lets the policy text scroll within its own view.
 */
package com.melrelix.ringtones.presentation.extras.policy

import clicks.setDebouncedClickListener
import android.graphics.Paint
import android.text.method.ScrollingMovementMethod
import com.melrelix.ringtones.databinding.FragmentPrivacyBinding
import base.BaseFragment

class FragmentPrivacy : BaseFragment<FragmentPrivacyBinding>(FragmentPrivacyBinding::inflate) {
    override fun onViewCreated() {
        binding!!.button.setDebouncedClickListener {

        }

        // Assigning rather than adding replaces every other paint flag on this text with the
        // underline flag alone.
        binding!!.linkText.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // Enable scrolling
        binding!!.policyText.movementMethod = ScrollingMovementMethod()
    }

}
