/*
 * Deferred forwarding of a member-enter event. The group id and member list captured at
 * construction go to TencentImManager.groupListener, which is read when invoke runs; the call is
 * skipped when no listener is set.
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMGroupListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class GroupMemberEnterAction extends Lambda<Unit> implements Function0<Unit> {
    public final String groupID;
    public final List memberList;

    @Override
    public Unit invoke() {
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        V2TIMGroupListener v2TIMGroupListener = TencentImManager.groupListener;
        if (v2TIMGroupListener != null) {
            v2TIMGroupListener.onMemberEnter(groupID, memberList);
        }
        return Unit.INSTANCE;
    }

    public GroupMemberEnterAction(String str, List list) {
        super(0);
        this.groupID = str;
        this.memberList = list;
    }
}
