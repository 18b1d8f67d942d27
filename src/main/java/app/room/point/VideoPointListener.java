package app.room.point;

import com.renberia.gysh.bean.VideoPointBean;

/** 看点选择回调 */
public interface VideoPointListener {
    /** 选中看点 */
    void onPointSelected(VideoPointBean point);
}
