/*
 * Wraps one logistics track entry for a list row. The description is rendered from HTML with
 * tappable links, and expanded and highlighted combine into one bindable value that both setters
 * refresh.
 */
package com.zalrimex.app.viewmodel.item;

import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.CardItemBinding;
import com.zalrimex.app.entity.LogisticsEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class LogisticsItemViewModel extends BaseViewModel<BindingHolder<CardItemBinding>> {
    public ObservableField<LogisticsEntity.Track> track = new ObservableField<>();
    public ObservableBoolean expanded = new ObservableBoolean();
    public ObservableBoolean highlighted = new ObservableBoolean();

    private LogisticsItemViewModel() {
    }

    public LogisticsItemViewModel(LogisticsEntity.Track trk) {
        track.set(trk);
    }

    private TextView getTrackTextView() {
        return getViewInterface().getBinding().titleView;
    }

    @Override
    public void bindRootView(View rootView) {
        // The link movement method lets links in the HTML description respond to taps, and the
        // view is made clickable for it.
        getTrackTextView().setClickable(true);
        getTrackTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    public Spanned getFormattedDesc() {
        // Parses the track description as HTML; a track must have been set, because the value is
        // dereferenced directly.
        return Html.fromHtml(track.get().getTrackDesc());
    }

    @Bindable
    public Boolean isExpandedAndHighlighted() {
        // True only when the row is both expanded and highlighted.
        return expanded.get() && highlighted.get();
    }

    public void setExpanded(Boolean expanded) {
        this.expanded.set(expanded);
        // refreshes the bindable combined state
        notifyPropertyChanged(11);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_logistics;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted.set(highlighted);
        // Raises the same property-change id as setExpanded, so the combined value is re-read
        // after either flag changes.
        notifyPropertyChanged(11);
    }
}
