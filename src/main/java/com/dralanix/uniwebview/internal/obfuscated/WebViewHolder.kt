/*
 * Holds a web view and the control views whose colours the setters change. The background view is
 * shared by all holders, and stays null until a caller sets it.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.view.View
import android.webkit.WebView
import android.widget.TextView

internal class WebViewHolder(val webView: WebView, val controlViews: ControlViews) {

    class ControlViews(val textView1: TextView, val textView2: TextView, val textView3: TextView)

    companion object {
        var backgroundView: View? = null
    }
}
