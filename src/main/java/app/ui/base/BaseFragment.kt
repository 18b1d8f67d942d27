/*
 * Logs each fragment lifecycle callback at verbose level through Timber, then passes the call on
 * to Fragment. Each override logs only while Account.certsInitialized is true, so nothing is
 * logged before that flag is set. The constructors match Fragment's: one takes no arguments and
 * the other takes a layout resource.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.ui.Account
import kotlin.reflect.KClass
import timber.log.Timber

open class BaseFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onAttach(context: Context) {
        // The flag is read again on every callback, so logging can begin partway through a
        // fragment's lifecycle.
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onCreateView")
        // With the layout constructor, Fragment inflates contentLayoutId here; with the
        // no-argument constructor it returns null.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onStart")
        super.onStart()
    }

    override fun onResume() {
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onResume")
        super.onResume()
    }

    override fun onPause() {
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onPause")
        super.onPause()
    }

    override fun onStop() {
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onStop")
        super.onStop()
    }

    override fun onDestroyView() {
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onDestroy")
        super.onDestroy()
    }

    override fun onDetach() {
        if (Account.certsInitialized)
            TAG<BaseFragment>().v("onDetach")
        super.onDetach()
    }

}

// Tags log output with the runtime class name of the fragment
internal inline fun <reified T : Any> BaseFragment.TAG() = TAG(this::class)
/**
 * Every override calls TAG<BaseFragment>(), but the tag comes from this::class, so a subclass
 * named LoginFragment logs as "HXACCOUNT: LoginFragment".
 */
internal fun <T : Any> BaseFragment.TAG(clazz: KClass<T>) = Timber.tag("HXACCOUNT: ${clazz.java.simpleName}")
