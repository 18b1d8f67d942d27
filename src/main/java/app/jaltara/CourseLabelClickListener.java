/*
 * Opens a WeChat mini program when a course label is clicked, using the label's program id and
 * path.
 */
package app.jaltara;

import app.file.WeChatShare;

import com.renberia.gysh.bean.LabelBean;
import com.renberia.gysh.widget.LabelLayout;

/**
 * Handles course label chip clicks.
 */
public final class CourseLabelClickListener implements LabelLayout.LabelClickListener {
  private final JaltaRaDescFragment fragment;

  public CourseLabelClickListener(JaltaRaDescFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLabelClick(LabelBean bean) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "bean");
    WeChatShare weChatShare = fragment.getWechatManager();
    if (weChatShare != null) {
      String programId = bean.getProgramId();
      // Null ids and paths become empty strings. The launch happens only when the fragment has a
      // WeChat manager and both values are non-empty; otherwise the click does nothing.
      String programId2 = programId != null ? programId : "";
      String path = bean.getPath();
      String path2 = path != null ? path : "";
      if (programId2.length() > 0 && path2.length() > 0) {
        String miniAppId = programId2;
        String subPagePath = path2;
        weChatShare.launchMiniProgram(miniAppId, subPagePath);
      }
    }
  }
}
