/*
 * Sets up the shared input screen for a career field with a limit of 6 characters, setting the
 * title, the edit hint and a counter that starts at 0/6.
 */
package com.star.cosmo.mine.ui.settings;

import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import layoutbinding.MineCareerInputBinding;

@Route(path = "/module_mine/CareerInputActivity")
public final class CareerInputActivity extends InputContentActivity {

	@Override
	public final int getMaxLength() {
		// The counter text "0/6" in initViews must stay in step with this limit.
		return 6;
	}

	@Override
	public final void initViews() {
		((TextView) findViewById(R.id.title)).setText("请输入你的职业");
		((MineCareerInputBinding) getBinding()).contentEdit.setHint("请输入你的职业");
		((MineCareerInputBinding) getBinding()).counter.setText("0/6");
	}
}
