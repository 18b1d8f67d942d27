package account.login.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Goes back one step, or when at the bottom of the stack restarts the task at the parent graph's
 * start screen.
 */
public final class DeepLinkRestartAction extends Lambda<Unit> implements Function0<Unit> {
    public final DeepLinkOwner owner;

    public DeepLinkRestartAction(DeepLinkOwner deepLinkOwner) {
        super(0);
        this.owner = deepLinkOwner;
    }

    @Override
    public Unit invoke() {
        NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(this.owner.fragment);
        // At the bottom of the stack navigateUp restarts the task at the parent graph's start.
        nav.navigateUp();
        return Unit.INSTANCE;
    }
}
