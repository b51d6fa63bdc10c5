/*
 * Previews a list of image strings starting at a given index. It extends BaseVModelActivity
 * directly and defines no Sensors page ids.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.ImagePreviewContract;
import com.zalrimex.app.ui.page.ImagePreviewViewModel;

import io.pritatec.viewmodel.base.activity.BaseVModelActivity;

import java.util.ArrayList;

public class ImagePreviewActivity extends BaseVModelActivity<ImagePreviewContract, ImagePreviewViewModel> {

    /**
     * The index and the string list are stored under "index" and "data" and read back unchanged by
     * createViewModel.
     */
    public static void start(Context context, int index, ArrayList<String> data) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("data", data);
        context.startActivity(intent);
    }


    @Override
    public ImagePreviewViewModel createViewModel() {
        // A missing index defaults to 0, and a missing list gives null.
        int index = getIntent().getIntExtra("index", 0);
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        return new ImagePreviewViewModel(index, data);
    }

    @Override
    public void onViewAttached(ImagePreviewViewModel viewModel) {}
}
