/*
 * Stand-in for html-textview (org.sufficientlysecure:html-textview, not served by any registry):
 * a TextView that shows HTML, with images fetched over HTTP. Holds only the members the app
 * calls.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the HTML without images.
     */
    public void setHtml(String html) {
        setHtml(html, null);
    }

    /**
     * Shows the HTML; the image getter supplies the drawables of its img tags. Links are
     * clickable.
     */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // Platform parsing only; html-textview adds its own tag handler for tags such as lists.
        setText(Html.fromHtml(html == null ? "" : html, imageGetter, null));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
