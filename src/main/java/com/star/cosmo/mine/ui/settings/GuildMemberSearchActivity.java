package com.star.cosmo.mine.ui.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildMembersPage;

import java.util.List;

import settings.GuildMemberItemClickListener;

/**
 * The guild's members found by nickname or user id, with the owner's controls: allowing private
 * chat, opening a chat, opening a member's home page, and each member's menu.
 */
@Route(path = "/module_mine/GuildMemberSearchActivity")
public final class GuildMemberSearchActivity extends GuildMembersPage {
   /** The members the last search found. */
   public static List<GuildMemberInfo> memberList;

   @Override
   public void initListeners() {
      adapter.showControls = true;
      adapter.setOnItemChildClickListener(new GuildMemberItemClickListener(this));
      EditText search = getBinding().view(R.id.etSearch);
      search.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            onLoadData();
         }
      });
      memberList = members;
   }

   @Override
   public String keyword() {
      return ((EditText) getBinding().view(R.id.etSearch)).getText().toString().trim();
   }
}
