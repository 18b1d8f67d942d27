/*
 * Chat adapter with two row types. Type 1 uses the message layout and renders by action: 1 is
 * announcement text with no avatar, 2 is a colored name followed by the message, and 3 is an entry
 * notice. Type 2 uses the record layout and shows the sender with an icon and text chosen by
 * actions 4, 5 and 6. Text parts are kept as TextSpan lists, empty parts are dropped, and the rest
 * are joined into one spannable.
 */
package app.room.chat;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.RoomChatBean;
import com.renberia.gysh.widget.RoomChatView;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.ViewUtils;
import app.text.TextSpan;

import kotlin.collections.CollectionsKt;



public final class ChatMessageList extends BaseMultiItemQuickAdapter<RoomChatBean, BaseViewHolder> {
    /**
     * The null argument starts the adapter empty. Only item types 1 and 2 are registered, and each
     * is mapped to its layout.
     */
    public ChatMessageList() {
        super(null);
        addItemType(1, R.layout.item_room_chat_message);
        addItemType(2, R.layout.item_room_chat_record);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomChatBean item) {
        BaseViewHolder baseViewHolder = holder;
        RoomChatBean bean = item;
        int itemViewType = baseViewHolder.getItemViewType();

        if (itemViewType == 1) {
            TextView textView = baseViewHolder.getView(R.id.tvMsg);
            RoundedImageView roundedImageView = baseViewHolder.getView(R.id.imgAvatar);
            int action = bean.getAction();
            if (action == 1) {
                // Hides the avatar here, and loadAvatar makes it visible again when a recycled row
                // is later bound to another action.
                roundedImageView.setVisibility(8);
                textView.setText("系统公告:  " + bean.getText());
            } else if (action != 2) {
                if (action == 3) {
                    loadAvatar(roundedImageView, bean.getFromUserIcon());
                    String fromUserName = bean.getFromUserName();
                    ForegroundColorSpan nameSpan = new ForegroundColorSpan(ViewUtils.getColor(getContext(), R.color.hint_text));
                    // A single hint-colored span covers the whole entry notice, including the
                    // sender's name.
                    Iterable options = CollectionsKt.listOf(new TextSpan(fromUserName + "  进入了直播间", nameSpan, 0, 4));
                    ArrayList arrayList = new ArrayList();
                    Iterator optionIterator = options.iterator();
                    while (optionIterator.hasNext()) {
                        Object next = optionIterator.next();
                        TextSpan textSpan = (TextSpan) next;
                        // Skips empty parts so that no zero-length span is attached.
                        if (textSpan.text.length() > 0) {
                            arrayList.add(next);
                        }
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    Iterator spanIterator = arrayList.iterator();
                    while (spanIterator.hasNext()) {
                        TextSpan span = (TextSpan) spanIterator.next();
                        // Each span runs from the builder length before the append to the length
                        // after it. For name "Ann" and text "hi", the name part "Ann:  " covers
                        // 0–6 and the message covers 6–8.
                        int length = spannableStringBuilder.length();
                        spannableStringBuilder.append(span.text);
                        spannableStringBuilder.setSpan(span.span, length, spannableStringBuilder.length(), span.flags);
                    }
                    textView.setText(spannableStringBuilder);
                }
            } else {
                loadAvatar(roundedImageView, bean.getFromUserIcon());
                String fromUserName = bean.getFromUserName();
                TextSpan[] textSpans = new TextSpan[2];
                // The sender part uses the hint color and the message part uses the normal text
                // color.
                textSpans[0] = new TextSpan(fromUserName + ":  ", new ForegroundColorSpan(ViewUtils.getColor(getContext(), R.color.hint_text)), 0, 4);
                String text = bean.getText();
                textSpans[1] = new TextSpan(text, new ForegroundColorSpan(ViewUtils.getColor(getContext(), R.color.text)), 0, 4);
                Iterable options = CollectionsKt.listOf(textSpans);
                ArrayList arrayList = new ArrayList();
                Iterator optionIterator = options.iterator();
                while (optionIterator.hasNext()) {
                    Object next = optionIterator.next();
                    TextSpan textSpan = (TextSpan) next;
                    if (textSpan.text.length() > 0) {
                        arrayList.add(next);
                    }
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Iterator spanIterator = arrayList.iterator();
                while (spanIterator.hasNext()) {
                    TextSpan span = (TextSpan) spanIterator.next();
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(span.text);
                    spannableStringBuilder.setSpan(span.span, length, spannableStringBuilder.length(), span.flags);
                }
                textView.setText(spannableStringBuilder);
            }
        } else if (itemViewType == 2) {
            RoomChatView roomChatView = baseViewHolder.getView(R.id.tvOrderChat);
            // A type 2 row always shows the avatar, and only the text and icon depend on the
            // action.
            loadAvatar((RoundedImageView) baseViewHolder.getView(R.id.imgAvatar), bean.getFromUserIcon());
            int action = bean.getAction();
            if (action != 4) {
                if (action != 5) {
                    if (action == 6) {
                        roomChatView.setTextAndIcon(bean.getFromUserName() + "  \u6b63\u5728\u53bb\u8d2d\u4e70  ", R.drawable.icon_buy_in_room);
                    }
                } else {
                    roomChatView.setTextAndIcon(bean.getFromUserName() + "  \u5f97\u5230\u8001\u5e08\u7684\u4e13\u4e1a\u70b9\u8bc4  ", R.drawable.icon_comment_in_room);
                }
            } else {
                roomChatView.setTextAndIcon(bean.getFromUserName() + "  \u5206\u4eab\u4e86\u76f4\u64ad\u95f4  ", R.drawable.icon_share_in_room);
            }
        }

    }

    /**
     * Sets the view visible first, because a type 1 action 1 bind may have hidden it in a recycled
     * row.
     */
    public final void loadAvatar(RoundedImageView roundedImageView, String str) {
        roundedImageView.setVisibility(0);
        // Placeholder and error share the default avatar, and DiskCacheStrategy.RESOURCE keeps
        // only the decoded, transformed image in the disk cache.
        Glide.with(getContext()).load(str).placeholder(R.drawable.ic_live_default_avatar).error(R.drawable.ic_live_default_avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(roundedImageView);
    }
}
