/*
 * Picker wheel from the contrarywind library whose two constructors both apply the app's default
 * look after the superclass constructor. That look is non-cyclic, text size 14, separate centre
 * and outer text colors, and a 2.5 line spacing multiplier.
 */
package com.zalrimex.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;

public class WheelView extends com.contrarywind.view.WheelView {
    public WheelView(Context context) {
        super(context);
        applyDefaultStyle();
    }

    private void applyDefaultStyle(){
        setCyclic(false);
        setTextSize(14);
        setTextColorCenter(ResourceUtils.getColor3(R.color.color_333333));
        setTextColorOut(ResourceUtils.getColor3(R.color.color_999999));
        setLineSpacingMultiplier(2.5f);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultStyle();
    }
}
