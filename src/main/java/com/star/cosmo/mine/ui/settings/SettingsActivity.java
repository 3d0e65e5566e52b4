package com.star.cosmo.mine.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogClickListener;
import app.dialog.MessageClickListener;
import app.dialog.RoomClickListener;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The settings screen as its click listeners know it: its rows lead to the general settings
 * (app.dialog.DialogClickListener kind 1), the privacy policy (MessageClickListener kind 1) and
 * the user agreement (RoomClickListener kind 2).
 */
@Route(path = "/module_mine/SettingsActivity")
public class SettingsActivity extends AppCompatActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.mine_activity_settings);
      findViewById(R.id.settingsGeneralItem).setOnClickListener(new DialogClickListener(this, 1));
      findViewById(R.id.settingsPrivacyItem).setOnClickListener(new MessageClickListener(this, 1));
      findViewById(R.id.settingsAgreementItem).setOnClickListener(new RoomClickListener(this, 2));
   }
}
