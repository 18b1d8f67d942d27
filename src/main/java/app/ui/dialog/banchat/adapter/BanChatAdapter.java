/*
 * List adapter for muted chat users that shows one name per row and registers each row's allow
 * button for child clicks.
 */
package app.ui.dialog.banchat.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.BanChatBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BanChatAdapter extends BaseQuickAdapter {
    public BanChatAdapter() {
        super(R.layout.recycle_item_ban_chat, null);
        // The allow button of each row reaches BanChatItemClickListener.
        addChildClickViewIds(R.id.ban_chat_allow);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        BanChatBean data = (BanChatBean) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView nickView = holder.getView(R.id.ban_chat_user_name);

        String userId;
        // A null bean or a null user ID gives an empty ID.
        if (data == null || (userId = data.getUserId()) == null) {
            userId = "";
        }
        String name = data != null ? data.getNickname() : null;
        Intrinsics.checkNotNullParameter(userId, "userId");

        // 没有昵称时显示"用户"加用户ID的后6位
        if (name == null || StringsKt.isBlank(name)) {
            // Example: ID 1234567890 keeps its last six characters, 567890, and shows 用户567890; an
            // ID of six or fewer characters is used whole, and an empty ID shows just 用户.
            int length = userId.length();
            if (length > 6) {
                userId = userId.substring(length - 6, length);
                Intrinsics.checkNotNullExpressionValue(userId, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            }
            name = "用户" + userId;
        }

        nickView.setText(name);
    }
}
