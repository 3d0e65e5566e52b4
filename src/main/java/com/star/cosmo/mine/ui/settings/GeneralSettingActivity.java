/*
 * Builds a general settings screen from a layout that holds one settings panel and a toolbar.
 * initView styles the status bar and toolbar, gives the panel's third row a click handler, styles
 * two switches, sets them from SettingsManager's stored push and privacy values, and only then
 * attaches their change listeners. The two Function0 classes return the activity's default factory
 * and ViewModelStore when invoked.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.viewbinding.ViewBindings;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.SettingLayoutV2;

import config.SettingsManager;
import config.SettingsValues;

import layoutbinding.MineGeneralSettingBinding;

import app.box.dialog.BoxExchangeClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import settings.BlackListNavigationClick;
import settings.PrivacySwitchListener;
import settings.PushSwitchListener;

import app.ui2.BaseBindingActivity;

import views.ViewUtils;

@Route(path = "/module_mine/GeneralSettingActivity")
public final class GeneralSettingActivity extends BaseBindingActivity {

	public static final int INITIAL_STATE = 0;

	public GeneralSettingActivity() {
		new ActivityViewModelFactoryOwner(this);
		Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
		new ActivityViewModelStoreOwner(this);
		new GeneralSettingViewModelExtrasOwner(this);
	}

	@Override
	public final ViewBinding inflateBinding() {
		View view = getLayoutInflater().inflate(R.layout.mine_general_setting_activity, null, false);
		// id follows the view being looked up, bindInfoPanel and then toolbar, so the exception
		// below names the first view that is missing.
		int id = R.id.bindInfoPanel;
		SettingLayoutV2 bindInfoPanel = (SettingLayoutV2) ViewBindings.findChildViewById(view, R.id.bindInfoPanel);
		if (bindInfoPanel != null) {
			id = R.id.toolbar;
			Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
			if (toolbar != null) {
				// The root must be a LinearLayoutCompat, or this cast throws.
				return new MineGeneralSettingBinding((LinearLayoutCompat) view, bindInfoPanel, toolbar);
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void initView(ViewBinding binding) {
		Intrinsics.checkNotNullParameter(binding, "<this>");
		MineGeneralSettingBinding settingBinding = (MineGeneralSettingBinding) binding;
		// White status bar, so dark status-bar icons are turned on to stay visible;
		// fitsSystemWindows keeps the toolbar below the status bar.
		ImmersionBar.with(this).statusBarColor((int) R.color.common_white).statusBarDarkFont(true).fitsSystemWindows(true).init();
		Toolbar toolbar = ((MineGeneralSettingBinding) getBinding()).toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
		setSupportActionBar(toolbar);
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
		}
		// The navigation icon may be absent, so it is tinted only when present; -16777216 equals
		// 0xFF000000, which is opaque black as an ARGB colour int.
		Drawable navigationIcon = toolbar.getNavigationIcon();
		if (navigationIcon != null) {
			navigationIcon.setTint(-16777216);
		}
		toolbar.setNavigationOnClickListener(new BoxExchangeClickListener(this, 1));

		SettingLayoutV2 settingLayoutV2 = settingBinding.bindInfoPanel;
		// The panel's third row gets its click handler through ViewUtils.setOnClick.
		ViewUtils.setOnClick(settingLayoutV2.getPanel3(), new BlackListNavigationClick(this));

        ((MineGeneralSettingBinding) getBinding()).bindInfoPanel.getSwitchButton1().setThumbResource(R.drawable.common_shape_sw_thumb);
        ((MineGeneralSettingBinding) getBinding()).bindInfoPanel.getSwitchButton1().setTrackResource(R.drawable.common_shape_sw_track);
        ((MineGeneralSettingBinding) getBinding()).bindInfoPanel.getSwitchButton2().setThumbResource(R.drawable.common_shape_sw_thumb);
        ((MineGeneralSettingBinding) getBinding()).bindInfoPanel.getSwitchButton2().setTrackResource(R.drawable.common_shape_sw_track);

		SwitchCompat switchButton1 = settingLayoutV2.getSwitchButton1();
		SettingsValues instance = SettingsManager.getInstance();
		// pushEnabled is read through its Kotlin property delegate, which takes the owning
		// instance and a KProperty; the Boolean result is unboxed for setChecked, so a null value
		// would throw.
		KProperty<Object> kProperty = SettingsValues.PROPERTIES[0];
		switchButton1.setChecked((Boolean) instance.pushEnabled.getValue(instance, kProperty));

		SwitchCompat switchButton2 = settingLayoutV2.getSwitchButton2();
		SettingsValues instance2 = SettingsManager.getInstance();
		// Same read as above for privacyEnabled, with the second property entry.
		KProperty<Object> kProperty2 = SettingsValues.PROPERTIES[1];
		switchButton2.setChecked((Boolean) instance2.privacyEnabled.getValue(instance2, kProperty2));
		// Listeners are attached only after both switches hold their stored values, so restoring
		// the saved state does not call them.
		settingLayoutV2.getSwitchButton1().setOnCheckedChangeListener(new PushSwitchListener());
		settingLayoutV2.getSwitchButton2().setOnCheckedChangeListener(new PrivacySwitchListener());
	}

	/**
	 * Empty: every listener is set in initView.
	 */
	@Override
	public final void initListeners() {
	}

	/**
	 * Empty: nothing is loaded here, because the switch values are read in initView.
	 */
	@Override
	public final void initData() {
	}

	/**
	 * Function0 that, when invoked, returns the activity's default ViewModelProvider.Factory,
	 * throwing with the given name if it is null.
	 */
	public static final class ActivityViewModelFactoryOwner extends Lambda implements Function0 {

		public final ComponentActivity activity;

		public ActivityViewModelFactoryOwner(ComponentActivity activity) {
			super(0);
			this.activity = activity;
		}

		@Override
		public final Object invoke() {
			ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
			Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
			return defaultViewModelProviderFactory;
		}
	}

	/**
	 * Function0 that, when invoked, returns the activity's ViewModelStore after the same not-null
	 * check.
	 */
	public static final class ActivityViewModelStoreOwner extends Lambda implements Function0 {

		public final ComponentActivity activity;

		public ActivityViewModelStoreOwner(ComponentActivity activity) {
			super(0);
			this.activity = activity;
		}

		@Override
		public final Object invoke() {
			ViewModelStore viewModelStore = this.activity.getViewModelStore();
			Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
			return viewModelStore;
		}
	}
}
