package app.live.plan.ui;

import app.player.model.VideoQuality;

/**
 * 选择了新的清晰度时调用的回调
 */
public interface OnPlanSelectListener {
    /**
     * 用户选择了新的清晰度
     * @param newPlan 新选择的清晰度
     */
    void onPlanSelected(VideoQuality newPlan);
}
