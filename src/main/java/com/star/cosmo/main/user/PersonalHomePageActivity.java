/*
 * Shows one user's home page, chosen by the extraCommon id. setupView wires each button to its
 * handler, decides from isSelf which buttons the viewer sees, and places a MomentListFragment
 * below. refreshData loads the user into userInfo and, on another user's page, checks the block
 * list. showUser paints userInfo, and it runs again after each follow or unfollow, once
 * FollowCallback has changed the loaded attention flag. Anything that reads userInfo through
 * requireUserInfo or getUserData needs the first load to have answered.
 */
package com.star.cosmo.main.user;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.square.ui.CommentViewModel;

import app.ui.AttentionClickHandler;
import app.ui.AvatarPreviewAction;
import app.ui.BaseListFragment;
import app.ui.BasePersonalHomeActivity;
import app.ui.ChatNavigator;
import app.ui.CopyUserNumberHandler;
import app.ui.EditProfileAction;
import app.ui.FollowToggleAction;
import app.ui.MomentListFragment;
import app.ui.MoreMenuClickHandler;
import app.ui.ToolbarOffsetListener;
import cn.hainanlexu.cjyy.R;
import databinding.PersonalHomeBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import login.LoginManager;
import toast.ToastUtils;
import viewmodel.BaseViewModelType;
import views.ViewUtils;

/**
 * A user's home page (extraCommon = the user id): the profile, follow / unfollow, chat, copy the
 * number, the avatar full screen, edit (own page) or the more menu (report, block), and the user's
 * moments below.
 */
@Route(path = "/module_main/PersonalHomePageActivity")
public final class PersonalHomePageActivity extends BasePersonalHomeActivity<PersonalHomeBinding, BaseViewModelType> {
    public static int stable;

    /** The user's home-page data, once loaded. */
    public UserCenterData userInfo;
    /** Whether the viewer has blocked the user; null until the check answers. */
    public Boolean isBlocked;
    /**
     * Created on first use and then kept, so refreshData, follow and unfollow all work with the
     * same CommonViewModel.
     */
    public final Lazy commonViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(CommonViewModel.class));
    public final Lazy commentViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(CommentViewModel.class));

    @Override
    public PersonalHomeBinding createBinding() {
        return PersonalHomeBinding.inflate(getLayoutInflater());
    }

    public int getUserId() {
        // -1 when the intent carries no id.
        return getIntent().getIntExtra("extraCommon", -1);
    }

    public boolean isSelf() {
        LoginUserInfoBean login = LoginManager.Companion.getInstance().getLoginUserInfo();
        // False when there is no login or no user info. Otherwise the page is the viewer's own
        // when the two ids match.
        return login != null && login.getUserInfo() != null && login.getUserInfo().getUser_id() == getUserId();
    }

    public UserCenterData requireUserInfo() {
        // Throws NullPointerException while the user is not loaded yet, so a handler reached
        // before refreshData answers stops here instead of reading a null user.
        Intrinsics.checkNotNull(userInfo);
        return userInfo;
    }

    public UserCenterData getUserData() {
        return requireUserInfo();
    }

    @Override
    public void setupView(PersonalHomeBinding binding) {
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.collapsingLayout.setOnStateChangeListener(new ToolbarOffsetListener(binding, this));
        ViewUtils.onClick(binding.tvFollow, new FollowToggleAction(this));
        ViewUtils.onClick(binding.tvToolbarFollow, new AttentionClickHandler(this));
        ViewUtils.onClick(binding.tvChat, new ChatNavigator(this));
        ViewUtils.onClick(binding.tvUserNumber, new CopyUserNumberHandler(this));
        ViewUtils.onClick(binding.tvEdit, new EditProfileAction(this));
        ViewUtils.onClick(binding.moreIcon, new MoreMenuClickHandler(this));
        // The own page shows only the edit button; another user's page shows follow, chat and the
        // more menu. The toolbar follow starts hidden until showUser knows the follow state.
        boolean self = isSelf();
        ViewUtils.setVisible(binding.tvEdit, self);
        ViewUtils.setVisible(binding.tvFollow, !self);
        ViewUtils.setVisible(binding.tvChat, !self);
        ViewUtils.setVisible(binding.moreIcon, !self);
        ViewUtils.setVisible(binding.tvToolbarFollow, false);

        MomentListFragment moments = new MomentListFragment();
        // The host is set before the commit, and commitNow attaches the fragment at once, so the
        // fragment already has this page when it starts.
        moments.personalHomePageActivity = this;
        getSupportFragmentManager().beginTransaction().replace(R.id.momentContainer, moments).commitNow();
    }

    @Override
    public void refreshData() {
        CommonViewModel model = (CommonViewModel) commonViewModel.getValue();
        model.userCenter(getUserId(), new LiveRequestCallback<UserCenterData>(this) {
            @Override
            public void onSuccessful(BaseResponse<UserCenterData> response) {
                userInfo = response.getData();
                showUser();
            }
        });
        // The block check is skipped on the own page.
        if (!isSelf()) {
            model.checkBlackList(getUserId(), new BaseListFragment(this));
        }
    }

    /** Shows the loaded user; the avatar opens full screen once there is one. */
    public void showUser() {
        PersonalHomeBinding binding = getBinding();
        UserCenterData user = requireUserInfo();
        binding.tvNickname.setText(user.getNickname());
        binding.tvUserNumber.setText("ID:" + user.getUserNumber());
        binding.tvSign.setText(user.getPrivateSign());
        binding.avatarLayout.loadAvatar(user.getAvatar());
        // Bound on each render, so the preview gets the user object that was just loaded.
        ViewUtils.onClick(binding.avatarLayout, new AvatarPreviewAction(this, user));
        // The user's relations (app.ui.ClickDispatcher kind 0), once the user they show is loaded.
        binding.getRoot().findViewById(R.id.tvRelation).setOnClickListener(new app.ui.ClickDispatcher(this, 0));
        binding.tvFollow.setText(user.isAttention() ? R.string.personal_home_followed : R.string.personal_home_follow);
        // The toolbar follow appears only on another user's page that the viewer does not follow
        // yet; a successful follow hides it again through FollowCallback.
        ViewUtils.setVisible(binding.tvToolbarFollow, !isSelf() && !user.isAttention());
    }

    public void follow() {
        ((CommonViewModel) commonViewModel.getValue()).follow(getUserId(), new FollowCallback(true));
    }

    public void unfollow() {
        ((CommonViewModel) commonViewModel.getValue()).unfollow(getUserId(), new FollowCallback(false));
    }

    /** A follow or unfollow that went through: the page shows the new state. */
    private final class FollowCallback extends LiveRequestCallback<Empty> {
        private final boolean follow;

        FollowCallback(boolean follow) {
            super(PersonalHomePageActivity.this);
            this.follow = follow;
        }

        @Override
        public void onSuccessful(BaseResponse<Empty> response) {
            // The server is not asked again: the local flag changes and the page is redrawn. For
            // example, a follow turns tvFollow to the followed text and hides the toolbar follow.
            requireUserInfo().setAttention(follow);
            ToastUtils.show(follow ? "关注成功" : "已取消关注");
            showUser();
        }
    }
}
