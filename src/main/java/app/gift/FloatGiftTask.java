/*
 * Shows one floating banner for a room event inside a container layout that the task holds only
 * weakly. taskType picks one of three child views: a gift banner, a common flutter banner or a
 * louder banner. doTask fills the chosen view with images loaded through Coil and with colored
 * spanned text, then starts a FloatViewAnimator over the container. finishTask undoes this: it
 * cancels the animation, drops both weak references and clears onFinish. If the container or any
 * of the three child views is gone, doTask completes the task at once and shows nothing.
 */
package app.gift;
import coil.Coil;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.Nav_to;
import com.star.cosmo.room.view.FloatViewAnimator;
import com.star.cosmo.room.view.FlowTextView;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.TopCommonFlutterView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;

import coil.request.ImageRequest;
import listener.IndexedClickListener;
import com.star.cosmo.base.task.BaseTask;
import util.StringFormatter;
import views.ViewUtils;

public final class FloatGiftTask extends BaseTask {
    /**
     * Avatar image data for every branch except the type-3 flutter case with marquee type 3, which
     * uses the flutter's own avatar; in type 5 it is first passed through urlToCdn.
     */
    public final String avatarUrl;
    /**
     * Selects the branch in doTask. 0, 1, 4 and 5 use the gift banner; 3 chooses by flutterData
     * and then by kind; any other value falls through to the louder banner.
     */
    public final int taskType;
    public final String senderName;
    /**
     * Shown as "x" plus count, multiplied by diamondPerUnit for the value figure in types 1 and 3,
     * and compared with 101 in type 4.
     */
    public final int count;
    /**
     * Receiver name in types 0 and 1, and the message body of the louder banner; where it is read
     * into spans, null becomes empty text.
     */
    public final String targetName;
    public final String giftIconUrl;
    public final int index;
    /**
     * Unit price, where null counts as 0. Types 1 and 3 show it multiplied by count; type 4 shows
     * it alone.
     */
    public final Integer diamondPerUnit;
    /**
     * Prefix for the banner text. In types 1 and 4 a null or empty value leaves out the "prefix: "
     * lead, but buildValueText adds the lead unconditionally.
     */
    public final String fromName;
    public final String giftName;
    /**
     * Read only in type 3 when flutterData does not qualify. 15 and 16 each show the flutter
     * banner with a different bundled background; any other value, including null, shows the gift
     * banner.
     */
    public final Integer kind;
    /**
     * Type 3 uses this only when its marquee type is 3; type 5 fills the gift banner only when it
     * is non-null.
     */
    public final CommonFlutter flutterData;
    /**
     * Set to null in finishTask, which drops the task's reference to the callback.
     */
    public kotlin.jvm.functions.Function2<? super Integer, ? super Nav_to, kotlin.Unit> onFinish;
    /**
     * Created in doTask and kept in this field so finishTask can cancel its AnimatorSet; it stays
     * null if doTask returns before the animation step.
     */
    public FloatViewAnimator floatAnimator;
    /**
     * Weak, so a queued task does not keep the container from being garbage-collected. When get()
     * returns null, doTask completes without showing anything; finishTask also clears this
     * reference.
     */
    public final WeakReference<View> viewRef;

    public FloatGiftTask(String avatar, FrameLayout layout, int taskType, String name, int count, String targetName, String giftIconUrl, int index, Integer diamondPerUnit, String fromName, String giftName, Integer kind, CommonFlutter flutterData, kotlin.jvm.functions.Function2<? super Integer, ? super Nav_to, kotlin.Unit> onFinish) {
        this.avatarUrl = avatar;
        this.taskType = taskType;
        this.senderName = name;
        this.count = count;
        this.targetName = targetName;
        this.giftIconUrl = giftIconUrl;
        this.index = index;
        this.diamondPerUnit = diamondPerUnit;
        this.fromName = fromName;
        this.giftName = giftName;
        this.kind = kind;
        this.flutterData = flutterData;
        this.onFinish = onFinish;
        this.viewRef = new WeakReference<>(layout);
    }

