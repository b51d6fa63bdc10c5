/*
 * Declares the same fragment operations as FragmentHelper, without extending it. It adds state
 * save and restore hooks, a flag for show transitions and access to the underlying
 * FragmentManager.
 */
package io.pritatec.library.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentOperator {

    void addFragment(Fragment fragment, int containerViewId, String tag);

    void saveFragmentState(Bundle outState);

    void hideFragment(Fragment fragment);

    void hideFragment(String tag);

    void restoreFragment(Bundle savedState);

    void detachFragment(String tag);

    void detachFragment(Fragment fragment);

    void showFragment(Fragment fragment, int containerViewId, String tag);

    <S extends Fragment> S findFragmentByTag(String tag);

    void setShowTransition(boolean open);

    FragmentManager getFragmentManager();
}
