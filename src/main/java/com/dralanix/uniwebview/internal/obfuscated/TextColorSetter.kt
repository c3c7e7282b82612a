/*
 * Packs four 0–1 float channels into one ARGB int and applies it as the text color of the three
 * text views held in the holder's controlViews.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.graphics.Color

internal class TextColorSetter(
    private val red: Float,
    private val green: Float,
    private val blue: Float,
    private val alpha: Float
) : Function1<WebViewHolder, Unit> {

    override fun invoke(holder: WebViewHolder) {
        holder.controlViews.apply {
            // Values are scaled by 255 and truncated toward zero, so 1.0 gives 255 and 0.5 gives
            // 127.
            val textColor = Color.argb(
                (alpha * 255).toInt(),
                (red * 255).toInt(),
                (green * 255).toInt(),
                (blue * 255).toInt()
            )

            textView1.setTextColor(textColor)
            textView2.setTextColor(textColor)
            textView3.setTextColor(textColor)
        }
    }
}
