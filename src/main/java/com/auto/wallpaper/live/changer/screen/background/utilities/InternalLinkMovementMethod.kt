/*
 * Subclasses supply onLinkClick. onTouchEvent turns a finger lift into a character offset in the
 * laid-out text, and when a URLSpan covers that offset it passes the span's url and covered text
 * on and consumes the event. Every other event, and a lift off any link, goes to
 * LinkMovementMethod unchanged.
 */
package com.auto.wallpaper.live.changer.screen.background.utilities

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Hands a tapped link to onLinkClick instead of letting the system open it. text is the linked
 * part of the TextView's text.
 */
abstract class InternalLinkMovementMethod : LinkMovementMethod() {

    abstract fun onLinkClick(textView: TextView, link: String, text: String?)

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Touch coordinates are relative to the view, so padding is removed and scroll added
            // to get layout coordinates; for example, x 120 with left padding 20 and scrollX 0
            // gives layout x 100.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val links = buffer.getSpans(offset, offset, URLSpan::class.java)
            if (links.isNotEmpty()) {
                // Where spans overlap, only the first one returned is used.
                val link = links[0]
                val text = buffer.subSequence(buffer.getSpanStart(link), buffer.getSpanEnd(link))
                onLinkClick(widget, link.url, text.toString())
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
