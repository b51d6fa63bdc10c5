/*
 * Shows a list of image URLs from the launching intent as a swipeable full-screen gallery,
 * starting at the page given by the "image_index" extra. Each page is built by the nested adapter,
 * which wraps one URL in an ImageFragment. A text indicator shows "current of total" and is
 * refreshed from the page-change listener. The current page is written to the saved state under
 * "STATE_POSITION".
 */
package com.kf5.sdk.system.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kf5.sdk.R;
import com.kf5.sdk.image.fragment.ImageFragment;

import java.util.List;

public class ImageActivity extends FragmentActivity{
    private ViewPager viewPager;
    private TextView indicatorView;
    private int currentPosition;
    private List<String> imageUrls;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kf5_image_detail_pager);

        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("STATE_POSITION");
        }
        // The intent extra is read after the saved value, so the starting page comes from
        // "image_index", defaulting to 0.
        currentPosition = getIntent().getIntExtra("image_index",0);
        imageUrls = getIntent().getStringArrayListExtra("image_urls");

        viewPager = (ViewPager) findViewById(R.id.kf5_pager);
        indicatorView = (TextView)findViewById(R.id.kf5_indicator);
        viewPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), imageUrls.toArray(new String[imageUrls.size()])));
        // Starts the indicator at page 1. The listener below updates it when the pager moves to
        // another page.
        indicatorView.setText(getString(R.string.kf5_viewpager_indicator,1,viewPager.getAdapter().getCount()));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setText(getString(R.string.kf5_viewpager_indicator,position+1,viewPager.getAdapter().getCount()));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // The listener is registered before this jump, so starting at index 3 of 5 fires
        // onPageSelected and the indicator shows 4 of 5.
        viewPager.setCurrentItem(currentPosition);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }

    /**
     * FragmentStatePagerAdapter keeps only nearby pages as live fragments and keeps state for the
     * others.
     */
    private static class ImagePagerAdapter extends FragmentStatePagerAdapter {

        private final String[] imageUrls;

        private ImagePagerAdapter(FragmentManager fm, String[] imageUrls) {
            super(fm);
            this.imageUrls = imageUrls;
        }

        // 页数
        @Override public int getCount() {
            // A null URL array gives an empty pager instead of failing here.
            return imageUrls != null ? imageUrls.length : 0;
        }

        // 指定位置的图片页
        @Override public Fragment getItem(int position) {
            String url = imageUrls[position];
            return ImageFragment.newInstance(url);

        }

    }
}
