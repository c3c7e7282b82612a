/*
 * Checks that the colour setters turn float red, green, blue and alpha into ARGB colours and apply
 * them to the holder's web view, the shared background view and the three text views.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColorSettersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val holder = WebViewHolder(
        WebView(context),
        WebViewHolder.ControlViews(TextView(context), TextView(context), TextView(context)),
    )

    @Test
    fun backgroundColorGoesToWebViewAndSharedBackgroundView() {
        // Clears the shared background view first, since it lives in the companion object and an
        // earlier test may have left it set.
        WebViewHolder.backgroundView = null
        BackgroundColorSetter(1f, 0.5f, 0f, 1f)(holder)
        // 1 maps to 0xFF and 0.5 to 0x7F, giving 0xFFFF7F00. toInt() is needed because that
        // literal is too large for Int and so is a Long.
        assertEquals(0xFFFF7F00.toInt(), shadowOf(holder.webView).backgroundColor)

        val background = View(context)
        WebViewHolder.backgroundView = background
        BackgroundColorSetter(0f, 0f, 1f, 0.5f)(holder)
        assertEquals(0x7F0000FF, shadowOf(holder.webView).backgroundColor)
        assertEquals(0x7F0000FF, (background.background as ColorDrawable).color)
        // Cleared again so this view does not carry over into later tests.
        WebViewHolder.backgroundView = null
    }

    @Test
    fun textColorGoesToAllThreeTextViews() {
        TextColorSetter(0f, 1f, 0f, 1f)(holder)
        with(holder.controlViews) {
            listOf(textView1, textView2, textView3).forEach { assertEquals(0xFF00FF00.toInt(), it.currentTextColor) }
        }
    }
}
