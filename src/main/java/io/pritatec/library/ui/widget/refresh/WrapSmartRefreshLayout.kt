/*
 * SmartRefreshLayout subclass with no added behaviour; the one-argument constructor delegates with
 * null attributes, and no default-style constructor is declared.
 */
package io.pritatec.library.ui.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class WrapSmartRefreshLayout : SmartRefreshLayout {

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }


}
