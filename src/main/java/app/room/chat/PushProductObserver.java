/*
 * LiveData observer for the pushed product. It clears the product view, then either hides the
 * product group when the bean is empty or fills the view and shows the group. The binding is read
 * through RoomChatFragment.getBinding each time it is needed.
 */
package app.room.chat;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.renberia.gysh.bean.PushProductBean;
import com.renberia.gysh.ui.liveroom.ui.chat.RoomPushProductView;

public final class PushProductObserver implements Observer {
    public final RoomChatFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Expects a non-null bean, because a null value would throw at isEmpty.
        PushProductBean pushProductBean = (PushProductBean) obj;
        RoomPushProductView roomPushProductView = RoomChatFragment.getBinding(this.fragment).productView;
        // Clearing before the empty check means no earlier product stays in the view, even while
        // the group is hidden.
        roomPushProductView.clear();

        if (pushProductBean.isEmpty()) {
            Group group = RoomChatFragment.getBinding(this.fragment).groupRoomPushProduct;
            group.setVisibility(8);
            return;
        }
        RoomPushProductView productView = RoomChatFragment.getBinding(this.fragment).productView;
        // The product is filled in before the group is made visible.
        productView.setPushProductInfo(pushProductBean);
        Group shownGroup = RoomChatFragment.getBinding(this.fragment).groupRoomPushProduct;
        shownGroup.setVisibility(0);
    }

    public PushProductObserver(RoomChatFragment roomChatFragment) {
        this.fragment = roomChatFragment;
    }
}
