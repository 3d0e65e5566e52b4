package com.star.cosmo.mine.ui.guild;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of a guild page's layout: its root, and its views by id.
 */
public final class GuildPageBinding implements ViewBinding {
   private final View root;

   private GuildPageBinding(View root) {
      this.root = root;
   }

   public static GuildPageBinding inflate(LayoutInflater inflater, int layoutId) {
      return new GuildPageBinding(inflater.inflate(layoutId, null, false));
   }

   public <T extends View> T view(int id) {
      return root.findViewById(id);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
