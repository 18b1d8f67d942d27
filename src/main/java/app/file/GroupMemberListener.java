/*
 * SDK group listener that logs each member-enter event and forwards it through runIfCurrentGroup,
 * so the app's group listener only hears about the current group.
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import app.util.ViewUtils;

import java.util.List;

public final class GroupMemberListener extends V2TIMGroupListener {

    @Override
    public void onMemberEnter(String str, List<V2TIMGroupMemberInfo> list) {
        super.onMemberEnter(str, list);
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        // Members are joined with "-" and no limit, so every member's toString appears.
        ViewUtils.log(tencentImManager, new StringBuilder().append("==> onMemberEnter groupId : ").append(str).append(" members : ")
            .append(kotlin.collections.CollectionsKt.joinToString(list, "-", "", "", -1, "...", null)).toString(), "Tencent-IM", false, 4);
        tencentImManager.runIfCurrentGroup(str, new GroupMemberEnterAction(str, list));
    }
}
