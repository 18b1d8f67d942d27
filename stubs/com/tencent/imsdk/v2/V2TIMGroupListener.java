package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stand-in for Tencent IM v2's group event listener (com.tencent.imsdk.v2; the SDK is native).
 */
public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }
}
