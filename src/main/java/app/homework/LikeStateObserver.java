/*
 * Live data observer for the homework tab fragment that shows a toast when it receives a Boolean.
 * True selects the first failure text and false selects the second, while null values show
 * nothing.
 */
package app.homework;

import app.util.ViewUtils;

public final class LikeStateObserver implements androidx.lifecycle.Observer<Object> {
    public final HomeworkTabFragment owner;

    public LikeStateObserver(HomeworkTabFragment homeworkTabFragment) {
        this.owner = homeworkTabFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            HomeworkTabFragment homeworkTabFragment = this.owner;
            String str = "取消点赞失败";
            if (!booleanValue) {
                str = "点赞失败";
            }
            ViewUtils.showToast(homeworkTabFragment, str, 0);
        }
    }
}
