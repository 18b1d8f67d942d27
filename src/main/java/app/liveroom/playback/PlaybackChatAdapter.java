/*
 * Binds replayed chat messages into item_living_chat rows. It loads the sender's avatar and writes
 * one line, "nickname:  message", with the nickname part and the message part each in its own
 * colour. The line is built as a list of text-and-span segments, filtered, and then appended to a
 * SpannableStringBuilder.
 */
package app.liveroom.playback;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.PlaybackChatItem;

import java.util.ArrayList;
import java.util.Iterator;

import app.text.TextSpan;
import app.text.util.StringHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackChatAdapter extends BaseQuickAdapter {
    public PlaybackChatAdapter() {
        super(R.layout.item_living_chat, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        PlaybackChatItem playbackChatItem = (PlaybackChatItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(playbackChatItem, "item");
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_content);
        RoundedImageView roundedImageView = (RoundedImageView) baseViewHolder.getView(R.id.iv_avatar);
        // A null avatar URL becomes "". The load below always runs, and because of
        // DiskCacheStrategy.NONE nothing is written to Glide's disk cache for these avatars.
        String avatar = playbackChatItem.getAvatar();
        if (avatar == null) {
            avatar = "";
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(avatar).placeholder(R.drawable.default_image_horizontal)).error(R.drawable.default_image_horizontal)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(roundedImageView);
        String nickname = playbackChatItem.getNickname();
        if (nickname == null) {
            nickname = "";
        }
        // The separator is appended to the nickname, so this segment is never empty: a null
        // nickname still yields ":  " (3 characters).
        TextSpan textSpan = new TextSpan(StringHelper.concatStrings(nickname, ":  "), new ForegroundColorSpan(app.util.ViewUtils.getColor(getContext(), R.color.red_ff4b7f)), 0, 4);
        String msgContent = playbackChatItem.getMsgContent();
        // A null message becomes "", which the filter below removes, leaving only the nickname
        // segment.
        String content = msgContent != null ? msgContent : "";
        ForegroundColorSpan contentSpan = new ForegroundColorSpan(app.util.ViewUtils.getColor(getContext(), R.color.character_ffffff));
        Iterable options = CollectionsKt.listOf(new TextSpan[]{textSpan, new TextSpan(content, contentSpan, 0, 4)});
        Intrinsics.checkNotNullParameter(options, "options");
        // Skip segments with empty text
        ArrayList arrayList = new ArrayList();
        for (Object next : options) {
            // Only zero-length text is dropped; a message made of spaces is kept.
            if (((TextSpan) next).text.length() > 0) {
                arrayList.add(next);
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TextSpan textSpan2 = (TextSpan) it.next();
            // Each span covers exactly the text just appended. For example, "abc:  " followed by
            // "hi" gives spans [0,6) and [6,8), so the two colours never overlap.
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(textSpan2.text);
            int length2 = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(textSpan2.span, length, length2, textSpan2.flags);
        }
        textView.setText(spannableStringBuilder);
    }
}
