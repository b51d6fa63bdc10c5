/*
 * Contract for adding, showing, hiding, detaching and looking up fragments in a container view,
 * keyed by string tags.
 */
package io.pritatec.library.fragment;

import androidx.fragment.app.Fragment;

public interface FragmentHelper {

    void addFragment(Fragment fragment, int containerViewId, String tag);

    void hideFragment(Fragment fragment);

    void hideFragment(String tag);

    void detachFragment(String tag);

    void detachFragment(Fragment fragment);

    void showFragment(Fragment fragment, int containerViewId, String tag);

    <S extends Fragment> S findFragmentByTag(String tag);
}