    /**
     * Appends str and colors exactly the characters just added. The span runs from the old length
     * to the new length: appending "cd" to "ab" spans 2..4. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * appended later at the edge uncolored, so plain and colored pieces can alternate in one
     * builder.
     */
    public final void appendColored(SpannableStringBuilder spannableStringBuilder, String str, int color) {
        spannableStringBuilder.append((CharSequence) str);
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(color),
                spannableStringBuilder.length() - str.length(),
                spannableStringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    /**
     * Builds, in order: "prefix: ", name in the first highlight color, a fixed label, gift in the
     * second color, "x" plus giftCount, then a fixed label, value and unit label, each in the
     * second color. Callers pass value already multiplied: unit price 20 and count 3 give 60. The
     * prefix and its ": " are added unconditionally, unlike the inline builders in types 1 and 4,
     * which skip an empty prefix.
     */
    public final SpannableStringBuilder buildValueText(String prefix, String name, String gift, int giftCount, int value) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(prefix + ": ");
        appendColored(spannableStringBuilder, name, Color.parseColor("#37D1F0"));
        spannableStringBuilder.append("\u83b7\u5f97");
        appendColored(spannableStringBuilder, gift, Color.parseColor("#EDC93B"));
        spannableStringBuilder.append("x" + giftCount);
        appendColored(spannableStringBuilder, "\u4ef7\u503c", Color.parseColor("#EDC93B"));
        appendColored(spannableStringBuilder, String.valueOf(value), Color.parseColor("#EDC93B"));
        appendColored(spannableStringBuilder, "\u94bb\u77f3", Color.parseColor("#EDC93B"));
        return spannableStringBuilder;
    }

