package com.calvenia.aihstp;

import androidx.fragment.app.Fragment;

/**
 * Loads a fragment's data once, the first time it is seen: on resume when it is neither hidden
 * (tabs switched with show/hide) nor an off-screen page of a ViewPager (setUserVisibleHint), or
 * later when it is shown or its page selected.
 */
public class BaseFragment extends Fragment {

    private boolean loaded = false;

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (!loaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            loaded = true;
            lazyLoadData();
        }
    }

    /**
     * Loads the data shown by the fragment; runs once, on first visibility.
     */
    protected void lazyLoadData() {
    }
}
