/*
 * Click handler for the new-user card: the item is fixed when the listener is built, and the click
 * passes a Function0 to the fragment's requireLogin. When invoked, the item's jump type picks the
 * target: either a mini program launched through the fragment's WeChatShare helper with the item's
 * program id and path, or WebViewActivity opened on the item's click URL.
 */
package excellent.work;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.file.WeChatShare;

import com.renberia.gysh.bean.HomeTopCardItem;
import com.renberia.gysh.ui.main.WebViewActivity;

public final class NewUserClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final HomeTopCardItem.NewUserItem item;

    @Override
    public final void onClick(View view) {
        // Jump type 1 opens a mini program, jump type 2 opens a web page
        final class HandleJump extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // The jump type is read again at each check; any value other than 1 or 2 does
                // nothing.
                if (NewUserClickListener.this.item.getJumpType() == 1) {
                    ((WeChatShare) NewUserClickListener.this.fragment.lazyHelper.getValue()).launchMiniProgram(NewUserClickListener.this.item.getProgramId(), NewUserClickListener.this.item.getProgramPath());
                } else if (NewUserClickListener.this.item.getJumpType() == 2) {
                    Context requireContext = NewUserClickListener.this.fragment.requireContext();
                    String clickUrl = NewUserClickListener.this.item.getClickUrl();
                    Intent intent = new Intent(requireContext, WebViewActivity.class);
                    intent.putExtra("extra_web_url", clickUrl);
                    // The URL and the fixed web type of -1 are the only extras passed, and their
                    // keys are plain literals.
                    intent.putExtra("extra_web_type", -1);
                    requireContext.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            }

            HandleJump() {
                super(0);
            }
        }
        this.fragment.requireLogin(new HandleJump());
    }

    public NewUserClickListener(HomeFragment fragment, HomeTopCardItem.NewUserItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
