/*
 * Shows a course introduction, passed in through fragment arguments, in one text view and keeps
 * the inflated view across view recreation.
 */
package com.calvenia.aihstp.activitys.course.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calvenia.aihstp.BaseFragment;
import com.calvenia.aihstp.R;

/**
 * 内容简介: the course introduction, given by CourseDetailA.
 */
public class CourseDescF extends BaseFragment {
    @BindView(R.id.tvContent)
    TextView tvContent;
    Unbinder unbinder;

    private View view;
    /**
     * Stays empty when the fragment has no arguments.
     */
    private String introduction = "";

    /**
     * The text travels in the arguments bundle, which Android restores with the fragment.
     */
    public static CourseDescF newInstance(String introduction) {
        CourseDescF fragment = new CourseDescF();
        Bundle bundle = new Bundle();
        bundle.putString("introduction", introduction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            introduction = getArguments().getString("introduction");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once and reused on later onCreateView calls.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_course_desc, container, false);
        }
        // A reused view may still be attached to its old container, and a view can have only one
        // parent, so it is removed first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding runs each time a view is returned and is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        tvContent.setText(introduction);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
