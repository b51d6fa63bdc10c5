package io.pritatec.library.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import io.pritatec.library.base.ViewInitializer;
import io.pritatec.utils.ActivityUtils;

/**
 * An activity set up in four steps, in this order: beforeInitView, initView, initData and
 * initListener. It is on ActivityUtils' stack from onCreate to onDestroy.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements ViewInitializer {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super runs first, so the activity is created before the four steps use it.
    super.onCreate(savedInstanceState);
    // Added before the steps, so the activity is on the stack while they run.
    ActivityUtils.add(this);
    beforeInitView();
    initView();
    initData();
    initListener();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ActivityUtils.remove(this);
  }
}
