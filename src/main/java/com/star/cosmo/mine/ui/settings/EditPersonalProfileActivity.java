/*
 * Edits the user's own profile. loadUserInfo fills the name, hometown, career and avatar views,
 * and the first successful reply also fills the album grid. A career typed on the input page comes
 * back through onActivityResult and is sent with only the job set, and a successful update reloads
 * the profile. The avatar and the album add cell share one photo-picker launcher, and pickMode
 * tells ImagePickResultCallback which of them the picked images are for. images is the adapter's
 * own list, so changes show after notifyDataSetChanged.
 */
package com.star.cosmo.mine.ui.settings;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui2.BaseBindingActivity;

import binding.EditProfileBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.ktx.ImageViewsKt;
import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserInfoBean;

import di.AppContainer;
import region.RegionPicker;
import java.util.ArrayList;
import settings.EditProfileRegionCallback;
import settings.ImagePickResultCallback;
import toast.ToastUtils;

/**
 * The own profile editor: shows the profile and saves a career typed on the career input page,
 * a hometown picked with the region picker, an avatar or album pictures picked with the photo
 * picker (uploaded by ImagePickResultCallback).
 */
@Route(path = "/module_mine/EditPersonalProfileActivity")
public final class EditPersonalProfileActivity extends BaseBindingActivity<EditProfileBinding, MineGeneralViewModel> {
   /**
    * The request code onActivityResult matches to the career input page.
    */
   private static final int REQUEST_CAREER = 1;
   /** What the picker's result is for: 17 the avatar, 18 album pictures. */
   public static final int PICK_AVATAR = 17;
   public static final int PICK_ALBUM = 18;
   /**
    * Created on first use by getProfileViewModel with the app container's factory. Later calls
    * return the stored instance.
    */
   private MineGeneralViewModel profileViewModel;
   /**
    * Set after the first successful profile reply. Later reloads, such as the one after a career
    * update, then don't add the saved albums a second time.
    */
   private boolean albumsShown;
   /**
    * Written by pickImages just before the picker launches, and holds PICK_AVATAR or PICK_ALBUM.
    */
   public int pickMode;
   /** The album grid's pictures, then the add cell while there are fewer than 6 pictures. */
   public final ArrayList<ImageUrlEntity> images = new ArrayList<>();
   public AlbumImageAdapter adapter;
   /**
    * Registered as a field initializer, so it happens before the activity starts, as
    * registerForActivityResult needs. The multi-image picker also serves the avatar.
    */
   public final ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher =
         registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), new ImagePickResultCallback(this));

   public MineGeneralViewModel getProfileViewModel() {
      if (profileViewModel == null) {
         profileViewModel = new ViewModelProvider(this, AppContainer.holder.get().getViewModelFactory()).get(MineGeneralViewModel.class);
      }
      return profileViewModel;
   }

   @Override
   public EditProfileBinding createBinding() {
      return EditProfileBinding.inflate(getLayoutInflater());
   }

   @Override
   public void setupView(EditProfileBinding binding) {
      // The list starts with one entity (id -1, no path, empty url) as the grid's last cell, and
      // showAlbums relies on it being last.
      images.add(new ImageUrlEntity(-1, null, ""));
      adapter = new AlbumImageAdapter(images);
      // The grid has three columns, so six pictures fill two rows.
      binding.albums.setLayoutManager(new GridLayoutManager(this, 3));
      binding.albums.setAdapter(adapter);
   }

   @Override
   public void initListeners() {
      getBinding().careerItem.setOnClickListener(v ->
            ARouter.getInstance().build("/module_mine/CareerInputActivity").navigation(this, REQUEST_CAREER));
      getBinding().avatar.setOnClickListener(v -> pickImages(PICK_AVATAR));
      getBinding().hometownItem.setOnClickListener(v -> RegionPicker.show(this, new EditProfileRegionCallback(this)));
      adapter.setOnItemClickListener((a, view, position) -> {
         // Only the add cell starts the picker; a tap on a picture does nothing here.
         if (images.get(position).isAddCell()) {
            pickImages(PICK_ALBUM);
         }
      });
   }

   private void pickImages(int mode) {
      pickMode = mode;
      pickImageLauncher.launch(new PickVisualMediaRequest.Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
   }

   @Override
   public void refreshData() {
      getProfileViewModel().loadUserInfo();
   }

   @Override
   public void observeData() {
      getProfileViewModel().getUserInfo().observe(this, response -> {
         UserInfoBean info = response.getData();
         // A failed reply or missing data only toasts the message and leaves the views as they
         // were.
         if (response.getCode() != 200 || info == null) {
            ToastUtils.show(response.getMsg());
            return;
         }
         getBinding().nickname.setText(info.getNickname());
         getBinding().hometown.setText(info.getHometown());
         getBinding().career.setText(info.getJob());
         ImageViewsKt.loadAvatar(getBinding().avatar, info.getAvatar());
         if (!albumsShown) {
            albumsShown = true;
            showAlbums(info.getAlbums());
         }
      });
      getProfileViewModel().getUpdateUserInfoResult().observe(this, response -> {
         if (response.getCode() != 200) {
            ToastUtils.show(response.getMsg());
            return;
         }
         // A successful update reloads the profile, which refreshes the views through the userInfo
         // observer above.
         getProfileViewModel().loadUserInfo();
      });
   }

   /** Puts the profile's saved album pictures before the add cell (and drops it at 6 pictures). */
   private void showAlbums(String albums) {
      if (albums == null || albums.isEmpty()) {
         return;
      }
      // Takes the add cell off the end so the saved pictures go before it. This works because
      // setupView left it as the only item, and showAlbums runs once.
      ImageUrlEntity addCell = images.remove(images.size() - 1);
      // The saved albums are one comma-separated string. Each piece gets its insert index as id,
      // so "a,b" gives ids 0 and 1.
      for (String url : albums.split(",")) {
         images.add(new ImageUrlEntity(images.size(), null, url));
      }
      // The add cell comes back only while there are fewer than 6 pictures: 5 saved pictures keep
      // it, and 6 or more drop it.
      if (images.size() < 6) {
         images.add(addCell);
      }
      adapter.notifyDataSetChanged();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only a successful career result that carries data is saved; a cancelled page changes
      // nothing.
      if (requestCode == REQUEST_CAREER && resultCode == RESULT_OK && data != null) {
         String job = data.getStringExtra("extraContent");
         // Only the fifth of the twelve fields, the job, is filled, and the rest are passed as
         // null.
         getProfileViewModel().updateUserInfo(new UpdateUserInfoParam(null, null, null, null, job, null, null, null, null, null, null, null));
      }
   }
}
