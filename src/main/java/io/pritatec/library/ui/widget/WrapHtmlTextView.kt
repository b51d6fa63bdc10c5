/*
 * Subclass of HtmlTextView that adds no behaviour; its three constructors pass context, attributes
 * and default style straight to the parent.
 */
package io.pritatec.library.ui.widget

import android.content.Context
import android.util.AttributeSet
import org.sufficientlysecure.htmltextview.HtmlTextView

class WrapHtmlTextView : HtmlTextView {
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?) : super(context) {}
}
