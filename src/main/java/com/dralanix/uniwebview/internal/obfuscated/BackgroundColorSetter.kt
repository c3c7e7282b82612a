/*
 * Packs four 0–1 float channels into one ARGB int and sets it as the background of the holder's
 * web view and of the shared backgroundView.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.graphics.Color

internal class BackgroundColorSetter(
    private val red: Float,
    private val green: Float,
    private val blue: Float,
    private val alpha: Float
) : Function1<WebViewHolder, Unit> {
    override fun invoke(holder: WebViewHolder) {
        // Each channel is scaled by 255 and truncated, so 0.5 gives 127, not 128.
        val backgroundColor = Color.argb(
            (alpha * 255).toInt(),
            (red * 255).toInt(),
            (green * 255).toInt(),
            (blue * 255).toInt()
        )

        holder.webView.setBackgroundColor(backgroundColor)

        // backgroundView is read from the WebViewHolder class, not from holder, and is skipped when null.
        WebViewHolder.backgroundView?.setBackgroundColor(backgroundColor)
    }
}
