/*
 * Runs fragment add, show, hide and remove requests as single FragmentManager transactions. Most
 * operations first check the fragment, tag and manager, and return without error when a check
 * fails. addFragment attaches a fragment hidden, so a later showFragment only reveals it. The
 * showTransition flag, set through setShowTransition, decides whether showFragment animates.
 */
package io.pritatec.library.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.pritatec.utils.util.StringUtils;

public class FragmentOperatorImpl implements FragmentOperator {

    private FragmentManager fragmentManager;
    private boolean showTransition = false;

    public FragmentOperatorImpl(FragmentManager fragmentManager, Bundle savedState) {
        this.fragmentManager = fragmentManager;
        restoreFragment(savedState);
    }

    private boolean isValidTag(String tag) {
        return StringUtils.noneBlank(tag);
    }

    public boolean isShowTransition() {
        return showTransition;
    }

    @Override
    public void addFragment(Fragment fragment, int containerViewId, String tag) {
        if (!isFragmentNotNull(fragment)) return;
        if (!isValidTag(tag)) return;
        if (!hasFragmentManager()) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A fragment that is already added is only hidden, so calling addFragment twice does not
        // add it twice; its containerViewId and tag are then ignored.
        if (!fragment.isAdded()) {
            fragmentTransaction.add(containerViewId, fragment, tag);
        }
        // add的时候先把相应的也隐藏掉
        fragmentTransaction.hide(fragment);
        // commit runs later on the main thread and throws IllegalStateException if the host has
        // already saved its state. detachFragment avoids this by using commitAllowingStateLoss.
        fragmentTransaction.commit();
    }

    @Override
    public void saveFragmentState(Bundle outState) {

    }

    @Override
    public void hideFragment(Fragment fragment) {
        if (!isFragmentNotNull(fragment)) return;
        if (!hasFragmentManager()) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void hideFragment(String tag) {
        if (!isValidTag(tag)) return;
        if (!hasFragmentManager()) return;
        // A tag with no fragment returns before any transaction is opened.
        if (!isFragmentExists(tag)) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(fragmentManager.findFragmentByTag(tag));
        fragmentTransaction.commit();
    }

    @Override
    public void restoreFragment(Bundle savedState) {

    }

    @Override
    public void detachFragment(String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (!isFragmentNotNull(fragment)) return;
        if (!isFragmentExists(tag)) return;
        detachFragment(fragment);
    }

    @Override
    public void detachFragment(Fragment fragment) {
        if (!isFragmentNotNull(fragment)) return;
        // Hide, detach and remove run in one transaction, so the fragment leaves the manager
        // entirely. A later showFragment therefore adds it anew.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(fragment);
        fragmentTransaction.detach(fragment);
        fragmentTransaction.remove(fragment);
        // commitAllowingStateLoss lets the removal go ahead after the host saved its state, but
        // the change is lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showFragment(Fragment fragment, int containerViewId, String tag) {
        if (!isFragmentNotNull(fragment)) return;
        if (!isValidTag(tag)) return;
        if (!hasFragmentManager()) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (isShowTransition()) {
            // 设置fragment的过渡动画
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        // Example: after addFragment(f, id, "a"), f is added and hidden, so this branch shows it.
        // A fragment never added is added visible in containerViewId under the tag, and a detached
        // one is reattached.
        if (fragment.isAdded()) {
            if (fragment.isDetached()) {
                transaction.attach(fragment);
            } else {
                transaction.show(fragment);
            }
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        transaction.commit();
    }

    /**
     * 判断某一个tag的fragment在fragmentManager里面是否存在
     *
     * @param tag 查询的tag
     * @return 存或不在
     */
    private boolean isFragmentExists(String tag) {
        Fragment fragment = findFragmentByTag(tag);
        return fragment != null;
    }

    private boolean hasFragmentManager() {
        return fragmentManager != null;
    }

    @Override
    public <S extends Fragment> S findFragmentByTag(String tag) {
        // The cast is unchecked, so the caller's chosen type is not verified here. A mismatch
        // fails with ClassCastException where the result is used, and an unknown tag gives null.
        return (S) fragmentManager.findFragmentByTag(tag);
    }

    @Override
    public void setShowTransition(boolean open) {
        showTransition = open;
    }

    @Override
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    private boolean isFragmentNotNull(Fragment fragment) {
        return fragment != null;
    }
}
