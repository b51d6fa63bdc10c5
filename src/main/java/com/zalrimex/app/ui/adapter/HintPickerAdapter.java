/*
 * A wheel adapter that shows a fixed "please select" entry ahead of the caller's items. Index 0 is
 * always the prompt, and index i maps to caller item i-1.
 */
package com.zalrimex.app.ui.adapter;

import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首项为“请选择”提示的选择器adapter
 */
public class HintPickerAdapter implements com.contrarywind.adapter.WheelAdapter {
    private List items;

    public HintPickerAdapter(List items) {
        List tmp = new ArrayList();
        tmp.add(new PleaseSelectItem());
        tmp.addAll(items);
        this.items = tmp;
    }

    class PleaseSelectItem implements com.contrarywind.interfaces.IPickerViewData {
        @Override
        public String getPickerViewText() {
            return ResourceUtils.getString3(R.string.str_please_select);
        }
    }

    @Override
    public Object getItem(int index) {
        // Out-of-range indexes return null instead of throwing. With 3 caller items, indexes 0 to
        // 3 are valid.
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
