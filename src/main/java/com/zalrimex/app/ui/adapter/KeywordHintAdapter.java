/*
 * Feeds keyword suggestions to a dropdown, rendering each string into the tv_keyword view of
 * item_keyword_hint. Its filter does not narrow by the typed text: any non-null constraint
 * republishes the whole keyword list, and a null one clears it. Touching or dragging a row hides
 * the soft keyboard of the top activity.
 */
package com.zalrimex.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.ui.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索关键词提示的适配器
 */
public class KeywordHintAdapter extends ArrayAdapter<String> implements Filterable {
    /**
     * The list returned by every non-null filter pass. It is the same object handed to the
     * ArrayAdapter constructor.
     */
    private List<String> keywords;

    public KeywordHintAdapter(Context context, List<String> keywords) {
        super(context, R.layout.item_keyword_hint, R.id.tv_keyword, keywords);
        this.keywords = keywords;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Example: constraint "ab" returns every keyword unchanged, while a null
                // constraint yields an empty list with count 0.
                List<String> data = constraint == null ? null : keywords;
                if (data == null) {
                    data = new ArrayList<>();
                }
                filterResults.values = data;
                filterResults.count = data.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // 结果可能就是适配器自身的数据列表，清空前先复制
                List<String> values = new ArrayList<>((List<String>) results.values);
                KeywordHintAdapter.this.clear();
                for (String keyword : values) {
                    KeywordHintAdapter.this.add(keyword);
                }
                // A count of 0 invalidates the data set, and any other count sends a change
                // notice.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The listener is set again every time a row is bound, including recycled views. Returning
        // false leaves the event to normal click handling.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
            }
            return false;
        });

        return view;
    }
}