    @Override // BaseTask
    public final void doTask(String taskGroup) {
        // super.doTask runs before any early return below, so every path through doTask goes
        // through it.
        super.doTask(taskGroup);
        com.blankj.utilcode.util.LogUtils.i("doTask-> " + this.avatarUrl + this.taskId);
        View view = this.viewRef.get();
        // The container was collected, or finishTask already cleared the reference; complete()
        // ends the task without touching any view.
        if (view == null) {
            com.blankj.utilcode.util.LogUtils.e("view already release", Integer.valueOf(this.taskId));
            complete();
            return;
        }
        // Each child is looked up by id and then type-checked, so a missing id and a view of
        // another class both yield null.
        View louderCandidate = view.findViewById(R.id.tflv);
        FloatLouderView louderView = louderCandidate instanceof FloatLouderView ? (FloatLouderView) louderCandidate : null;
        View giftCandidate = view.findViewById(R.id.tfgv);
        TopFloatGiftView giftView = giftCandidate instanceof TopFloatGiftView ? (TopFloatGiftView) giftCandidate : null;
        View flutterCandidate = view.findViewById(R.id.common_flutter_view);
        TopCommonFlutterView flutterView = flutterCandidate instanceof TopCommonFlutterView ? (TopCommonFlutterView) flutterCandidate : null;
        // All three views are required even though only one is shown, because every branch below
        // sets the visibility of the others.
        if (louderView == null || giftView == null || flutterView == null) {
            com.blankj.utilcode.util.LogUtils.e("One or more views not found", louderView, giftView, flutterView, Integer.valueOf(this.taskId));
            complete();
            return;
        }
        // The fields are copied to locals so branches can replace a null prefix with "" without
        // changing the task's own fields.
        int type = this.taskType;
        CommonFlutter flutter = this.flutterData;
        String gift = this.giftName;
        Integer unitPrice = this.diamondPerUnit;
        String sender = this.senderName;
        int giftCount = this.count;
        String prefix = this.fromName;
        String iconUrl = this.giftIconUrl;
        String target = this.targetName;
        String avatarSource = this.avatarUrl;
        // Type 0: gift banner with the count visible. The name line is plain concatenated text of
        // sender, a fixed label and target, with no spans.
        if (type == 0) {
            ViewUtils.setVisible(giftView, true);
            ViewUtils.setVisible(louderView, false);
            ViewUtils.setVisible(flutterView, false);
            CircleImageView avatar = (CircleImageView) giftView.findViewById(R.id.iv_avatar);
            ImageView giftIcon = (ImageView) giftView.findViewById(R.id.iv_gift_icon);
            TextView nameText = (TextView) giftView.findViewById(R.id.tv_name);
            TextView countText = (TextView) giftView.findViewById(R.id.tv_count);
            // The count view belongs to the shared gift banner, so branches 0, 1 and 4 and the
            // type-3 gift path set its visibility explicitly instead of keeping whatever an
            // earlier task left.
            ViewUtils.setVisible(countText, true);
            // Coil's enqueue is asynchronous, so the avatar and icon can appear after doTask has
            // returned and the animation has started.
            coil.ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
            ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
            avatarRequest.data(avatarSource);
            avatarRequest.target(avatar);
            avatarLoader.enqueue(avatarRequest.build());
            coil.ImageLoader iconLoader = Coil.imageLoader(giftIcon.getContext());
            ImageRequest.Builder iconRequest = new ImageRequest.Builder(giftIcon.getContext());
            iconRequest.data(iconUrl);
            iconRequest.target(giftIcon);
            iconLoader.enqueue(iconRequest.build());
            nameText.setText(sender + " \u9001\u7ed9 " + target);
            countText.setText("x" + giftCount);
        } else if (type == 1) {
            ViewUtils.setVisible(giftView, true);
            ViewUtils.setVisible(louderView, false);
            ViewUtils.setVisible(flutterView, false);
            CircleImageView avatar = (CircleImageView) giftView.findViewById(R.id.iv_avatar);
            ImageView giftIcon = (ImageView) giftView.findViewById(R.id.iv_gift_icon);
            TextView nameText = (TextView) giftView.findViewById(R.id.tv_name);
            TextView countText = (TextView) giftView.findViewById(R.id.tv_count);
            ViewUtils.setVisible(countText, false);
            coil.ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
            ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
            avatarRequest.data(avatarSource);
            avatarRequest.target(avatar);
            avatarLoader.enqueue(avatarRequest.build());
            coil.ImageLoader iconLoader = Coil.imageLoader(giftIcon.getContext());
            ImageRequest.Builder iconRequest = new ImageRequest.Builder(giftIcon.getContext());
            iconRequest.data(iconUrl);
            iconRequest.target(giftIcon);
            iconLoader.enqueue(iconRequest.build());
            if (prefix == null) {
                prefix = "";
            }
            String receiver = target == null ? "" : target;
            String giftLabel = gift == null ? "" : gift;
            // A null price becomes 0, so the value figure reads 0 whatever the count.
            int price = unitPrice != null ? unitPrice.intValue() : 0;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The "prefix: " lead is added only when prefix is non-empty; a null prefix was
            // already turned into "" above.
            if (!(prefix.length() == 0)) {
                builder.append(prefix + ": ");
            }
            appendColored(builder, sender, Color.parseColor("#37D1F0"));
            builder.append("\u9001\u7ed9");
            appendColored(builder, receiver, Color.parseColor("#37D1F0"));
            builder.append(",");
            builder.append(String.valueOf(giftCount));
            builder.append("\u4e2a");
            builder.append(giftLabel);
            appendColored(builder, "\u4ef7\u503c", Color.parseColor("#EDC93B"));
            // Total value is the unit price times the count: price 52 and count 10 give "520". The
            // count itself is appended earlier as plain text.
            appendColored(builder, String.valueOf(price * giftCount), Color.parseColor("#EDC93B"));
            appendColored(builder, "\u94bb\u77f3", Color.parseColor("#EDC93B"));
            nameText.setText(builder);
            countText.setText("x" + giftCount);
        } else if (type == 3) {
            ViewUtils.setVisible(giftView, false);
            ViewUtils.setVisible(louderView, false);
            ViewUtils.setVisible(flutterView, false);
            // Banner driven by flutterData: the avatar, background, message and action label all
            // come from the flutter object, not from this task's fields.
            if (flutter != null && flutter.getMarquee_type() == 3) {
                ViewUtils.setVisible(flutterView, true);
                CircleImageView avatar = (CircleImageView) flutterView.findViewById(R.id.iv_avatar);
                FlowTextView messageText = (FlowTextView) flutterView.findViewById(R.id.tv_common_flutter_msg);
                TextView actionText = (TextView) flutterView.findViewById(R.id.tv_action);
                ImageView background = (ImageView) flutterView.findViewById(R.id.iv_bg);
                String from_avatar = flutter.getFrom_avatar();
                coil.ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
                ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
                avatarRequest.data(from_avatar);
                avatarRequest.target(avatar);
                avatarLoader.enqueue(avatarRequest.build());
                String banner_bg = flutter.getBanner_bg();
                coil.ImageLoader backgroundLoader = Coil.imageLoader(background.getContext());
                ImageRequest.Builder backgroundRequest = new ImageRequest.Builder(background.getContext());
                backgroundRequest.data(banner_bg);
                backgroundRequest.target(background);
                backgroundLoader.enqueue(backgroundRequest.build());
                // The FlowTextView gets flat text with no spans: from name, ": ", title, a fixed
                // label, goods name, "x" and goods count.
                messageText.setText(flutter.getFrom_name() + ": " + flutter.getTitle() + "\u5e78\u8fd0\u83b7\u5f97" + flutter.getGoods_name() + "x" + flutter.getGoods_num());
                StringBuilder actionBuilder = new StringBuilder();
                Nav_to nav_to = flutter.getNav_to();
                actionBuilder.append(nav_to != null ? nav_to.getName() : null);
                actionBuilder.append(">");
                actionText.setText(actionBuilder.toString());
                // Only this path shows the action label; the kind 15 and 16 paths hide it again.
                ViewUtils.setVisible(actionText, true);
            } else {
                Integer giftKind = this.kind;
                // Kind is compared with 15 first and then with 16. A null kind fails both
                // comparisons and ends in the gift-banner path.
                if (giftKind == null || giftKind.intValue() != 15) {
                    if (giftKind == null || giftKind.intValue() != 16) {
                        ViewUtils.setVisible(giftView, true);
                        CircleImageView avatar = (CircleImageView) giftView.findViewById(R.id.iv_avatar);
                        TextView countText = (TextView) giftView.findViewById(R.id.tv_count);
                        ImageView giftIcon = (ImageView) giftView.findViewById(R.id.iv_gift_icon);
                        TextView nameText = (TextView) giftView.findViewById(R.id.tv_name);
                        ViewUtils.setVisible(countText, false);
                        if (prefix == null) {
                            prefix = "";
                        }
                        // The value passed is unit price times count, or 0 when the price is null;
                        // this path hides the count view.
                        nameText.setText(buildValueText(prefix, sender, target == null ? "" : target, this.count, unitPrice != null ? unitPrice.intValue() * giftCount : 0));
                        coil.ImageLoader iconLoader = Coil.imageLoader(giftIcon.getContext());
                        ImageRequest.Builder iconRequest = new ImageRequest.Builder(giftIcon.getContext());
                        iconRequest.data(iconUrl);
                        iconRequest.target(giftIcon);
                        iconLoader.enqueue(iconRequest.build());
                        coil.ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
                        ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
                        avatarRequest.data(avatarSource);
                        avatarRequest.target(avatar);
                        avatarLoader.enqueue(avatarRequest.build());
                    } else {
                        // Kind 16: flutter banner with a bundled mipmap background, text from
                        // buildValueText, and the action label hidden.
                        ViewUtils.setVisible(flutterView, true);
                        CircleImageView avatar = (CircleImageView) flutterView.findViewById(R.id.iv_avatar);
                        FlowTextView messageText = (FlowTextView) flutterView.findViewById(R.id.tv_common_flutter_msg);
                        TextView actionText = (TextView) flutterView.findViewById(R.id.tv_action);
                        ImageView background = (ImageView) flutterView.findViewById(R.id.iv_bg);
                        coil.ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
                        ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
                        avatarRequest.data(avatarSource);
                        avatarRequest.target(avatar);
                        avatarLoader.enqueue(avatarRequest.build());
                        // Coil accepts an Int resource id as request data, so the same loader path
                        // serves both a bundled background and the remote one used in the marquee
                        // case.
                        Integer backgroundRes = Integer.valueOf(R.mipmap.room_panda_float_kunfu_bg);
                        coil.ImageLoader backgroundLoader = Coil.imageLoader(background.getContext());
                        ImageRequest.Builder backgroundRequest = new ImageRequest.Builder(background.getContext());
                        backgroundRequest.data(backgroundRes);
                        backgroundRequest.target(background);
                        backgroundLoader.enqueue(backgroundRequest.build());
                        messageText.setText(buildValueText(prefix == null ? "" : prefix, sender, target == null ? "" : target, giftCount, unitPrice != null ? unitPrice.intValue() * giftCount : 0));
                        ViewUtils.setVisible(actionText, false);
                    }
                } else {
                    // Kind 15 matches the kind 16 path except for the background resource.
                    ViewUtils.setVisible(flutterView, true);
                    CircleImageView avatar = (CircleImageView) flutterView.findViewById(R.id.iv_avatar);
                    FlowTextView messageText = (FlowTextView) flutterView.findViewById(R.id.tv_common_flutter_msg);
                    TextView actionText = (TextView) flutterView.findViewById(R.id.tv_action);
                    ImageView background = (ImageView) flutterView.findViewById(R.id.iv_bg);
                    coil.ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
                    avatarRequest.data(avatarSource);
                    avatarRequest.target(avatar);
                    avatarLoader.enqueue(avatarRequest.build());
                    Integer backgroundRes = Integer.valueOf(R.mipmap.room_panda_float_guard_bg);
                    coil.ImageLoader backgroundLoader = Coil.imageLoader(background.getContext());
                    ImageRequest.Builder backgroundRequest = new ImageRequest.Builder(background.getContext());
                    backgroundRequest.data(backgroundRes);
                    backgroundRequest.target(background);
                    backgroundLoader.enqueue(backgroundRequest.build());
                    messageText.setText(buildValueText(prefix == null ? "" : prefix, sender, target == null ? "" : target, giftCount, unitPrice != null ? unitPrice.intValue() * giftCount : 0));
                    ViewUtils.setVisible(actionText, false);
                }
            }
        } else if (type == 4) {
            // Type 4: gift banner with the count hidden and a wish-result sentence.
            ViewUtils.setVisible(giftView, true);
            ViewUtils.setVisible(louderView, false);
            ViewUtils.setVisible(flutterView, false);
            CircleImageView avatar = (CircleImageView) giftView.findViewById(R.id.iv_avatar);
            ImageView giftIcon = (ImageView) giftView.findViewById(R.id.iv_gift_icon);
            TextView nameText = (TextView) giftView.findViewById(R.id.tv_name);
            TextView countText = (TextView) giftView.findViewById(R.id.tv_count);
            ViewUtils.setVisible(countText, false);
            coil.ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
            ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
            avatarRequest.data(avatarSource);
            avatarRequest.target(avatar);
            avatarLoader.enqueue(avatarRequest.build());
            coil.ImageLoader iconLoader = Coil.imageLoader(giftIcon.getContext());
            ImageRequest.Builder iconRequest = new ImageRequest.Builder(giftIcon.getContext());
            iconRequest.data(iconUrl);
            iconRequest.target(giftIcon);
            iconLoader.enqueue(iconRequest.build());
            String prefixText = prefix == null ? "" : prefix;
            String giftLabel = gift == null ? "" : gift;
            int price = unitPrice != null ? unitPrice.intValue() : 0;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // One of two fixed phrases, chosen only by whether giftCount is exactly 101; every
            // other count, 0 included, gets the second phrase.
            String wishText = giftCount == 101 ? "\u6240\u6709\u8bb8\u613f\u6210\u529f,\u5956\u52b1" : "\u8bb8\u613f\u6210\u529f\uff0c\u5956\u52b1";
            if (!(prefixText.length() == 0)) {
                builder.append(prefixText + ": ");
            }
            builder.append("\u7528\u6237");
            appendColored(builder, sender, Color.parseColor("#37D1F0"));
            builder.append(wishText);
            appendColored(builder, giftLabel, Color.parseColor("#37D1F0"));
            builder.append("\u793c\u7269");
            appendColored(builder, "(", Color.parseColor("#EDC93B"));
            // Unlike types 1 and 3, the unit price appears alone and is not multiplied: price 30
            // with count 5 shows "30".
            appendColored(builder, String.valueOf(price), Color.parseColor("#EDC93B"));
            appendColored(builder, "\u94bb\u77f3", Color.parseColor("#EDC93B"));
            appendColored(builder, ")", Color.parseColor("#EDC93B"));
            nameText.setText(builder);
            countText.setText("x" + giftCount);
        } else if (type == 5) {
            // Type 5 shows the gift banner even when flutterData is null. In that case nothing
            // inside it is rebound, and it keeps whatever an earlier task set.
            ViewUtils.setVisible(giftView, true);
            ViewUtils.setVisible(louderView, false);
            ViewUtils.setVisible(flutterView, false);
            if (flutter != null) {
                CircleImageView avatar = (CircleImageView) giftView.findViewById(R.id.iv_avatar);
                ImageView giftIcon = (ImageView) giftView.findViewById(R.id.iv_gift_icon);
                TextView nameText = (TextView) giftView.findViewById(R.id.tv_name);
                TextView countText = (TextView) giftView.findViewById(R.id.tv_count);
                // Only this branch sends image addresses through urlToCdn. The icon is converted
                // only when non-null; otherwise null is passed as request data.
                String avatarCdnUrl = ExtraFunctionKt.urlToCdn(avatarSource);
                coil.ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
                ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
                avatarRequest.data(avatarCdnUrl);
                avatarRequest.target(avatar);
                avatarLoader.enqueue(avatarRequest.build());
                String iconCdnUrl = iconUrl != null ? ExtraFunctionKt.urlToCdn(iconUrl) : null;
                coil.ImageLoader iconLoader = Coil.imageLoader(giftIcon.getContext());
                ImageRequest.Builder iconRequest = new ImageRequest.Builder(giftIcon.getContext());
                iconRequest.data(iconCdnUrl);
                iconRequest.target(giftIcon);
                iconLoader.enqueue(iconRequest.build());
                countText.setText("x" + giftCount);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("\u606d\u559c");
                appendColored(builder, flutter.getFrom_name(), Color.parseColor("#37D1F0"));
                builder.append("\u5728" + flutter.getTitle() + "\u4e2d\u83b7\u5f97\u793c\u7269");
                appendColored(builder, flutter.getGoods_name(), Color.parseColor("#EDC93B"));
                // StringFormatter.concat joins the fixed brackets, the goods price and the unit
                // label into one piece, which gets a single color span.
                appendColored(builder, StringFormatter.concat("\uff08", flutter.getGoods_price(), "\u94bb\u77f3\uff09"), Color.parseColor("#EDC93B"));
                nameText.setText(builder);
            }
        } else {
            // Any taskType not handled above uses the louder banner, showing the sender as a label
            // and target as the message.
            ViewUtils.setVisible(giftView, false);
            ViewUtils.setVisible(flutterView, false);
            ViewUtils.setVisible(louderView, true);
            CircleImageView avatar = (CircleImageView) louderView.findViewById(R.id.iv_avatar);
            TextView nameText = (TextView) louderView.findViewById(R.id.tv_name);
            TextView messageText = (TextView) louderView.findViewById(R.id.tv_msg);
            coil.ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
            ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
            avatarRequest.data(avatarSource);
            avatarRequest.target(avatar);
            avatarLoader.enqueue(avatarRequest.build());
            nameText.setText(sender + ":");
            messageText.setText(target);
            // Selecting the TextView lets it scroll if its layout sets marquee ellipsizing;
            // without selection, a marquee TextView stays still.
            messageText.setSelected(true);
        }
        // The click listener goes on the whole container and is given this task and the constant
        // 4.
        view.setOnClickListener(new IndexedClickListener(this, 4));
        try {
            // Keeps the MalformedURLException handler below valid for the compiler.
            if (false) {
                throw (MalformedURLException) null;
            }
            // The animator receives the container and an adapter wrapping this task. It is stored
            // before it starts so that finishTask can cancel it even mid-run.
            this.floatAnimator = new FloatViewAnimator(view, new ViewActionAdapter(this));
            AnimatorSet animatorSet = this.floatAnimator.animatorSet;
            if (animatorSet != null) {
                animatorSet.start();
            }
        } catch (MalformedURLException exception) {
            exception.printStackTrace();
        }
    }

    @Override // BaseTask
    public final void finishTask(String taskGroup) {
        // super.finishTask runs before the teardown below.
        super.finishTask(taskGroup);
        com.blankj.utilcode.util.LogUtils.i("finishTask-> " + this.taskId);
        // Null when doTask returned early; then only the task's own reference and onFinish are
        // cleared.
        FloatViewAnimator animator = this.floatAnimator;
        if (animator != null) {
            AnimatorSet animatorSet = animator.animatorSet;
            if (animatorSet != null) {
                // Stops the running set; per AnimatorSet, cancel() also delivers cancel and end
                // callbacks to any listeners on it.
                animatorSet.cancel();
            }
            // Clearing the animator's reference as well as the task's own leaves neither of them
            // holding the container.
            animator.viewRef.clear();
        }
        this.viewRef.clear();
        this.onFinish = null;
    }
}
