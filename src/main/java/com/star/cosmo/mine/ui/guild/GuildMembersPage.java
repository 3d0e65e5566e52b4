/*
 * Lists one guild's members. initView seeds guildItemLiveData from the extra guildId and hands the
 * adapter the members list, and onLoadData asks for members with that id and keyword(). The
 * observers rewrite members in place before notifying the adapter. The adapter also holds a
 * reference back to this page.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.adapter.GuildMemberAdapter;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;

import java.util.ArrayList;

import toast.ToastUtils;

/**
 * A list of the members of one guild (extra guildId), each with its menu (remove, change the
 * room's type); the base of the owner's member page and the member search page.
 */
public abstract class GuildMembersPage extends GuildActivityBase<GuildPageBinding> {
   public final ArrayList<GuildMemberInfo> members = new ArrayList<>();
   public GuildMemberAdapter adapter;
   public final MutableLiveData<GuildItem> guildItemLiveData = new MutableLiveData<>();
   /** The member whose room type is being changed. */
   public GuildMemberInfo selectedMember;
   /** The member being removed. */
   public GuildMemberInfo removedMember;

   @Override
   public GuildPageBinding inflateBinding() {
      return GuildPageBinding.inflate(getLayoutInflater(), R.layout.mine_activity_guild_members);
   }

   @Override
   public void initView(GuildPageBinding binding) {
      // A missing extra gives guildId 0. The other GuildItem fields are blanks, since only the id
      // is read here.
      guildItemLiveData.setValue(new GuildItem(getIntent().getIntExtra("guildId", 0), "", "", 0, "", 0, false));
      adapter = new GuildMemberAdapter();
      adapter.activity = this;
      adapter.setNewInstance(members);
      RecyclerView list = binding.view(R.id.recyclerView);
      list.setLayoutManager(new LinearLayoutManager(this));
      list.setAdapter(adapter);
   }

   /** The text the member list is filtered by. */
   public String keyword() {
      // Subclasses override this; the base page filters nothing.
      return "";
   }

   @Override
   public void onLoadData() {
      getViewModel().loadMembers(guildItemLiveData.getValue().getGuildId(), keyword());
   }

   @Override
   public void observeData() {
      GuildViewModel model = getViewModel();
      model.members.observe(this, data -> {
         members.clear();
         // A null list leaves the page empty.
         if (data.getList() != null) {
            members.addAll(data.getList());
         }
         adapter.notifyDataSetChanged();
      });
      model.memberRemoved.observe(this, userId -> {
         // Only the first member with that userId is removed, and notifyItemRemoved uses its index
         // before the loop stops.
         for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getUserId() == userId) {
               members.remove(i);
               adapter.notifyItemRemoved(i);
               break;
            }
         }
      });
      model.dismissEvent.observe(this, empty -> LoadingViewKt.toggleVisibility(getLoadingView(), false));
      // A message also ends the loading state, so a failed request does not leave the loading view
      // showing.
      model.toastData.observe(this, message -> {
         LoadingViewKt.toggleVisibility(getLoadingView(), false);
         ToastUtils.show(message);
      });
   }
}
