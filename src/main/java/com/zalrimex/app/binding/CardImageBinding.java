/*
 * Base binding that keeps final references to a card container and its cover image, plus a
 * bindable item view model for subclasses to bind from.
 */
package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

public abstract class CardImageBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.item.ParallelAdsViewModel item;
    
    public final androidx.cardview.widget.CardView cardRoot;
    public final android.widget.ImageView ivCover;
    protected CardImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardRoot
        , android.widget.ImageView ivCover
    ) {
        // The base constructor gets the count of observable local fields before the view
        // references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.ivCover = ivCover;
    }
}
