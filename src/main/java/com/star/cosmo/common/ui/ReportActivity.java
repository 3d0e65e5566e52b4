package com.star.cosmo.common.ui;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.ui2.HiltBaseBindingActivity;
import viewmodel.BaseViewModelType;

/**
 * The report screen of HiltBaseBindingActivity. No file opens it or tells what it shows (reports
 * go to the web report page), so its binding is an empty frame.
 */
public final class ReportActivity extends HiltBaseBindingActivity<ViewBinding, BaseViewModelType> {
    @Override
    public ViewBinding inflateBinding() {
        FrameLayout root = new FrameLayout(this);
        return () -> root;
    }
}
