/*
 * Base dialog that reports its page start and end to MobclickAgent under its simple class name,
 * and holds a CompositeDisposable that is disposed in onDestroy. show() first uses reflection to
 * reset DialogFragment's private dismiss flags, then adds itself in its own transaction. onDismiss
 * runs the superclass handling before it notifies the optional external listener.
 */
package app.base

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.umeng.analytics.MobclickAgent
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Subclasses add their subscriptions to disposables so that the subscriptions end when the
 * fragment is destroyed.
 */
open class BaseDialogFragment : DialogFragment() {

    private val pageName by lazy { javaClass.simpleName }

    protected val disposables = CompositeDisposable()

    var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(pageName)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(pageName)
    }

    // Resets DialogFragment's internal state flags so the dialog can be shown again
    private fun tryLoseDismissStateInternal(): Boolean? {
        try {
            val superClass: Class<*> = DialogFragment::class.java

            // Reads private DialogFragment fields by name, looked up on DialogFragment itself so
            // subclasses at any depth resolve the same fields.
            val mDismissedField = superClass.getDeclaredField("mDismissed") ?: return null

            val mShownByMeField = (
                superClass
            ).getDeclaredField("mShownByMe") ?: return null
            mDismissedField.isAccessible = true

            mShownByMeField.isAccessible = true

            // Clearing mDismissed and setting mShownByMe makes the fragment's dismiss handling
            // treat this instance as freshly shown by this show call.
            mDismissedField.setBoolean(this, false)

            mShownByMeField.setBoolean(this, true)

        } catch (exception: Exception) {
            exception.printStackTrace()

            // A reflection failure is only logged. show ignores the return value and commits the
            // transaction anyway.
            return false
        }

        return true
    }

    /**
     * This does not call super.show. Container id 0 adds the fragment without a parent view, so
     * its content appears in the dialog window.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        this.tryLoseDismissStateInternal()
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(0, this, tag)
        ft.commit()
    }

    fun showSafely(manager: FragmentManager) {
        // The tag is the simple class name, so instances of the same subclass share one tag.
        show(manager, javaClass.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }
}
