/*
 * Holds the two views of the capsule toys result layout, set once in the constructor after the
 * base binding is built.
 */
package com.star.cosmo.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base of room_capsule_toys_obtain_layout: the prize grid and the confirm button. */
public abstract class RoomCapsuleToysObtainLayoutBinding extends ViewDataBinding {
    public final TextView btnConfirm;

    /**
     * The grid the won gifts are shown in.
     */
    public final RecyclerView rvGift;

    public RoomCapsuleToysObtainLayoutBinding(Object bindingComponent, View root, TextView btnConfirm, RecyclerView rvGift) {
        super(root, 0, bindingComponent);
        this.btnConfirm = btnConfirm;
        this.rvGift = rvGift;
    }
}
