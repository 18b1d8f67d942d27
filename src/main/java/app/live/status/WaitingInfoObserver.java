/*
 * Prepares the live-waiting fragment from an emitted LiveRoomInfoResp before a stream starts. It
 * shows the reminder and share buttons, writes the plan title, builds a scheduled time range from
 * the plan's expected start and end, and shows the course sign-up count. It then sets the reminder
 * button from a flag stored in MMKV for the current user and plan. Start and end dates falling
 * today or tomorrow get constant day labels, while other dates get a formatted day. Each binding
 * read throws an uninitialized-property exception when the binding is null.
 */
package app.live.status;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.gysh.bean.CourseInfoBean;
import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.databinding.FragmentLiveWaitingBinding;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import androidx.lifecycle.Observer;
import account.session.UserSession;
import app.MmkvStore;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingInfoObserver implements Observer {
    public final LiveWaitingFragment fragment;

    public WaitingInfoObserver(LiveWaitingFragment liveWaitingFragment) {
        this.fragment = liveWaitingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LiveRoomInfoResp liveRoomInfoResp2 = (LiveRoomInfoResp) obj;
        LiveWaitingFragment liveWaitingFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(liveRoomInfoResp2, "");
        FragmentLiveWaitingBinding hintBinding = liveWaitingFragment.binding;
        if (hintBinding != null) {
            TextView textView = hintBinding.btnPlayHint;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnPlayHint");
            // Both buttons are made VISIBLE on every emission, whatever the plan or course data
            // holds.
            textView.setVisibility(0);
            FragmentLiveWaitingBinding shareBinding = liveWaitingFragment.binding;
            if (shareBinding != null) {
                LinearLayout linearLayout = shareBinding.btnShare;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnShare");
                linearLayout.setVisibility(0);
                LivePlanInfoBean livePlanInfo = liveRoomInfoResp2.getLivePlanInfo();
                if (livePlanInfo != null) {
                    FragmentLiveWaitingBinding titleBinding = liveWaitingFragment.binding;
                    if (titleBinding != null) {
                        TextView textView2 = titleBinding.tvRoomTitle;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRoomTitle");
                        textView2.setText(livePlanInfo.getTitle());
                        // Expected times arrive in seconds and are multiplied by 1000 into the
                        // epoch milliseconds DateTime takes; for example, 60 s becomes 60,000 ms.
                        // The long factor keeps the product in long arithmetic.
                        long expectLiveAt = livePlanInfo.getExpectLiveAt() * ((long) 1000);
                        long expectEndAt = livePlanInfo.getExpectEndAt() * ((long) 1000);
                        // Joda's DateTime(long) uses the default time zone, and toLocalDate keeps
                        // only the calendar day. Days are compared, not times of day.
                        LocalDate startDate = new DateTime(expectLiveAt).toLocalDate();
                        LocalDate endDate = new DateTime(expectEndAt).toLocalDate();
                        LocalDate today = new DateTime().toLocalDate();
                        // Today and tomorrow come from the device's current clock, so the same
                        // plan can get different labels on different days.
                        LocalDate tomorrow = today.plusDays(1);
                        String emptyDay = "";
                        String startDay;
                        // The start label is chosen in order: the today case, the tomorrow case,
                        // otherwise the date printed with a pattern. The end label follows the
                        // same rule, with its tomorrow case taking emptyDay.
                        if (Intrinsics.areEqual(startDate, today)) {
                            startDay = "";
                        } else if (Intrinsics.areEqual(startDate, tomorrow)) {
                            startDay = "";
                        } else {
                            startDay = org.joda.time.format.DateTimeFormat.forPattern("").print(startDate);
                        }
                        String endDay;
                        if (Intrinsics.areEqual(endDate, today)) {
                            endDay = "";
                        } else {
                            endDay = !Intrinsics.areEqual(endDate, tomorrow) ? org.joda.time.format.DateTimeFormat.forPattern("").print(endDate) : emptyDay;
                        }
                        String startTime = org.joda.time.format.DateTimeFormat.forPattern("").print(new DateTime(expectLiveAt));
                        String endTime = org.joda.time.format.DateTimeFormat.forPattern("").print(new DateTime(expectEndAt));
                        StringBuilder sb;
                        // Equal day labels write the day once, giving "startDay
                        // startTime-endTime". Different labels insert the end day, giving
                        // "startDay startTime-endDay endTime". Both branches leave the builder
                        // ready for endTime, which is appended once below.
                        if (Intrinsics.areEqual(startDay, endDay)) {
                            sb = new StringBuilder();
                            sb.append(startDay);
                            sb.append(' ');
                            sb.append(startTime);
                            sb.append('-');
                        } else {
                            sb = new StringBuilder();
                            sb.append(startDay);
                            sb.append(' ');
                            sb.append(startTime);
                            sb.append('-');
                            sb.append(endDay);
                            sb.append(' ');
                        }
                        String playTime = sb.append(endTime).toString();
                        FragmentLiveWaitingBinding timeBinding = liveWaitingFragment.binding;
                        if (timeBinding != null) {
                            TextView textView3 = timeBinding.tvPlayTime;
                            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvPlayTime");
                            textView3.setText(playTime);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // A missing course info leaves the sign-up count as it was; otherwise the count is
                // shown as a plain number.
                CourseInfoBean courseInfo = liveRoomInfoResp2.getCourseInfo();
                if (courseInfo != null) {
                    FragmentLiveWaitingBinding signBinding = liveWaitingFragment.binding;
                    if (signBinding != null) {
                        TextView textView4 = signBinding.tvSignCount;
                        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvSignCount");
                        textView4.setText(courseInfo.getSignupNum() + "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                UserSession userSession = UserSession.instance;
                // The reminder key joins the current user's id and the plan id, so each user keeps
                // a separate reminder state per plan. For example, user u1 and plan 42 give
                // key_live_remind_status_u1_42.
                String userId = UserSession.currentUser.getUserId();
                long livePlanId = liveWaitingFragment.livePlanId;
                Intrinsics.checkNotNullParameter(userId, "userId");
                // A true flag hands the button to showReminderEnabled and returns. An absent key
                // reads as false and falls through to the default button state below.
                if (MmkvStore.getPreferences().getBoolean("key_live_remind_status_" + userId + "_" + livePlanId, false)) {
                    liveWaitingFragment.showReminderEnabled();
                    return;
                }
                FragmentLiveWaitingBinding remindBinding = liveWaitingFragment.binding;
                if (remindBinding != null) {
                    // The default state re-sets the background, text and enabled flag on every
                    // emission, so a button changed by earlier code is put back in this state.
                    remindBinding.btnPlayHint.setBackgroundResource(2131165353);
                    FragmentLiveWaitingBinding remindTextBinding = liveWaitingFragment.binding;
                    if (remindTextBinding != null) {
                        TextView textView5 = remindTextBinding.btnPlayHint;
                        Intrinsics.checkNotNullExpressionValue(textView5, "binding.btnPlayHint");
                        textView5.setText("");
                        FragmentLiveWaitingBinding remindStateBinding = liveWaitingFragment.binding;
                        if (remindStateBinding != null) {
                            TextView textView6 = remindStateBinding.btnPlayHint;
                            Intrinsics.checkNotNullExpressionValue(textView6, "binding.btnPlayHint");
                            textView6.setEnabled(true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
