/*
 * Builds a privacy notice on a TextView from six string resources appended in order. Parts 1, 3
 * and 5 are plain and part 2 is bold. Parts 4 and 6 are bold, coloured and clickable, each running
 * its own callback. Text is appended, so any existing content stays in front.
 */
package com.huawei.ias.business.extension

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.widget.TextView
import app.common.ColorClickableSpan
import com.velleria.sdk.R

fun TextView.generatePrivacyContent(clickAction1: () -> Unit, clickAction2: () -> Unit) {
    val content1 = resources.getString(R.string.ias_str_register_privacy_desc_1)
    append(content1)
    val content2 = resources.getString(R.string.ias_str_register_privacy_desc_2)
    val spString2 = SpannableString(content2)
    spString2.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        content2.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    append(spString2)
    val content3 = resources.getString(R.string.ias_str_register_privacy_desc_3)
    append(content3)
    val content4 = resources.getString(R.string.ias_str_register_privacy_desc_4)
    val spString4 = SpannableString(content4)
    // Both clickable parts share one colour value, and each span covers its whole string, from 0
    // to length.
    val color = resources.getColor(R.color.ias_color_0A59F7)
    spString4.setSpan(
        ColorClickableSpan(color) { clickAction1() },
        0,
        content4.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    spString4.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        content4.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    append(spString4)
    val content5 = resources.getString(R.string.ias_str_register_privacy_desc_5)
    append(content5)
    val content6 = resources.getString(R.string.ias_str_register_privacy_desc_6)
    val spString6 = SpannableString(content6)
    spString6.setSpan(
        ColorClickableSpan(color) { clickAction2() },
        0,
        content6.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spString6.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        content6.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    append(spString6)
    // LinkMovementMethod lets the clickable spans receive taps. The transparent highlight keeps a
    // tapped span from showing a selection colour.
    highlightColor = Color.TRANSPARENT
    movementMethod = LinkMovementMethod.getInstance()
}
