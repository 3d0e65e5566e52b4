/*
 * Builds the title bar of a live room from an inflated layout and fills it with room data. The
 * constructor looks up each child view once and keeps the ones that later receive data in final
 * fields. It also wires click handlers on the back, follow, menu, rank and anchor avatar views.
 * setRoomInfo sets the room name, id, number label and anchor picture, and loadAvatars fills the
 * three top avatar slots. setFromRoomOwner and getFollow together decide whether the follow button
 * is shown and handed out, and images load asynchronously through Coil.
 */
package com.star.cosmo.room.view.title;
import coil.Coil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.decoration.AnchorClickListener;
import app.listeners.AccountSubmitClickListener;
import app.listeners.ClickListener;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.PrettyNumLabel;

import de.hdodenhof.circleimageview.CircleImageView;
import coil.ImageLoader;


import settings.RankClickListener;

import coil.request.ImageRequest;

import views.ViewUtils;

public final class LiveTitleView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public final CircleImageView anchorAvatar;
    public final TextView followView;
    public final TextView topTitleView;
    public final TextView idView;
    public final TextView nameView;
    public final CircleImageView topAvatar0;
    public final CircleImageView topAvatar1;
    public final CircleImageView topAvatar2;
    public final PrettyNumLabel prettyNumLabel;
    /**
     * Nothing in this class assigns it, so it stays null until a caller sets it.
     */
    public TitleActionListener listener;
    /**
     * Written by setFromRoomOwner together with the follow button's visibility, and read by
     * getFollow.
     */
    public boolean fromRoomOwner;

    public LiveTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which lets the findViewById calls below find them; each cast throws ClassCastException
        // if the layout uses another view type for that id.
        LayoutInflater.from(context).inflate(R.layout.room_live_title_bar, this, true);

        View findViewById = findViewById(R.id.btn_back);
        ImageView backButton = (ImageView) findViewById;

        View findViewById2 = findViewById(R.id.tv_top);
        topTitleView = (TextView) findViewById2;

        View findViewById3 = findViewById(R.id.iv_top_0);
        topAvatar0 = (CircleImageView) findViewById3;

        View findViewById4 = findViewById(R.id.iv_top_1);
        topAvatar1 = (CircleImageView) findViewById4;

        View findViewById5 = findViewById(R.id.iv_top_2);
        topAvatar2 = (CircleImageView) findViewById5;

        View findViewById6 = findViewById(R.id.tv_name);
        nameView = (TextView) findViewById6;

        View findViewById7 = findViewById(R.id.tv_id);
        idView = (TextView) findViewById7;

        View findViewById8 = findViewById(R.id.pnl);
        prettyNumLabel = (PrettyNumLabel) findViewById8;

        View findViewById9 = findViewById(R.id.iv_anchor_avatar);
        anchorAvatar = (CircleImageView) findViewById9;

        View findViewById10 = findViewById(R.id.iv_follow);
        followView = (TextView) findViewById10;

        View findViewById11 = findViewById(R.id.iv_menu);
        ImageView menuButton = (ImageView) findViewById11;

        View findViewById12 = findViewById(R.id.ll_rank);
        LinearLayout rankLayout = (LinearLayout) findViewById12;

        // Each listener gets this view plus a fixed int; followView and anchorAvatar share
        // AnchorClickListener and differ only in that int.
        backButton.setOnClickListener(new AccountSubmitClickListener(context, this, 1));
        followView.setOnClickListener(new AnchorClickListener(this, 3));
        menuButton.setOnClickListener(new ClickListener(this, 7));
        rankLayout.setOnClickListener(new RankClickListener(this, 6));
        anchorAvatar.setOnClickListener(new AnchorClickListener(this, 4));
    }

    /**
     * The anchorAvatar parameter is a picture address that shadows the field of the same name,
     * hence this.anchorAvatar below. Only that address is turned into a 20dp thumbnail before
     * loading; the id and name go straight into their text views, and the number label gets
     * prettyNum with prettyInfinite.
     */
    public final void setRoomInfo(String roomName,
                                  String roomId,
                                  String anchorAvatar,
                                  String prettyNum,
                                  Boolean prettyInfinite) {
        String imageThumbnail20dp = StringKt.imageThumbnail20dp(anchorAvatar);
        CircleImageView circleImageView = this.anchorAvatar;
        // enqueue returns at once and Coil sets the image on the target later, so the avatar can
        // appear after this method has returned.
        ImageLoader imageLoader = Coil.imageLoader(circleImageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(circleImageView.getContext());
        builder.data(imageThumbnail20dp);
        builder.target(circleImageView);
        imageLoader.enqueue(builder.build());

        String top0 = "";
        if (top0.length() > 0) {
            String imageThumbnail20dp2 = StringKt.imageThumbnail20dp(top0);
            CircleImageView circleImageView2 = this.topAvatar0;
            ImageLoader imageLoader2 = Coil.imageLoader(circleImageView2.getContext());
            ImageRequest.Builder builder2 = new ImageRequest.Builder(circleImageView2.getContext());
            builder2.data(imageThumbnail20dp2);
            builder2.target(circleImageView2);
            imageLoader2.enqueue(builder2.build());
        }

        String top1 = "";
        if (top1.length() > 0) {
            String imageThumbnail20dp3 = StringKt.imageThumbnail20dp(top1);
            CircleImageView circleImageView3 = this.topAvatar1;
            ImageLoader imageLoader3 = Coil.imageLoader(circleImageView3.getContext());
            ImageRequest.Builder builder3 = new ImageRequest.Builder(circleImageView3.getContext());
            builder3.data(imageThumbnail20dp3);
            builder3.target(circleImageView3);
            imageLoader3.enqueue(builder3.build());
        }

        String top2 = "";
        if (top2.length() > 0) {
            String imageThumbnail20dp4 = StringKt.imageThumbnail20dp(top2);
            CircleImageView circleImageView4 = this.topAvatar2;
            ImageLoader imageLoader4 = Coil.imageLoader(circleImageView4.getContext());
            ImageRequest.Builder builder4 = new ImageRequest.Builder(circleImageView4.getContext());
            builder4.data(imageThumbnail20dp4);
            builder4.target(circleImageView4);
            imageLoader4.enqueue(builder4.build());
        }

        idView.setText(roomId);
        prettyNumLabel.setPrettyNum(prettyNum, prettyInfinite, 10, null);
        nameView.setText(roomName);
        topTitleView.setText(top0);
    }

    /**
     * Fills slots 0, 1 and 2 from the three arguments in order. An empty string leaves that slot
     * with the image it already had, so one slot can change without touching the others, and a
     * null argument throws NullPointerException at length(). Unlike the anchor in setRoomInfo,
     * these addresses load as given, with no thumbnail conversion.
     */
    public final void loadAvatars(String top0, String top1, String top2) {
        if (top0.length() > 0) {
            CircleImageView circleImageView = topAvatar0;
            ImageLoader imageLoader = Coil.imageLoader(circleImageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(circleImageView.getContext());
            builder.data(top0);
            builder.target(circleImageView);
            imageLoader.enqueue(builder.build());
        }
        if (top1.length() > 0) {
            CircleImageView circleImageView2 = topAvatar1;
            ImageLoader imageLoader2 = Coil.imageLoader(circleImageView2.getContext());
            ImageRequest.Builder builder2 = new ImageRequest.Builder(circleImageView2.getContext());
            builder2.data(top1);
            builder2.target(circleImageView2);
            imageLoader2.enqueue(builder2.build());
        }
        if (top2.length() > 0) {
            CircleImageView circleImageView3 = topAvatar2;
            ImageLoader imageLoader3 = Coil.imageLoader(circleImageView3.getContext());
            ImageRequest.Builder builder3 = new ImageRequest.Builder(circleImageView3.getContext());
            builder3.data(top2);
            builder3.target(circleImageView3);
            imageLoader3.enqueue(builder3.build());
        }
    }

    /**
     * Returns null while the bar belongs to the room owner, so callers must check for null;
     * otherwise it returns the follow text view.
     */
    public final TextView getFollow() {
        return fromRoomOwner ? null : followView;
    }

    /**
     * Use this rather than writing fromRoomOwner directly: it changes the flag and the follow
     * button's visibility together, so getFollow and the screen agree, with the button set visible
     * only for non-owners.
     */
    public final void setFromRoomOwner(boolean fromOwner) {
        this.fromRoomOwner = fromOwner;
        ViewUtils.setVisible(followView, !fromOwner);
    }

    /**
     * One callback for each tappable part of the bar; nothing in this class calls these methods
     * directly.
     */
    public interface TitleActionListener {
        void onBackClick();

        void onFollowClick();

        void onMenuClick();

        void onRankClick();

        void onAvatarClick();
    }
}
