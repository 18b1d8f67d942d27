/*
 * A RecyclerView adapter that renders each permission group bean as a row. A row has an
 * allow-access title built from the app name, the group's function text, and a granted or
 * not-granted state. The groups list is replaced as a whole from outside, as
 * PermissionListObserver does. Rows report taps through a PermissionItemClickListener to the
 * listener field. The state is computed at bind time by checking every requested permission with
 * ContextCompat.checkSelfPermission, so it reflects grants as of the last bind.
 */
package app.permission2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.PrivacyManager;
import app.permission.PermissionRegistry;

import com.privenix.privacy.R;
import com.privenix.privacy.bean.PermissionGroupBean;
import com.privenix.privacy.config.AppConfig;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so no rows show until a list is assigned; the adapter itself only reads this
     * list.
     */
    public List<PermissionGroupBean> groups = CollectionsKt.emptyList();

    /**
     * Receives row positions from PermissionItemClickListener; it may stay null, in which case
     * taps are ignored.
     */
    public OnItemClickListener listener;

    /**
     * Looks up a row's views once when the item is inflated, so binding reuses them.
     */
    public static final class PermissionViewHolder extends RecyclerView.ViewHolder {
        public final TextView allowText;
        public final Context context;
        public final TextView functionText;
        public final View itemView;
        public final View rootLayout;
        public final TextView stateText;

        public PermissionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.itemView = view;
            this.context = view.getContext();
            // The root view is null-checked here, so a layout without it fails when the holder is
            // created. The three text views are only checked when a row is bound.
            View findViewById = view.findViewById(R.id.cl_permission_list_root);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<View>(….cl_permission_list_root)");
            this.rootLayout = findViewById;
            this.allowText = (TextView) view.findViewById(R.id.tv_allow_permission);
            this.functionText = (TextView) view.findViewById(R.id.tv_permission_function);
            this.stateText = (TextView) view.findViewById(R.id.tv_permission_state);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PermissionViewHolder holder = (PermissionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position beyond the current list leaves the row untouched.
        PermissionGroupBean bean = CollectionsKt.getOrNull(this.groups, i);
        if (bean != null) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            PrivacyManager unused = PrivacyManager.instance;
            AppConfig appConfig = PrivacyManager.appConfig;
            // PrivacyManager.appConfig must be set before any row binds; otherwise binding throws
            // UninitializedPropertyAccessException.
            if (appConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAppConfig");
                throw null;
            }
            String appName = appConfig.getAppName();
            TextView allowText = holder.allowText;
            Intrinsics.checkNotNullExpressionValue(allowText, "tvAllowPermission");
            // For app name A and group name B the title reads 允许A访问B.
            allowText.setText("允许" + appName + "访问" + bean.getName());
            TextView functionText = holder.functionText;
            Intrinsics.checkNotNullExpressionValue(functionText, "tvPermissionFunction");
            functionText.setText(bean.getFunction());
            Set<String> requests = bean.getRequests();
            // A bean without requests gets an empty set. The loop below then finds no permission
            // that is not granted, so such a group is shown as granted.
            Set<String> set = requests == null ? new LinkedHashSet<>() : requests;
            PermissionRegistry registry = PermissionRegistry.instance;
            Context context = holder.context;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Iterable iterable = CollectionsKt.toList(set);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(iterable, "permissions");
            // true only if every requested permission of the group is granted
            boolean allGranted = true;
            for (Object permission : iterable) {
                // 0 is PackageManager.PERMISSION_GRANTED; the first permission that is not granted
                // ends the loop early.
                if (ContextCompat.checkSelfPermission(context, (String) permission) != 0) {
                    allGranted = false;
                    break;
                }
            }
            // Granted groups read grey, groups still to be granted read in the theme colour.
            if (allGranted) {
                TextView stateText = holder.stateText;
                Intrinsics.checkNotNullExpressionValue(stateText, "tvPermissionState");
                stateText.setText(holder.context.getString(R.string.permission_state_system_granted));
                holder.stateText.setTextColor(ContextCompat.getColor(holder.context, R.color.grey_999));
            } else {
                TextView stateText2 = holder.stateText;
                Intrinsics.checkNotNullExpressionValue(stateText2, "tvPermissionState");
                stateText2.setText(holder.context.getString(R.string.permission_state_system_not_granted));
                holder.stateText.setTextColor(ContextCompat.getColor(holder.context, R.color.blue_theme));
            }
            // A new listener is attached on every bind, so the row carries the position it was
            // just bound at.
            holder.rootLayout.setOnClickListener(new PermissionItemClickListener(this, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_permission_list_config, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new PermissionViewHolder(inflate);
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }
}
