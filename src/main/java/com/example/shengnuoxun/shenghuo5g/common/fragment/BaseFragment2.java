/*
 * Inflates setLayoutId's layout without attaching it, binds its views with ButterKnife and calls
 * initData inside onCreateView. The Unbinder returned by bind is released in onDestroyView.
 */
package com.example.shengnuoxun.shenghuo5g.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 文件名：BaseFragment2
 * Inflates the layout, binds its views and runs initData before the fragment starts.
 */
public abstract class BaseFragment2 extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read during onCreateView, while the fragment is attached to its activity.
        mContext = getActivity();
        // Passes false because the fragment framework attaches the returned view to the container
        // itself.
        View view = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    protected abstract int setLayoutId();

    protected abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings once the view is gone; a later onCreateView binds them again.
        unbinder.unbind();
    }
}
